/*
 * Singleton encoder for Classification values. The static block creates INSTANCE first, then
 * builds twelve IntAnnotation values numbered 1 through 12, all with the default EncodingStrategy.
 * Each of the first eleven goes alone into a HashMap keyed by its annotation type, and the twelfth
 * goes with a fresh empty map to AnnotationMaps.put. encode takes the value and the writer as
 * plain Object parameters, as the Encoder interface requires, and casts them.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClassificationEncoder implements Encoder {
    /**
     * Shared instance, assigned at the top of the static block before any annotation is built.
     */
    public static final ClassificationEncoder INSTANCE;

    static {
        // Every field annotation in this class uses this same strategy, so only the field number,
        // 1 to 12, tells them apart.
        EncodingStrategy nc = EncodingStrategy.DEFAULT;
        INSTANCE = new ClassificationEncoder();
        // Per-field annotation maps; the unmodifiable copies are not kept.
        Annotation enc = new IntAnnotation(1, nc);
        Map map = new HashMap();
        // The key is annotationType(), so each map holds exactly one entry: the IntAnnotation type
        // mapped to this annotation.
        map.put(enc.annotationType(), enc);
        Collections.unmodifiableMap(new HashMap(map));
        Annotation enc2 = new IntAnnotation(2, nc);
        Map map2 = new HashMap();
        map2.put(enc2.annotationType(), enc2);
        Collections.unmodifiableMap(new HashMap(map2));
        Annotation enc3 = new IntAnnotation(3, nc);
        Map map3 = new HashMap();
        map3.put(enc3.annotationType(), enc3);
        Collections.unmodifiableMap(new HashMap(map3));
        Annotation enc4 = new IntAnnotation(4, nc);
        Map map4 = new HashMap();
        map4.put(enc4.annotationType(), enc4);
        Collections.unmodifiableMap(new HashMap(map4));
        Annotation enc5 = new IntAnnotation(5, nc);
        Map map5 = new HashMap();
        map5.put(enc5.annotationType(), enc5);
        Collections.unmodifiableMap(new HashMap(map5));
        Annotation enc6 = new IntAnnotation(6, nc);
        Map map6 = new HashMap();
        map6.put(enc6.annotationType(), enc6);
        Collections.unmodifiableMap(new HashMap(map6));
        Annotation enc7 = new IntAnnotation(7, nc);
        Map map7 = new HashMap();
        map7.put(enc7.annotationType(), enc7);
        Collections.unmodifiableMap(new HashMap(map7));
        Annotation enc8 = new IntAnnotation(8, nc);
        Map map8 = new HashMap();
        map8.put(enc8.annotationType(), enc8);
        Collections.unmodifiableMap(new HashMap(map8));
        Annotation enc9 = new IntAnnotation(9, nc);
        Map map9 = new HashMap();
        map9.put(enc9.annotationType(), enc9);
        Collections.unmodifiableMap(new HashMap(map9));
        Annotation enc10 = new IntAnnotation(10, nc);
        Map map10 = new HashMap();
        map10.put(enc10.annotationType(), enc10);
        Collections.unmodifiableMap(new HashMap(map10));
        Annotation enc11 = new IntAnnotation(11, nc);
        Map map11 = new HashMap();
        map11.put(enc11.annotationType(), enc11);
        Collections.unmodifiableMap(new HashMap(map11));
        IntAnnotation enc12 = new IntAnnotation(12, nc);
        HashMap map12 = new HashMap();
        // The last field uses a different path: its annotation and a new empty HashMap are each
        // passed twice to AnnotationMaps.put.
        AnnotationMaps.put(enc12, map12, enc12, map12);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A value that is not a Classification fails here with ClassCastException.
        Classification classification = (Classification) obj;
        // A writer that is not a FieldValueWriter fails here with ClassCastException.
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
