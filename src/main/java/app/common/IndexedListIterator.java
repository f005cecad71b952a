/*
 * List iterator that walks an IndexedList by position, with cursor sitting between elements: next
 * reads at cursor and then advances, while previous steps back and then reads.
 */
package app.common;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractListIterator {
    public int cursor;
    public final IndexedList list;
    /**
     * Size is taken once at construction, so hasNext does not see later growth or shrinkage of the
     * list.
     */
    public final int size;

    public IndexedListIterator(IndexedList list, int index) {
        int size = list.size();
        // An index equal to size is allowed and starts the iterator past the last element, where
        // hasNext is false.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(d7.e0_2.p(index, size, "index"));
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;

    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return this.list.get(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.list.get(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list.
        return this.cursor - 1;
    }
}
