/*
 * Holds one shared Encoder for EncodedMessage4 values and, when the class initializes, builds
 * field annotations numbered 1 and 2 in default mode and passes number 2 to
 * AnnotationRegistry.register.
 */
package app.metrics;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldEncoder5 implements Encoder {
    public final static FieldEncoder5 INSTANCE;

    // Not supported: always throws after checking the argument types.
    @Override
    public final void encode(Object o1, Object o2) {

        EncodedMessage4 EncodedMessage4 = (EncodedMessage4) o1;
        FieldValueWriter valueWriter = (FieldValueWriter) o2;
        // throw null raises a NullPointerException, so that is what callers see once both casts
        // succeed.
        throw null;
    }

    static {
        // INSTANCE is set before register runs, so anything that call reaches already sees the
        // shared encoder rather than null.
        INSTANCE = new FieldEncoder5();
        EncodingAnnotation ea1 = new EncodingAnnotation(1, EncodingMode.DEFAULT);
        HashMap<Class<?>, EncodingAnnotation> hashMap = new HashMap<Class<?>, EncodingAnnotation>();
        hashMap.put(ea1.annotationType(), ea1);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap));

        HashMap<Class<?>, EncodingAnnotation> hashmap = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea3 = new EncodingAnnotation(2, EncodingMode.DEFAULT);
        AnnotationRegistry.register(ea3, hashmap, ea3, hashmap);
    }

}
