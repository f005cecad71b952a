/*
 * Encoder for MessageTypeC objects written through a FieldValueWriter, reached through INSTANCE.
 * Class initialization creates ProtobufTag descriptors for tags 1 to 4 with IntEncoding.DEFAULT.
 * Tags 1 to 3 are each put into their own single-entry map, and tag 4 goes with an empty map to
 * AnnotationMaps.put.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder5 implements Encoder {

	public static final ProtobufEncoder5 INSTANCE;

	static {
		final IntEncoding intEncoding = IntEncoding.DEFAULT;
		INSTANCE = new ProtobufEncoder5();
		final ProtobufTag protobufTag = new ProtobufTag(1, intEncoding);
		final Map<Class<?>, Annotation> map = new HashMap<>();
		// The key is ProtobufTag.class whatever the tag number is, since annotationType returns
		// that class for every instance.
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
		final HashMap<Class<?>, Annotation> map4 = new HashMap<>();
		AnnotationMaps.put(protobufTag4, map4, protobufTag4, map4);
	}

	@Override
	public final void encode(Object value, Object data) {
	    // A value of another message type or a writer of another type fails here with
	    // ClassCastException.
	    final MessageTypeC encodeMessageC = (MessageTypeC) value;
	    final FieldValueWriter output = (FieldValueWriter) data;
	    throw null;
	}

}
