// Stand-in for Mojang's com.mojang.serialization.Codec: turns values to and from plain data.
package com.mojang.serialization;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public interface Codec<A> {
    /** Stand-in only: the value as plain data. */
    Object encode(A value);

    /** Stand-in only: reads a value back from the data that encode gave. */
    A decode(Object data);

    /** A codec that writes nothing and reads a fresh value from its supplier. */
    static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<A>() {
            @Override
            public Object encode(A a) {
                return Collections.emptyMap();
            }

            @Override
            public A decode(Object data) {
                return value.get();
            }
        };
    }

    /** The value as the one field of a record, under that name. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> field = this;
        return new MapCodec<A>() {
            @Override
            public Map<String, Object> encode(A value) {
                return Collections.singletonMap(name, field.encode(value));
            }

            @Override
            public A decode(Map<String, Object> fields) {
                return field.decode(fields.get(name));
            }
        };
    }
}
