/*
 * Encoder for EventRecord values that implements e_2 and is shared as a single INSTANCE. Its
 * static initializer creates the instance, then EncodingAnnotation tags 1 through 6, all in
 * EncodingMode.DEFAULT. Tags 1 to 5 each get their own one-entry map keyed by annotation type. Tag
 * 6 alone goes to AnnotationMaps.register with an empty map.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.e_2;
import app.codec.f_2;

public final class EventEncoder implements e_2 {
    /**
     * Created before any tags, so the instance exists even while the rest of the static block
     * runs.
     */
    public static final EventEncoder INSTANCE;

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new EventEncoder();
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
        // Every map holds just one entry, because the key is the annotation's own type.
        Annotation annotation3 = new EncodingAnnotation(4, mode);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new EncodingAnnotation(5, mode);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        // The last tag number, 6, is the one handed to the registry. The same tag and map are
        // passed in both argument pairs.
        EncodingAnnotation tag = new EncodingAnnotation(6, mode);
        HashMap map10 = new HashMap<>();
        AnnotationMaps.register(tag, map10, tag, map10);
    }

    @Override
    public final void a(Object record, Object out) {
        // The record must be an EventRecord; any other type fails with ClassCastException.
        EventRecord eventRecord = (EventRecord) record;
        f_2 fieldValueWriter = (f_2) out;
        // Always fails: this record cannot be encoded.
        throw null;
    }
}
