/*
 * Encoder that implements e_2, takes OpaqueValue records and is shared as a single INSTANCE. Its
 * static initializer creates the instance, then EncodingAnnotation tags 1 through 7, all in
 * EncodingMode.DEFAULT. Tags 1 to 6 each get a one-entry map keyed by annotation type, and tag 7
 * goes to AnnotationMaps.register with an empty map.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.e_2;
import app.codec.f_2;

public final class SessionEncoder implements e_2 {
    /**
     * Assigned once at the start of the static block, before any tag is created. The class keeps
     * no other state.
     */
    public static final SessionEncoder INSTANCE;

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new SessionEncoder();
        // Field tag annotations
        Annotation annotation = new EncodingAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new EncodingAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new EncodingAnnotation(3, mode);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        // Every map has one entry, because the key is the annotation's own type and each map
        // receives a single annotation.
        Annotation annotation3 = new EncodingAnnotation(4, mode);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new EncodingAnnotation(5, mode);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation5 = new EncodingAnnotation(6, mode);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        // Tag 7, the highest number here, is the one registered. The same tag and map are passed
        // in both argument pairs.
        EncodingAnnotation tag = new EncodingAnnotation(7, mode);
        HashMap map12 = new HashMap<>();
        AnnotationMaps.register(tag, map12, tag, map12);
    }

    @Override
    public final void a(Object record, Object out) {
        // Only OpaqueValue records are accepted. Any other type, including the record classes the
        // sibling encoders take, fails with ClassCastException.
        OpaqueValue opaqueValue = (OpaqueValue) record;
        f_2 fieldValueWriter = (f_2) out;
        // Always fails: this record cannot be encoded.
        throw null;
    }
}
