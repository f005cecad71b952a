/*
 * Holds one shared Encoder for EncodedMessage8 values and, when the class initializes, builds a
 * field annotation numbered 1 in default mode and passes it to AnnotationRegistry.register.
 */
package app.metrics;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.HashMap;

public final class FieldEncoder10 implements Encoder {
    public final static FieldEncoder10 INSTANCE;

    // Not supported: always throws after checking the argument types.
    @Override
    public final void encode(Object o1, Object o2) {

        EncodedMessage8 EncodedMessage8 = (EncodedMessage8) o1;
        FieldValueWriter valueWriter = (FieldValueWriter) o2;
        // throw null raises a NullPointerException, so that is what callers see once both casts
        // succeed.
        throw null;
    }

    static {
        INSTANCE = new FieldEncoder10();
        EncodingAnnotation ea1 = new EncodingAnnotation(1, EncodingMode.DEFAULT);
        HashMap<Class<?>, EncodingAnnotation> hashMap = new HashMap<Class<?>, EncodingAnnotation>();
        AnnotationRegistry.register(ea1, hashMap, ea1, hashMap);
    }

}
