/*
 * Growable list over an Object array in which only the first size slots are live; the rest of the
 * array is spare capacity. Inserts shift later elements right and grow the array when it is full,
 * and removals shift them left. Every change checks ensureIsMutable and bumps modCount. EMPTY is a
 * shared, frozen zero-length instance.
 */
package app.model;

import app.support.ArrayCapacity;
import app.text.StringFormatter;
import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractProtoList<Object> implements RandomAccess {
    public static final ProtoArrayList EMPTY;
    public Object[] data;
    public int size;

    static {
        ProtoArrayList protoArrayList = new ProtoArrayList(new Object[0], 0);
        EMPTY = protoArrayList;
        protoArrayList.isMutable = false;
    }

    /**
     * Uses objArr itself, not a copy; i is the count of live elements and must not exceed
     * objArr.length.
     */
    public ProtoArrayList(Object[] objArr, int i) {
        this.data = objArr;
        this.size = i;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        int i2;
        ensureIsMutable();
        // Insert positions run from 0 to size inclusive, so index size appends.
        if (i >= 0 && i <= (i2 = this.size)) {
            Object[] objArr = this.data;
            if (i2 < objArr.length) {
                // With room left, elements i to size-1 move up one slot: with size 4 and i 1,
                // three elements move into slots 2 to 4.
                System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
            } else {
                Object[] objArr2 = new Object[ArrayCapacity.newCapacity(i2, 3, 2, 1)];
                // When full, the new array is filled around a gap at i, prefix first and then
                // suffix, so no element moves twice.
                System.arraycopy(objArr, 0, objArr2, 0, i);
                System.arraycopy(this.data, i, objArr2, i + 1, this.size - i);
                this.data = objArr2;
            }
            this.data[i] = obj;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.data;
        if (i == objArr.length) {
            // Growth is size × 3 / 2 + 1, so 0 becomes 1 and 4 becomes 7; the +1 lets a
            // zero-length array grow.
            this.data = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.data;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override // app.model.ProtoList
    public final ProtoList<Object> mutableCopyWithCapacity(int i) {
        // The capacity must cover all live elements; Arrays.copyOf pads the rest with null.
        if (i >= this.size) {
            Object[] objArr = this.data;
            return new ProtoArrayList((Object[]) Arrays.copyOf(objArr, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.data[i];
    }

    public final String outOfBoundsMessage(int i) {
        return StringFormatter.format(35, "Index:", i, ", Size:", this.size);
    }

    public final void ensureIndexInRange(int i) {
        // Checked against size rather than the array length, so spare slots are never reachable.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.data;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.data;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.size;
    }
}
