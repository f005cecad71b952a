/*
 * Iterates by index over one of three owner collections, chosen by kind, and fails fast when the
 * owner's modification counter no longer equals the snapshot taken at construction. Subclasses
 * supply valueAt to turn an index into the returned element. next and remove each check the
 * counter first. remove then deletes through the owner and adjusts its own counter snapshot and
 * cursor so that iteration can go on. Each method switches on kind only to read the right owner's
 * counter, size and key lookup.
 */
package app.common;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionIterator implements Iterator {

    // 0 = ValueEnum, 1 = h7.v_2, 2 = j7.t_2
    public final int kind;
    public final Object owner;

    /**
     * nextIndex is -1 once no elements are left, and lastReturned is -1 until next is called and
     * again right after each remove.
     */
    public int expectedModCount, nextIndex, lastReturned;

    /**
     * An empty owner starts at nextIndex -1, so hasNext is false at once and next throws
     * NoSuchElementException.
     */
    public CollectionIterator(ValueEnum mapEnum) {
        this.kind = 0;
        this.owner = mapEnum;
        this.expectedModCount = mapEnum.metadata;
        this.nextIndex = mapEnum.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public CollectionIterator(h7.v_2 mapAccess) {
        this.kind = 1;
        this.owner = mapAccess;
        this.expectedModCount = mapAccess.B;
        this.nextIndex = mapAccess.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public CollectionIterator(j7.t_2 mapCollection) {
        this.kind = 2;
        this.owner = mapCollection;
        this.expectedModCount = mapCollection.B;
        this.nextIndex = mapCollection.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    /**
     * The counters are compared for equality, so any change to the owner's counter made outside
     * this iterator's remove ends the iteration with ConcurrentModificationException.
     */
    public final void checkForComodification() {
        switch (this.kind) {
            case 0:{
                if (((ValueEnum) owner).metadata != expectedModCount)
                    throw new ConcurrentModificationException();
                break;
            }
            case 1: {
                if (((h7.v_2) owner).B != expectedModCount)
                    throw new ConcurrentModificationException();
                break;
            }default: {
                if (((j7.t_2) owner).B != expectedModCount)
                    throw new ConcurrentModificationException();
                break;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:{
                return nextIndex >= 0;
            }
            case 1: {
                return nextIndex >= 0;
            }default: {
                return nextIndex >= 0;
            }
        }
    }

    /**
     * Receives an index already checked by hasNext and below the owner's size when the cursor was
     * last advanced.
     */
    public abstract Object valueAt(int i);

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:{
                checkForComodification();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    int i = nextIndex;
                    lastReturned = i;
                    Object obj = valueAt(i);
                    ValueEnum iterKey = (ValueEnum) this.owner;
                    int j = i + 1;
                    // With size 3, returning index 2 gives j = 3, so nextIndex becomes -1 and
                    // hasNext turns false.
                    nextIndex = j >= iterKey.size ? -1 : j;
                    return obj;
                }
            }
            case 1: {
                checkForComodification();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    int i = nextIndex;
                    lastReturned = i;
                    Object obj = valueAt(i);
                    h7.v_2 iMapAccess = (h7.v_2) this.owner;
                    int j = i + 1;
                    nextIndex = j >= iMapAccess.C ? -1 : j;
                    return obj;
                }
            }default: {
                checkForComodification();
                if (!hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    int i = nextIndex;
                    lastReturned = i;
                    Object obj = valueAt(i);
                    j7.t_2 iMapCollection = (j7.t_2) this.owner;
                    int j = i + 1;
                    nextIndex = j >= iMapCollection.C ? -1 :j;
                    return obj;
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:{
                checkForComodification();
                d7.e0_2.n(lastReturned >= 0, "no calls to next() since the last call to remove()");
                // The snapshot is raised by 32 before the owner's remove runs, so the next check
                // passes only if that remove raises the owner's counter by the same 32.
                expectedModCount += 32;
                ValueEnum iterKey = (ValueEnum) this.owner;
                iterKey.remove(ValueEnum.keyAt(iterKey, lastReturned));
                // After next returned index 2 (nextIndex 3), this sets nextIndex to 2. If the last
                // element was removed, -1 becomes -2, and hasNext stays false.
                nextIndex--;
                lastReturned = -1;
                break;
            }
            case 1: {
                checkForComodification();
                CommonUtils.checkState(lastReturned >= 0, "no calls to next() since the last call to remove()");
                expectedModCount += 32;
                h7.v_2 iMapAccess = (h7.v_2) this.owner;
                iMapAccess.remove(h7.v_2.a(iMapAccess, lastReturned));
                nextIndex--;
                lastReturned = -1;
                break;
            }default: {
                checkForComodification();
                d7.g0_2.q(lastReturned >= 0, "no calls to next() since the last call to remove()");
                expectedModCount += 32;
                j7.t_2 iMapCollection = (j7.t_2) this.owner;
                iMapCollection.remove(j7.t_2.a(iMapCollection, lastReturned));
                nextIndex--;
                lastReturned = -1;
                break;
            }
        }
    }
}
