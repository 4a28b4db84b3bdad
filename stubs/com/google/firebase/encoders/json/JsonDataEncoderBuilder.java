// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder: only the shrinker-named static
// that DispatchingEncoder calls, its fallback for a type with no encoder. The encoder types come
// from the served firebase-encoders jar.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class JsonDataEncoderBuilder {
    /** Refuses the value: no encoder is registered for its type. */
    public static void b(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
