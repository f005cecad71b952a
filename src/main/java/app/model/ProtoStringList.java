/*
 * List contract that also exposes stored raw elements and a read-only view.
 */
package app.model;

import java.util.List;

public interface ProtoStringList extends List {
    ProtoStringList asReadOnly();

    List<?> getUnderlyingList();

    Object getRaw(int i);
}
