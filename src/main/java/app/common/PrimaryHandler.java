/*
 * Singleton Encoder for RequestContext values and FieldValueWriter outputs whose encode rejects
 * every call; loading the class builds ProtobufTag annotation maps for tags 1, 2 and 3 from
 * DefaultConfig.DEFAULT.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimaryHandler implements Encoder {
    public static final PrimaryHandler INSTANCE;

    @Override
    public final void encode(final Object value, final Object output) {
        // The casts run first, so a non-null value of another type fails with ClassCastException;
        // null passes both casts.
        final RequestContext instance = (RequestContext) value;
        final FieldValueWriter encoder = (FieldValueWriter) output;
        // Encoding is not supported here; this always fails with a NullPointerException.
        throw null;
    }
    
    static {
        final DefaultConfig config = DefaultConfig.DEFAULT;
        INSTANCE = new PrimaryHandler();
        final ProtobufTag pt0 = new ProtobufTag(1, config);
        // Keying by annotationType() lets a lookup by the annotation class return this tag.
        final Map<Class<? extends Annotation>, Annotation> anns0 = new HashMap<>();
        anns0.put(pt0.annotationType(), pt0);
        Collections.unmodifiableMap(new HashMap<>(anns0));
        final ProtobufTag pt2 = new ProtobufTag(2, config);
        final Map<Class<? extends Annotation>, Annotation> anns2 = new HashMap<>();
        anns2.put(pt2.annotationType(), pt2);
        Collections.unmodifiableMap(new HashMap<>(anns2));
        final ProtobufTag pt3 = new ProtobufTag(3, config);
        final HashMap<Class<? extends Annotation>, Annotation> anns3 = new HashMap<>();
        // Unlike tags 1 and 2, tag 3's map is still empty when it reaches AnnotationMaps.register.
        AnnotationMaps.register(pt3, anns3, pt3, anns3);
    }
}
