/*
 * Encoder for TimerRecord values that implements e_2 and is shared as one INSTANCE. Its static
 * block builds a single EncodingAnnotation, tag 1 in EncodingMode.DEFAULT, and registers it with
 * an empty map.
 */
package app.metrics;

import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class TimerEncoder implements e_2 {
    /**
     * Created by the field initializer, which runs before the static block because of textual
     * order, so INSTANCE already exists when the tag is registered.
     */
    public static final TimerEncoder INSTANCE = new TimerEncoder();

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        // Field tag annotation
        EncodingAnnotation tag = new EncodingAnnotation(1, mode);
        HashMap map = new HashMap<>();
        AnnotationMaps.register(tag, map, tag, map);
    }

    @Override
    public final void a(Object record, Object out) {
        // A record that is not a TimerRecord fails this cast with ClassCastException.
        TimerRecord timerRecord = (TimerRecord) record;
        f_2 fieldValueWriter = (f_2) out;
        // Always fails: this record cannot be encoded.
        throw null;
    }
}
