/*
 * Encoder for ModelTwo objects and a FieldValueWriter, available as INSTANCE. Its static block,
 * run once at class initialization, builds IntAnnotation values numbered 3, 4 and 5 rather than
 * starting from 1, each with EncodingStrategy.DEFAULT.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationEncoderTwo implements Encoder {
    public static final AnnotationEncoderTwo INSTANCE;

    static {
        EncodingStrategy enumVar = EncodingStrategy.DEFAULT;
        INSTANCE = new AnnotationEncoderTwo();
        IntAnnotation findField = new IntAnnotation(3, enumVar);
        HashMap hashMap = new HashMap();
        hashMap.put(findField.annotationType(), findField);
        Collections.unmodifiableMap(new HashMap(hashMap));
        IntAnnotation findField2 = new IntAnnotation(4, enumVar);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(findField2.annotationType(), findField2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        IntAnnotation findField3 = new IntAnnotation(5, enumVar);
        HashMap hashMap3 = new HashMap();
        // Only number 5 is passed to EncoderRegistry.register, paired twice with a new, empty
        // HashMap.
        EncoderRegistry.register(findField3, hashMap3, findField3, hashMap3);
    }

    @Override // app.codec.Encoder
    public final void encode(Object obj, Object obj2) {
        // Wrong argument types fail with ClassCastException.
        ModelTwo model = (ModelTwo) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
