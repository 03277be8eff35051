// Stand-in for Mojang's com.mojang.serialization.MapCodec: turns values to and from records of named fields.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    /** Stand-in only: the value as its fields by name. */
    public abstract Map<String, Object> encode(A value);

    /** Stand-in only: reads a value back from the fields that encode gave. */
    public abstract A decode(Map<String, Object> fields);

    /** The same record read as another type, and written back from it. */
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> record = this;
        return new MapCodec<S>() {
            @Override
            public Map<String, Object> encode(S value) {
                return record.encode(from.apply(value));
            }

            @Override
            public S decode(Map<String, Object> fields) {
                return to.apply(record.decode(fields));
            }
        };
    }

    /** This record as a codec. */
    public Codec<A> codec() {
        MapCodec<A> record = this;
        return new Codec<A>() {
            @Override
            public Object encode(A value) {
                return record.encode(value);
            }

            @Override
            @SuppressWarnings("unchecked")
            public A decode(Object data) {
                return record.decode((Map<String, Object>) data);
            }
        };
    }
}
