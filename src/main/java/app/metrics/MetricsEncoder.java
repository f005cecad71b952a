/*
 * Encodes MetricsRecord values by writing three named fields through f_2.b. The static initializer
 * builds one d_2 descriptor per field, pairing the field name with a one-entry property map that
 * holds an EncodingAnnotation in EncodingMode.DEFAULT. logEventKey gets tag 1, eventCount tag 2
 * and inferenceDurationStats tag 3.
 */
package app.metrics;

import app.util.PropertyMaps;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import app.codec.d_2;
import app.codec.e_2;
import app.codec.f_2;

public final class MetricsEncoder implements e_2 {
    public static final MetricsEncoder INSTANCE;
    public static final d_2 LOG_EVENT_KEY;
    public static final d_2 EVENT_COUNT;
    public static final d_2 INFERENCE_DURATION_STATS;

    static {
        EncodingMode mode = EncodingMode.DEFAULT;
        INSTANCE = new MetricsEncoder();
        // Each map is keyed by the annotation's own type, so it holds exactly one annotation.
        Annotation annotation = new EncodingAnnotation(1, mode);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        LOG_EVENT_KEY = new d_2("logEventKey", PropertyMaps.toProperties(map), null);
        Annotation annotation1 = new EncodingAnnotation(2, mode);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        EVENT_COUNT = new d_2("eventCount", PropertyMaps.toProperties(map1), null);
        Annotation annotation2 = new EncodingAnnotation(3, mode);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        INFERENCE_DURATION_STATS = new d_2("inferenceDurationStats", PropertyMaps.toProperties(map2), null);
    }

    @Override
    public final void a(Object record, Object out) throws IOException {
        MetricsRecord metricsRecord = (MetricsRecord) record;
        f_2 fieldValueWriter = (f_2) out;
        // Fields are written in tag order 1, 2, 3. Each descriptor is paired with the record field
        // of the same name.
        fieldValueWriter.b(LOG_EVENT_KEY, metricsRecord.logEventKey);
        fieldValueWriter.b(EVENT_COUNT, metricsRecord.eventCount);
        fieldValueWriter.b(INFERENCE_DURATION_STATS, metricsRecord.inferenceDurationStats);
    }
}
