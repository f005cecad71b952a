/*
 * Encoder for MessageTypeG objects written through a FieldValueWriter, shared as INSTANCE. Its
 * static block creates ProtobufTag descriptors for tags 1 and 2 with IntEncoding.DEFAULT. Tag 1
 * goes alone into a map keyed by ProtobufTag.class, and tag 2 is passed with an empty map to
 * AnnotationMaps.put.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder5b implements Encoder {

	public static final ProtobufEncoder5b INSTANCE;

	static {
		final IntEncoding intEncoding = IntEncoding.DEFAULT;
		INSTANCE = new ProtobufEncoder5b();

		final ProtobufTag protobufTag = new ProtobufTag(1, intEncoding);
		final Map<Class<?>, Annotation> map = new HashMap<>();
		map.put(protobufTag.annotationType(), protobufTag);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map));

		final ProtobufTag protobufTag2 = new ProtobufTag(2, intEncoding);
		final HashMap<Class<?>, Annotation> map2 = new HashMap<>();
		AnnotationMaps.put(protobufTag2, map2, protobufTag2, map2);
	}


	@Override
	public final void encode(Object value, Object data) {
		// Any other argument types make these casts throw ClassCastException.
		final MessageTypeG encodeMessageG = (MessageTypeG) value;
	    final FieldValueWriter output = (FieldValueWriter) data;
	    throw null;
	}

}
