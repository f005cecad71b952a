/*
 * Singleton encoder for Power objects. The static block creates INSTANCE and stores a field-1
 * ProtobufTag in a map under its annotation type. It then registers the field-2 tag together with
 * a new, empty map through ProtobufTags.register. Both tags use DefaultConfig.DEFAULT.
 */
package app.common;

import java.util.Collections;
import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class PowerEncoder implements e_2 {

    public static final PowerEncoder INSTANCE;

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        INSTANCE = new PowerEncoder();
        ProtobufTag tag = new ProtobufTag(1, config);
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map));
        tag = new ProtobufTag(2, config);
        map = new HashMap<>();
        ProtobufTags.register(tag, map, tag, map);
    }

    public PowerEncoder() {
    }

    @Override
     public final void a(Object power, Object writer) {
        Power value = (Power) power;
        f_2 context = (f_2) writer;
        throw null;
    }
}
