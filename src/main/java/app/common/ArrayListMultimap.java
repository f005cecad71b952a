/*
 * List multimap over a ValueEnum backing map whose new value lists are ArrayLists with initial
 * capacity 3.
 */
package app.common;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimap extends AbstractListMultimap {
    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }

    public ArrayListMultimap() {
        super(new ValueEnum());
    }
}
