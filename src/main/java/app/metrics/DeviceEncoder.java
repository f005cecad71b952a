/*
 * Encoder for DeviceRecord values that implements e_2 and is shared as one INSTANCE. Its static
 * initializer creates the instance and builds EncodingAnnotation tags 1 and 2 in
 * EncodingMode.DEFAULT. Tag 2 is registered through AnnotationMaps.register with an empty HashMap.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.e_2;
import app.codec.f_2;

public final class DeviceEncoder implements e_2 {
    /**
     * Assigned once during class initialization; the class has no other fields.
     */
    public static final DeviceEncoder INSTANCE;

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new DeviceEncoder();
        // Field tag annotations
        Annotation annotation = new EncodingAnnotation(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        EncodingAnnotation tag = new EncodingAnnotation(2, mode);
        HashMap map2 = new HashMap<>();
        AnnotationMaps.register(tag, map2, tag, map2);
    }

    @Override
    public final void a(Object record, Object out) {
        // A record of any other type fails this cast with ClassCastException.
        DeviceRecord deviceRecord = (DeviceRecord) record;
        f_2 fieldValueWriter = (f_2) out;
        // Always fails: this record cannot be encoded.
        throw null;
    }
}
