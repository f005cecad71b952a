/*
 * Singleton encoder for Tracking values. The static block builds two default-strategy annotations:
 * field 1 goes alone into a HashMap keyed by annotation type, and field 2 goes with an empty map
 * to AnnotationMaps.put.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TrackingEncoder implements Encoder {
    public static final TrackingEncoder INSTANCE;

    static {
        EncodingStrategy nc = EncodingStrategy.DEFAULT;
        INSTANCE = new TrackingEncoder();
        // Per-field annotation maps; the unmodifiable copy is not kept.
        Annotation enc = new IntAnnotation(1, nc);
        Map map = new HashMap();
        map.put(enc.annotationType(), enc);
        Collections.unmodifiableMap(new HashMap(map));
        IntAnnotation enc2 = new IntAnnotation(2, nc);
        HashMap map2 = new HashMap();
        AnnotationMaps.put(enc2, map2, enc2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Tracking tracking = (Tracking) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        // Runs only after the casts to Tracking and FieldValueWriter succeed.
        throw null;
    }
}
