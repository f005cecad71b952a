/*
 * Singleton Encoder for SevenFieldMessage. Its static initializer builds a ProtobufTag annotation
 * with the default config for each field number from 1 to 7. Tags 1 to 6 each go into their own
 * single-entry map keyed by annotation type, and tag 7 goes through AnnotationMaps.register.
 * encode casts its two arguments to the message and to a FieldValueWriter.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class SevenFieldMessageEncoder
implements Encoder {
    public static final SevenFieldMessageEncoder INSTANCE;

    static {
        HashMap hashMap;
        Annotation annotation;
        ProtobufTag lastTag;
        DefaultConfig config = DefaultConfig.DEFAULT;
        SevenFieldMessageEncoder encoder = new SevenFieldMessageEncoder();
        INSTANCE = encoder;
        // A fresh map is made for each tag, so none of these six maps ever holds more than one
        // entry.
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
        annotation = new ProtobufTag(5, config);
        hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        annotation = new ProtobufTag(6, config);
        hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        lastTag = new ProtobufTag(7, config);
        HashMap hashMap2 = new HashMap();
        // The same map is passed twice to register, so its unmodifiable copy already holds tag 7
        // under ProtobufTag.class.
        AnnotationMaps.register(lastTag, hashMap2, lastTag, hashMap2);
    }

    /**
     * A value that is not a SevenFieldMessage, or a writer that is not a FieldValueWriter, fails
     * with ClassCastException at these casts.
     */
    @Override
    public final void encode(Object object, Object object2) {
        SevenFieldMessage message = (SevenFieldMessage)object;
        FieldValueWriter writer = (FieldValueWriter)object2;
        throw null;
    }
}
