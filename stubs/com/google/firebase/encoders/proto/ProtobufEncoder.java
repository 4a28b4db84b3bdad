// Stand-in for firebase-encoders-proto's ProtobufEncoder: only the shrinker-named static of its
// Builder that DispatchingEncoder calls, its fallback for a type with no encoder. The encoder
// types come from the served firebase-encoders jar.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtobufEncoder {
    public static final class Builder {
        /** Refuses the value: no encoder is registered for its type. */
        public static void a(Object value, ObjectEncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
