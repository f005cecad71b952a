/*
 * Holds one shared Encoder for StubKeyC values and, when the class initializes, builds field
 * annotations numbered 1 to 5 in default mode and passes number 5 to AnnotationRegistry.register.
 */
package app.metrics;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldEncoder7 implements Encoder {
    public final static FieldEncoder7 INSTANCE;

    // Not supported: always throws after checking the argument types.
    @Override
    public final void encode(Object o1, Object o2) {

        StubKeyC StubKeyC = (StubKeyC) o1;
        FieldValueWriter valueWriter = (FieldValueWriter) o2;
        // throw null raises a NullPointerException, so that is what callers see once both casts
        // succeed.
        throw null;
    }

    static {
        // INSTANCE is set before register runs, so anything that call reaches already sees the
        // shared encoder rather than null.
        INSTANCE = new FieldEncoder7();

        EncodingAnnotation ea1 = new EncodingAnnotation(1, EncodingMode.DEFAULT);
        HashMap<Class<?>, EncodingAnnotation> hashMap = new HashMap<Class<?>, EncodingAnnotation>();
        hashMap.put(ea1.annotationType(), ea1);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap));


        HashMap<Class<?>, EncodingAnnotation> hashMap1 = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea2 = new EncodingAnnotation(2, EncodingMode.DEFAULT);
        hashMap1.put(ea2.annotationType(), ea2);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap1));


        HashMap<Class<?>, EncodingAnnotation> hashMap2 = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea3 = new EncodingAnnotation(3, EncodingMode.DEFAULT);
        hashMap2.put(ea3.annotationType(), ea3);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap2));


        HashMap<Class<?>, EncodingAnnotation> hashMap3 = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea4 = new EncodingAnnotation(4, EncodingMode.DEFAULT);
        hashMap3.put(ea4.annotationType(), ea4);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap3));

        HashMap<Class<?>, EncodingAnnotation> hashmap = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea5 = new EncodingAnnotation(5, EncodingMode.DEFAULT);

        // register receives the same annotation and the same newly created, still empty map twice,
        // in annotation-then-map order.
        AnnotationRegistry.register(ea5, hashmap, ea5, hashmap);
    }

}
