/*
 * Singleton encoder for CoreEvent objects. The static block creates INSTANCE first. For fields 1
 * to 4 it builds a ProtobufTag under DefaultConfig.DEFAULT and puts it into its own new map, keyed
 * by the tag's annotation type. The field-5 tag then goes to ProtobufTags.register.
 */
package app.common;

import java.util.Collections;
import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class CoreEventEncoder implements e_2 {

    public static final CoreEventEncoder INSTANCE;

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        INSTANCE = new CoreEventEncoder();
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
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        tag = new ProtobufTag(4, config);
        map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Tag 5 is never put into its map, so register receives this tag and an empty map, each
        // passed twice.
        tag = new ProtobufTag(5, config);
        map = new HashMap<>();
        ProtobufTags.register(tag, map, tag, map);
    }

    public CoreEventEncoder() {
    }

    @Override
    public final void a(Object object, Object context) {
        CoreEvent event = (CoreEvent) object;
        f_2 writer = (f_2) context;
        throw null;
    }
}
