/*
 * Provides a shared singleton Encoder whose class initializer creates a ProtobufTag with the
 * default integer encoding for each field number from 1 to 9. Numbers 1 to 8 are each placed in a
 * fresh single-entry HashMap keyed by annotationType, and that map is copied and wrapped as
 * unmodifiable. Number 9 is passed to AnnotationMaps.register instead. The steps match
 * AnnotationMapHolder except for the count of tags.
 */
package app.common;

import app.codec.Encoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements Encoder {
    public static final EncoderRegistry INSTANCE;

    // Builds a field annotation map for each protobuf tag.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The singleton is created first in the block, so it is set before registration runs.
        INSTANCE = new EncoderRegistry();
        int protoBufNumber = 1;
        Annotation annotation = new ProtobufTag(protoBufNumber, encoding);
        Map map = new HashMap<>();
        // Each map holds exactly one entry, keyed by the tag's annotationType, with the tag itself
        // as the value.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 2;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 3;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 4;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 5;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 6;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 7;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        protoBufNumber = 8;
        annotation = new ProtobufTag(protoBufNumber, encoding);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        int protoBufNumber2 = 9;
        ProtobufTag protobufTag2 = new ProtobufTag(protoBufNumber2, encoding);
        HashMap hashMap4 = new HashMap();
        // The tag and the new HashMap are each passed twice, so register receives the same
        // instances for both pairs of parameters.
        AnnotationMaps.register(protobufTag2, hashMap4, protobufTag2, hashMap4);
    }
    @Override
    public final void encode(Object decodedMessage, Object fieldValueWriter) {
        throw null;
    }
}
