/*
 * Encoder for FourthModel objects paired with a FieldValueWriter, reached through the single
 * INSTANCE. The static block runs once at class initialization. It builds IntAnnotation values 1
 * and 2 with EncodingStrategy.DEFAULT and passes number 2 to EncoderRegistry.register.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationEncoderFive implements Encoder {
    public static final AnnotationEncoderFive INSTANCE;

    static {
        EncodingStrategy enumVar = EncodingStrategy.DEFAULT;
        INSTANCE = new AnnotationEncoderFive();
        IntAnnotation findField = new IntAnnotation(1, enumVar);
        HashMap hashMap = new HashMap();
        hashMap.put(findField.annotationType(), findField);
        Collections.unmodifiableMap(new HashMap(hashMap));
        IntAnnotation findField2 = new IntAnnotation(2, enumVar);
        HashMap hashMap2 = new HashMap();
        EncoderRegistry.register(findField2, hashMap2, findField2, hashMap2);
    }

    @Override // app.codec.Encoder
    public final void encode(Object obj, Object obj2) {
        // Arguments of other types fail here with ClassCastException.
        FourthModel model = (FourthModel) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
