/*
 * Encoder for ClientInfoRecord values that implements e_2 and is shared as a single INSTANCE. The
 * static initializer creates that instance and then EncodingAnnotation tags 1 to 3 in
 * EncodingMode.DEFAULT. Tag 3 is passed to AnnotationMaps.register together with an empty HashMap.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.e_2;
import app.codec.f_2;

public final class ClientInfoEncoder implements e_2 {
    /**
     * Assigned once in the static block before the tags are created. The class has no other state,
     * so one instance serves every caller.
     */
    public static final ClientInfoEncoder INSTANCE;

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new ClientInfoEncoder();
        // Field tag annotations
        Annotation annotation = new EncodingAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new EncodingAnnotation(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        EncodingAnnotation tag = new EncodingAnnotation(3, mode);
        HashMap map4 = new HashMap<>();
        AnnotationMaps.register(tag, map4, tag, map4);
    }

    @Override
    public final void a(Object record, Object out) {
        // The cast comes first, so a record of any other type fails with ClassCastException.
        ClientInfoRecord clientInfoRecord = (ClientInfoRecord) record;
        f_2 fieldValueWriter = (f_2) out;
        // Always fails: this record cannot be encoded.
        throw null;
    }
}
