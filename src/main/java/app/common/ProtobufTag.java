/*
 * Hand-built annotation object carrying a tag number and an IntEncoding, compared by value. equals
 * and hashCode both use only tag and intEncoding, so two instances with the same pair act as the
 * same map key.
 */
package app.common;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Annotation {

	public final int tag;

	public final IntEncoding intEncoding;

	public ProtobufTag(int tag, IntEncoding intEncoding) {
		this.tag = tag;
		this.intEncoding = intEncoding;
	}

	@Override
	public final Class annotationType() {
		// Every instance reports this same type, whatever its tag.
		return ProtobufTag.class;
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;
		// A null intEncoding makes both hashCode and equals throw NullPointerException.
		hashCode += (0xde0d66 ^ this.tag) + (0x79ad669e ^ this.intEncoding.hashCode());
		return hashCode;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ProtobufTag)) {
			return false;
		}
		ProtobufTag protobuf = (ProtobufTag) o;
		return this.tag == protobuf.tag && this.intEncoding.equals(protobuf.intEncoding);
    }

	@Override
	public final String toString() {
	    final StringBuilder builder = new StringBuilder();
		builder.append("@com.google.firebase.encoders.proto.Protobuf(");
		builder.append("tag=");
		builder.append(this.tag);
		builder.append("intEncoding=");
		builder.append(this.intEncoding);
		builder.append(")");
		return builder.toString();
	}


}
