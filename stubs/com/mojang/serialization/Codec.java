// Stand-in for Mojang's com.mojang.serialization.Codec: turns values to and from data.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    /**
     * Stand-in only: reads a value back from its data. A unit codec writes nothing and reads a
     * fresh value from its supplier.
     */
    A decode();

    static <A> Codec<A> unit(Supplier<A> value) {
        return value::get;
    }
}
