/*
 * Encoder reached through INSTANCE that casts its input to MessageTypeH and its output target to
 * FieldValueWriter. The static block builds ProtobufTag descriptors only for tags 3, 4 and 5, with
 * no tag 1 or 2, all using IntEncoding.DEFAULT. Tags 3 and 4 each sit alone in a map keyed by
 * ProtobufTag.class, and tag 5 goes with an empty map to AnnotationMaps.put.
 */
package app.common;

import app.codec.Encoder;
import app.codec.FieldValueWriter;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
 * Protocol Encoder for MessageTypeH
 * 
 */ 
public final class ProtobufEncoder6b implements Encoder {

	public static final ProtobufEncoder6b INSTANCE;

	static {
		final IntEncoding intEncoding = IntEncoding.DEFAULT;
		INSTANCE = new ProtobufEncoder6b();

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
		// Arguments of any other type fail these casts with ClassCastException.
		MessageTypeH encodeMessageH = (MessageTypeH) value;
	    final FieldValueWriter output = (FieldValueWriter) data;
        throw null;
	}

}
