/*
 * Singleton encoder for Session objects. The static block creates INSTANCE first. For fields 1 to
 * 6 it builds a ProtobufTag under DefaultConfig.DEFAULT and stores it in its own new map keyed by
 * the tag's annotation type, replacing map each time rather than reusing it.
 */
package app.common;

import java.util.Collections;
import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class SessionEncoder implements e_2 {

    public static final SessionEncoder INSTANCE;

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        INSTANCE = new SessionEncoder();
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
        tag = new ProtobufTag(5, config);
        map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        tag = new ProtobufTag(6, config);
        map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        // Field 7 breaks the pattern: its tag is never put into a map, and register receives the
        // tag and the empty map, each passed twice.
        tag = new ProtobufTag(7, config);
        map = new HashMap<>();
        ProtobufTags.register(tag, map, tag, map);
    }

    public SessionEncoder() {
    }

    @Override
    public final void a(Object session, Object writer) {
        Session value = (Session) session;
        f_2 context = (f_2) writer;
        throw null;
    }
}
