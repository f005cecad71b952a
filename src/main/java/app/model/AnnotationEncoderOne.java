/*
 * Encoder for ModelOne objects and a FieldValueWriter, shared as INSTANCE. The class's static
 * block, run once at initialization, creates IntAnnotation values 1 to 4 with
 * EncodingStrategy.DEFAULT.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationEncoderOne implements Encoder {
    public static final AnnotationEncoderOne INSTANCE;

    static {
        EncodingStrategy enumVar = EncodingStrategy.DEFAULT;
        INSTANCE = new AnnotationEncoderOne();
        // Numbers 1 to 3 each go into their own one-entry HashMap keyed by the annotation's
        // annotationType().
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
        // Number 4 is the only one handed to EncoderRegistry.register, alongside a new, empty
        // HashMap passed in both map positions.
        EncoderRegistry.register(findField4, hashMap4, findField4, hashMap4);
    }

    @Override // app.codec.Encoder
    public final void encode(Object obj, Object obj2) {
        // A ModelOne and a FieldValueWriter are required; other types throw ClassCastException
        // here.
        ModelOne model = (ModelOne) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
