/*
 * Abstract writer of long and object values into a target, with two shared accessors.
 */
package app.model;

public abstract class FieldAccessor {
    public static final FieldAccessor OBJECT_ACCESSOR = new FieldListSchema();
    public static final FieldAccessor LONG_ACCESSOR = new LongFieldAccessor();

    public abstract void putLong(Object obj, long j);

    public abstract void putObject(Object obj, Object entry, long j);
}
