/*
 * Encoder for MessageTypeF objects written through a FieldValueWriter, available as the single
 * INSTANCE. The static block builds ProtobufTag descriptors for tags 1 through 5, all with
 * IntEncoding.DEFAULT. Tags 1 to 4 each land alone in a map keyed by annotation type, and tag 5 is
 * given with an empty map to AnnotationMaps.put.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder4b implements Encoder {

	public static final ProtobufEncoder4b INSTANCE;

	static {
		final IntEncoding intEncoding = IntEncoding.DEFAULT;
		INSTANCE = new ProtobufEncoder4b();

		final ProtobufTag protobufTag = new ProtobufTag(1, intEncoding);
		final Map<Class<?>, Annotation> map = new HashMap<>();
		// Every ProtobufTag reports ProtobufTag.class as its annotationType, so this map ends up
		// with one entry under that key.
		map.put(protobufTag.annotationType(), protobufTag);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map));

		final ProtobufTag protobufTag2 = new ProtobufTag(2, intEncoding);
		final Map<Class<?>, Annotation> map2 = new HashMap<>();
		map2.put(protobufTag2.annotationType(), protobufTag2);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map2));

		final ProtobufTag protobufTag3 = new ProtobufTag(3, intEncoding);
		final Map<Class<?>, Annotation> map3 = new HashMap<>();
		map3.put(protobufTag3.annotationType(), protobufTag3);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map3));

		final ProtobufTag protobufTag4 = new ProtobufTag(4, intEncoding);
		final Map<Class<?>, Annotation> map4 = new HashMap<>();
		map4.put(protobufTag4.annotationType(), protobufTag4);
		Collections.unmodifiableMap(new HashMap<Class<?>, Annotation>(map4));

		final ProtobufTag protobufTag5 = new ProtobufTag(5, intEncoding);
		final HashMap<Class<?>, Annotation> map5 = new HashMap<>();
		AnnotationMaps.put(protobufTag5, map5, protobufTag5, map5);
	}

	@Override
	public final void encode(Object value, Object data) {
		// Arguments of any other type make these casts throw ClassCastException.
		MessageTypeF encodeMessageF = (MessageTypeF) value;
		FieldValueWriter output = (FieldValueWriter) data;
        throw null;
	}

}
