/*
 * Writes int, long, boolean or object values under a field descriptor; each call returns a writer
 * so writes can be chained, and any call may throw IOException.
 */
package app.codec;

import java.io.IOException;

public interface FieldValueWriter {

    FieldValueWriter writeInt(final FieldDescriptor field, final int value) throws IOException;

    FieldValueWriter writeLong(final FieldDescriptor field, final long value) throws IOException;

    FieldValueWriter writeObject(final FieldDescriptor field, final Object value) throws IOException;

    FieldValueWriter writeBoolean(final FieldDescriptor field, final boolean value) throws IOException;
}
