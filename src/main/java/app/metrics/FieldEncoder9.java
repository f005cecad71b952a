/*
 * Holds one shared Encoder for EncodedMessage7 values and, when the class initializes, builds
 * field annotations numbered 1 to 7 in default mode and passes number 7 to
 * AnnotationRegistry.register.
 */
package app.metrics;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldEncoder9 implements Encoder {
    public final static FieldEncoder9 INSTANCE;

    // Not supported: always throws after checking the argument types.
    @Override
    public final void encode(Object o1, Object o2) {

        EncodedMessage7 EncodedMessage7 = (EncodedMessage7) o1;
        FieldValueWriter valueWriter = (FieldValueWriter) o2;
        // throw null raises a NullPointerException, so that is what callers see once both casts
        // succeed.
        throw null;
    }

    static {
        // INSTANCE is set before register runs, so anything that call reaches already sees the
        // shared encoder rather than null.
        INSTANCE = new FieldEncoder9();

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

        HashMap<Class<?>, EncodingAnnotation> hashMap4 = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea5 = new EncodingAnnotation(5, EncodingMode.DEFAULT);
        hashMap4.put(ea5.annotationType(), ea5);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap4));


        HashMap<Class<?>, EncodingAnnotation> hashMap5 = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea6 = new EncodingAnnotation(6, EncodingMode.DEFAULT);
        hashMap5.put(ea6.annotationType(), ea6);
        Collections.unmodifiableMap(new HashMap<Class<?>, EncodingAnnotation>((Map) hashMap5));


        HashMap<Class<?>, EncodingAnnotation> hashmap = new HashMap<Class<?>, EncodingAnnotation>();
        EncodingAnnotation ea7 = new EncodingAnnotation(7, EncodingMode.DEFAULT);

        // register receives the same annotation and the same newly created, still empty map twice,
        // in annotation-then-map order.
        AnnotationRegistry.register(ea7, hashmap, ea7, hashmap);
    }

}
