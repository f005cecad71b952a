/*
 * Freezes and merges list fields of message objects, reaching each list through MemoryAccess at a
 * field offset.
 */
package app.model;

public final class FieldListSchema extends FieldAccessor {
    /**
     * Calls makeImmutable on the list stored at offset in obj; nothing is written to the object.
     */
    @Override
    public final void putLong(Object obj, long offset) {
        ((ModifiableList) MemoryAccess.getObject(obj, offset)).makeImmutable();
    }

    @Override
    public final void putObject(Object obj, Object obj2, long offset) {
        // When both lists are non-empty, the source entries are appended to the target. A
        // read-only target is first copied with room for both; for example, sizes 2 and 3 give a
        // copy with capacity 5.
        ModifiableList target = (ModifiableList) MemoryAccess.getObject(obj, offset);
        ModifiableList source = (ModifiableList) MemoryAccess.getObject(obj2, offset);
        int size = target.size();
        int size2 = source.size();
        ModifiableList merged = target;
        if (size > 0) {
            merged = target;
            if (size2 > 0) {
                ModifiableList copy = target;
                if (!target.isModifiable()) {
                    copy = target.copyWithCapacity(size2 + size);
                }
                copy.addAll(source);
                merged = copy;
            }
        }
        if (size > 0) {
            // A non-empty target keeps the merged or unchanged target. An empty target is replaced
            // by the source list object itself, which both messages then share.
            source = merged;
        }
        MemoryAccess.ACCESSOR.putObject(obj, offset, source);
    }
}
