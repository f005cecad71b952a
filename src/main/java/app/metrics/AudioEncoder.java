/*
 * Encoder for AudioRecord values that implements e_2 and is reached through one shared INSTANCE.
 * The static initializer creates the instance and builds EncodingAnnotation tags 1 and 2 in
 * EncodingMode.DEFAULT. Tag 2 goes to AnnotationMaps.register with an empty map.
 */
package app.metrics;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import app.codec.e_2;
import app.codec.f_2;

public final class AudioEncoder implements e_2 {
    /**
     * Set once in the static block; the class has no per-instance state to keep apart.
     */
    public static final AudioEncoder INSTANCE;

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new AudioEncoder();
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
        // Any record that is not an AudioRecord fails here with ClassCastException.
        AudioRecord audioRecord = (AudioRecord) record;
        f_2 fieldValueWriter = (f_2) out;
        // Always fails: this record cannot be encoded.
        throw null;
    }
}
