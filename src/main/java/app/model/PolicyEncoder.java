/*
 * Encodes SessionEvent objects into a FieldValueWriter through the single INSTANCE. At class load,
 * the static initializer builds ten IntAnnotation descriptors, all with the DEFAULT strategy.
 * Descriptor n is created as IntAnnotation(n, strategy), so field7 carries 7. Each of the first
 * nine goes into its own map keyed by its annotation type, and that map is copied into an
 * unmodifiable map. The tenth descriptor is passed to EncoderRegistry.register with a new HashMap.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PolicyEncoder implements Encoder {
    public static final PolicyEncoder INSTANCE = new PolicyEncoder();

    @Override
    public final void encode(Object input, Object output) {
        // Passing anything other than a SessionEvent and a FieldValueWriter fails at these casts
        // with a ClassCastException.
        SessionEvent in = (SessionEvent) input;
        FieldValueWriter out = (FieldValueWriter) output;
        throw null;
    }

    static {
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        // All descriptors share one strategy object read once above, so changing the strategy
        // there affects every field number.
        IntAnnotation field = new IntAnnotation(1, strategy);
        Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
        map.put(field.annotationType(), field);
        // Copying map into a fresh HashMap before wrapping keeps later puts into map out of map2;
        // descriptors 2 through 9 follow the same two-step pattern.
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
        map11.put(field6.annotationType(), field6);
        Map<Class<? extends Annotation>, Annotation> map12 = Collections.unmodifiableMap(new HashMap<>(map11));
        IntAnnotation field7 = new IntAnnotation(7, strategy);
        Map<Class<? extends Annotation>, Annotation> map13 = new HashMap<>();
        map13.put(field7.annotationType(), field7);
        Map<Class<? extends Annotation>, Annotation> map14 = Collections.unmodifiableMap(new HashMap<>(map13));
        IntAnnotation field8 = new IntAnnotation(8, strategy);
        Map<Class<? extends Annotation>, Annotation> map15 = new HashMap<>();
        map15.put(field8.annotationType(), field8);
        Map<Class<? extends Annotation>, Annotation> map16 = Collections.unmodifiableMap(new HashMap<>(map15));
        IntAnnotation field9 = new IntAnnotation(9, strategy);
        Map<Class<? extends Annotation>, Annotation> map17 = new HashMap<>();
        map17.put(field9.annotationType(), field9);
        Map<Class<? extends Annotation>, Annotation> map18 = Collections.unmodifiableMap(new HashMap<>(map17));
        IntAnnotation field10 = new IntAnnotation(10, strategy);
        Map<Class<? extends Annotation>, Annotation> map19 = new HashMap<>();
        // register gets the tenth descriptor and its map twice, as both its first and its second
        // pair of arguments.
        EncoderRegistry.register(field10, map19, field10, map19);
    }
}
