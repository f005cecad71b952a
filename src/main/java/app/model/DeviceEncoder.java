/*
 * Encodes DeviceState objects into a FieldValueWriter through the single INSTANCE. At class load,
 * the static initializer builds six IntAnnotation descriptors numbered 1 to 6, all with the
 * DEFAULT strategy. Each of the first five is put into its own map keyed by its annotation type,
 * and that map is copied into an unmodifiable map. The sixth descriptor goes to
 * EncoderRegistry.register together with a new HashMap.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DeviceEncoder implements Encoder {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    @Override
    public final void encode(Object input, Object output) {
        // Any input other than a DeviceState, or any output other than a FieldValueWriter, fails
        // here with a ClassCastException.
        DeviceState in = (DeviceState) input;
        FieldValueWriter out = (FieldValueWriter) output;
        throw null;
    }

    static {
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        IntAnnotation field = new IntAnnotation(1, strategy);
        Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
        map.put(field.annotationType(), field);
        // The map is copied before it is wrapped, so later puts into map cannot show through map2;
        // the same pattern repeats for descriptors 2 to 5.
        Map<Class<? extends Annotation>, Annotation> map2 = Collections.unmodifiableMap(new HashMap<>(map));
        IntAnnotation field2 = new IntAnnotation(2, strategy);
        Map<Class<? extends Annotation>, Annotation> map3 = new HashMap<>();
        map3.put(field2.annotationType(), field2);
        Map<Class<? extends Annotation>, Annotation> map4 = Collections.unmodifiableMap(new HashMap<>(map3));
        IntAnnotation field3 = new IntAnnotation(3, strategy);
        Map<Class<? extends Annotation>, Annotation> map5 = new HashMap<>();
        map5.put(field3.annotationType(), field3);
        Map<Class<? extends Annotation>, Annotation> map6 = Collections.unmodifiableMap(new HashMap<>(map5));
        IntAnnotation field4 = new IntAnnotation(4, strategy);
        Map<Class<? extends Annotation>, Annotation> map7 = new HashMap<>();
        map7.put(field4.annotationType(), field4);
        Map<Class<? extends Annotation>, Annotation> map8 = Collections.unmodifiableMap(new HashMap<>(map7));
        IntAnnotation field5 = new IntAnnotation(5, strategy);
        Map<Class<? extends Annotation>, Annotation> map9 = new HashMap<>();
        map9.put(field5.annotationType(), field5);
        Map<Class<? extends Annotation>, Annotation> map10 = Collections.unmodifiableMap(new HashMap<>(map9));
        IntAnnotation field6 = new IntAnnotation(6, strategy);
        Map<Class<? extends Annotation>, Annotation> map11 = new HashMap<>();
        // register receives the same descriptor and the same map twice, as its first pair and its
        // second pair of arguments.
        EncoderRegistry.register(field6, map11, field6, map11);
    }
}
