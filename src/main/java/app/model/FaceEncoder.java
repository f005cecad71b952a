/*
 * Singleton encoder for Face values. The static block creates INSTANCE, then builds six
 * default-strategy IntAnnotation values numbered 1 to 6. The first five each go alone into a
 * HashMap keyed by annotation type, and the sixth goes with a fresh empty map to
 * AnnotationMaps.put. encode casts its arguments to Face and FieldValueWriter.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FaceEncoder implements Encoder {
    public static final FaceEncoder INSTANCE;

    static {
        EncodingStrategy nc = EncodingStrategy.DEFAULT;
        INSTANCE = new FaceEncoder();
        // Per-field annotation maps; the unmodifiable copies are not kept.
        Annotation enc = new IntAnnotation(1, nc);
        Map map = new HashMap();
        // One entry per map, keyed by the annotation's type.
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
        IntAnnotation enc6 = new IntAnnotation(6, nc);
        HashMap map6 = new HashMap();
        // Field 6 passes its annotation and a new empty HashMap, each twice, to
        // AnnotationMaps.put.
        AnnotationMaps.put(enc6, map6, enc6, map6);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Face face = (Face) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
