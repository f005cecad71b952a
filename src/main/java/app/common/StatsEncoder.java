/*
 * Singleton encoder for Stats objects. The static block creates INSTANCE and puts the ProtobufTags
 * for fields 1 and 2, built under DefaultConfig.DEFAULT, each into a new map keyed by annotation
 * type. It then passes the field-3 tag and an empty map to ProtobufTags.register.
 */
package app.common;

import java.util.Collections;
import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class StatsEncoder implements e_2 {

    public static final StatsEncoder INSTANCE;

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        INSTANCE = new StatsEncoder();
        ProtobufTag tag = new ProtobufTag(1, config);
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        tag = new ProtobufTag(2, config);
        map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        tag = new ProtobufTag(3, config);
        map = new HashMap<>();
        ProtobufTags.register(tag, map, tag, map);
    }

    public StatsEncoder() {
    }

    @Override
    public final void a(Object stats, Object writer) {
        Stats value = (Stats) stats;
        f_2 context = (f_2) writer;
        throw null;
    }
}
