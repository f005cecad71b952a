/*
 * After a non-null check on the tag, stores the annotation under ProtobufTag.class in the first
 * map and takes an unmodifiable copy of the second map.
 */
package app.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class AnnotationMaps {
    public static void register(ProtobufTag tag, HashMap hashMap, ProtobufTag annotation, HashMap hashMap2) {
        Objects.requireNonNull(tag);
        hashMap.put(ProtobufTag.class, annotation);
        Collections.unmodifiableMap(new HashMap(hashMap2));
    }
}
