/*
 * Encodes a TripleHolder as three fields. The static block builds one d_2 descriptor per field,
 * named logEventKey, eventCount and inferenceDurationStats and tagged 1 to 3 under
 * DefaultConfig.DEFAULT. Method a then hands the holder's key, count and extra to the writer's b
 * with the matching descriptor, in tag order.
 */
package app.common;

import java.io.IOException;
import java.util.HashMap;
import app.codec.d_2;
import app.codec.e_2;
import app.codec.f_2;
import util.PropertyMaps;

public final class InferenceStatsEncoder implements e_2 {

    public static final InferenceStatsEncoder INSTANCE;
    public static final d_2 logEventKeyDescriptor;
    public static final d_2 eventCountDescriptor;
    public static final d_2 inferenceDurationStatsDescriptor;

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        INSTANCE = new InferenceStatsEncoder();
        ProtobufTag tag = new ProtobufTag(1, config);
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        // map is reassigned rather than cleared for the next tag, so the map given to copyOf here
        // is never changed afterwards.
        logEventKeyDescriptor = new d_2("logEventKey", PropertyMaps.copyOf(map), null);
        tag = new ProtobufTag(2, config);
        map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        eventCountDescriptor = new d_2("eventCount", PropertyMaps.copyOf(map), null);
        tag = new ProtobufTag(3, config);
        map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        inferenceDurationStatsDescriptor = new d_2("inferenceDurationStats", PropertyMaps.copyOf(map), null);
    }

    public InferenceStatsEncoder() {
    }

    @Override
    public final void a(Object object, Object context) throws IOException {
        // Both casts run before any write, so an argument of the wrong type throws
        // ClassCastException with nothing written.
        TripleHolder holder = (TripleHolder) object;
        f_2 writer = (f_2) context;
        writer.b(logEventKeyDescriptor, holder.key);
        writer.b(eventCountDescriptor, holder.count);
        writer.b(inferenceDurationStatsDescriptor, holder.extra);
    }
}
