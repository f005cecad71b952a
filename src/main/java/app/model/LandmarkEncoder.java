/*
 * Singleton encoder for Landmark values. The static block creates INSTANCE, then builds five
 * default-strategy IntAnnotation values numbered 1 to 5. The first four each go alone into a
 * HashMap keyed by annotation type, and the fifth goes with a fresh empty map to
 * AnnotationMaps.put. encode casts its arguments to Landmark and FieldValueWriter.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LandmarkEncoder implements Encoder {
    public static final LandmarkEncoder INSTANCE;

    static {
        EncodingStrategy nc = EncodingStrategy.DEFAULT;
        INSTANCE = new LandmarkEncoder();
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
        IntAnnotation enc5 = new IntAnnotation(5, nc);
        HashMap map5 = new HashMap();
        // Field 5 passes its annotation and a new empty HashMap, each twice, to
        // AnnotationMaps.put.
        AnnotationMaps.put(enc5, map5, enc5, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Landmark landmark = (Landmark) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        throw null;
    }
}
