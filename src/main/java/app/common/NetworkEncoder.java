/*
 * Singleton encoder for Network objects. Its field initializer creates INSTANCE before the static
 * block runs, since static initializers run in textual order. The block then hands a field-1
 * ProtobufTag and an empty map to ProtobufTags.register.
 */
package app.common;

import java.util.HashMap;
import app.codec.e_2;
import app.codec.f_2;

public final class NetworkEncoder implements e_2 {

    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        ProtobufTag tag = new ProtobufTag(1, config);
        HashMap<Class<?>, Object> map = new HashMap<>();
        ProtobufTags.register(tag, map, tag, map);
    }

    public NetworkEncoder() {
    }

    @Override
    public final void a(Object network, Object writer) {
        Network value = (Network) network;
        f_2 context = (f_2) writer;
        throw null;
    }
}
