/*
 * Singleton Encoder for FiveFieldMessage. Its static initializer builds a ProtobufTag annotation
 * with the default config for each field number from 1 to 5. Tags 1 to 4 each go into their own
 * single-entry map keyed by annotation type, and tag 5 goes through AnnotationMaps.register.
 * encode casts its two arguments to the message and to a FieldValueWriter.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class FiveFieldMessageEncoder
implements Encoder {
    public static final FiveFieldMessageEncoder INSTANCE;

    static {
        HashMap hashMap;
        Annotation annotation;
        ProtobufTag lastTag;
        DefaultConfig config = DefaultConfig.DEFAULT;
        FiveFieldMessageEncoder encoder = new FiveFieldMessageEncoder();
        INSTANCE = encoder;
        annotation = new ProtobufTag(1, config);
        hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        annotation = new ProtobufTag(2, config);
        hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        annotation = new ProtobufTag(3, config);
        hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        annotation = new ProtobufTag(4, config);
        hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        // The same map is passed twice to register, so its unmodifiable copy already holds tag 5
        // under ProtobufTag.class.
        lastTag = new ProtobufTag(5, config);
        HashMap hashMap2 = new HashMap();
        AnnotationMaps.register(lastTag, hashMap2, lastTag, hashMap2);
    }

    /**
     * A value that is not a FiveFieldMessage, or a writer that is not a FieldValueWriter, fails
     * with ClassCastException at these casts.
     */
    @Override
    public final void encode(Object object, Object object2) {
        FiveFieldMessage message = (FiveFieldMessage)object;
        FieldValueWriter writer = (FieldValueWriter)object2;
        throw null;
    }
}
