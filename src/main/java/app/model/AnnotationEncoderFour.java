/*
 * Encoder for ModelThree objects paired with a FieldValueWriter, reached through the single
 * INSTANCE field. Its static block runs once, when the class is first initialized, and creates
 * IntAnnotation values numbered 1 to 5, all with EncodingStrategy.DEFAULT.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationEncoderFour implements Encoder {
    public static final AnnotationEncoderFour INSTANCE;

    static {
        EncodingStrategy enumVar = EncodingStrategy.DEFAULT;
        INSTANCE = new AnnotationEncoderFour();
        // Each number gets its own HashMap keyed by the annotation's annotationType(), holding
        // just that one entry.
        IntAnnotation findField = new IntAnnotation(1, enumVar);
        HashMap hashMap = new HashMap();
        hashMap.put(findField.annotationType(), findField);
        Collections.unmodifiableMap(new HashMap(hashMap));
        IntAnnotation findField2 = new IntAnnotation(2, enumVar);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(findField2.annotationType(), findField2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        IntAnnotation findField3 = new IntAnnotation(3, enumVar);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(findField3.annotationType(), findField3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        IntAnnotation findField4 = new IntAnnotation(4, enumVar);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(findField4.annotationType(), findField4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        IntAnnotation findField5 = new IntAnnotation(5, enumVar);
        HashMap hashMap5 = new HashMap();
        // Only number 5 reaches EncoderRegistry.register, given twice together with the same
        // freshly created, still-empty HashMap.
        EncoderRegistry.register(findField5, hashMap5, findField5, hashMap5);
    }

    @Override // app.codec.Encoder
    public final void encode(Object obj, Object obj2) {
        // The casts come first, so wrong argument types fail with ClassCastException before
        // anything else runs.
        ModelThree model = (ModelThree) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
