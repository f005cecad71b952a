/*
 * Encoder for MessageTypeE objects written through a FieldValueWriter, shared as INSTANCE. Its
 * static block creates ProtobufTag descriptors for tags 1 to 3 with IntEncoding.DEFAULT. Tags 1
 * and 2 each get a single-entry map keyed by ProtobufTag.class, and tag 3 goes with an empty map
 * to AnnotationMaps.put.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder3b implements Encoder {
	public static final ProtobufEncoder3b INSTANCE;

	static {
		final IntEncoding intEncoding = IntEncoding.DEFAULT;
		INSTANCE = new ProtobufEncoder3b();

		final ProtobufTag protobufTag = new ProtobufTag(1, intEncoding);
		final Map<Class<?>, Annotation> map = new HashMap<>();
		map.put(protobufTag.annotationType(), protobufTag);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map));

		final ProtobufTag protobufTag2 = new ProtobufTag(2, intEncoding);
		final Map<Class<?>, Annotation> map2 = new HashMap<>();
		map2.put(protobufTag2.annotationType(), protobufTag2);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map2));

		final ProtobufTag protobufTag3 = new ProtobufTag(3, intEncoding);
		final HashMap<Class<?>, Annotation> map3 = new HashMap<>();
		AnnotationMaps.put(protobufTag3, map3, protobufTag3, map3);
	}

	@Override
	public final void encode(Object value, Object data) {
		// The casts throw ClassCastException for any other message or writer type.
		final MessageTypeE encodeMessageE = (MessageTypeE) value;
		final FieldValueWriter output = (FieldValueWriter) data;
        throw null;
	}

}
