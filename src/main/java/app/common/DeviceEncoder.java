/*
 * Singleton encoder for Device objects. INSTANCE is set by its field initializer, which runs
 * before the static block because static initializers execute in textual order. The block then
 * passes a field-1 ProtobufTag and an empty map to ProtobufTags.register.
 */
package app.common;

import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class DeviceEncoder implements e_2 {

    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        ProtobufTag tag = new ProtobufTag(1, config);
        HashMap<Class<?>, Object> map = new HashMap<>();
        ProtobufTags.register(tag, map, tag, map);
    }

    public DeviceEncoder() {
    }

    @Override
    public final void a(Object device, Object writer) {
        Device value = (Device) device;
        f_2 context = (f_2) writer;
        throw null;
    }
}
