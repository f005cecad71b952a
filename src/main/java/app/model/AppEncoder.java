/*
 * Encodes ModelEvent objects into a FieldValueWriter, shared through the single INSTANCE. A static
 * initializer runs once at class load. It builds IntAnnotation descriptors numbered 1 to 3, all
 * with the DEFAULT strategy, and hands the third descriptor, paired with a new map, to
 * EncoderRegistry.register.
 */
package app.model;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AppEncoder implements Encoder {
    public static final AppEncoder INSTANCE = new AppEncoder();

    @Override
    public final void encode(Object input, Object output) {
        // The two casts fix the accepted types, so a caller passing any other input or output
        // class gets a ClassCastException.
        ModelEvent in = (ModelEvent) input;
        FieldValueWriter out = (FieldValueWriter) output;
        throw null;
    }

    static {
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        IntAnnotation field1 = new IntAnnotation(1, strategy);
        Map<Class<? extends Annotation>, Annotation> map = new HashMap<>();
        // Each map is keyed by the descriptor's annotationType(), so one map holds at most one
        // IntAnnotation per annotation class.
        map.put(field1.annotationType(), field1);
        Map<Class<? extends Annotation>, Annotation> field = Collections.unmodifiableMap(new HashMap<>(map));
        IntAnnotation field12 = new IntAnnotation(2, strategy);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        map2.put(field12.annotationType(), field12);
        Map<Class<? extends Annotation>, Annotation> field2 = Collections.unmodifiableMap(new HashMap<>(map2));
        IntAnnotation field13 = new IntAnnotation(3, strategy);
        Map<Class<? extends Annotation>, Annotation> map3 = new HashMap<>();
        EncoderRegistry.register(field13, map3, field13, map3);
    }
}
