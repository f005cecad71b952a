/*
 * List of strings whose elements may be stored as String, ByteString or byte[] and are decoded to
 * String on demand. get decodes an element and, when its bytes are valid UTF-8, writes the String
 * back so later reads skip decoding. getRaw and getUnderlyingList expose the stored form. Every
 * change first calls ensureIsMutable and bumps modCount, and removed or replaced elements come
 * back decoded through asString.
 */
package app.model;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList implements RandomAccess, ProtoStringList {
    public final List<Object> list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    /**
     * Decodes without caching. Anything that is not a String or ByteString is cast to byte[], so
     * other element types throw ClassCastException.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = ProtoCharsets.DEFAULT_CHARSET;
            return byteString.size() == 0 ? "" : byteString.toString(charset);
        }
        byte[] bArr = (byte[]) obj;
        return new String(bArr, ProtoCharsets.DEFAULT_CHARSET);
    }

    @Override // app.model.ProtoStringList
    public final ProtoStringList asReadOnly() {
        // A frozen list is returned as is; a mutable one is wrapped in UnmodifiableLazyStringList.
        return isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = ProtoCharsets.DEFAULT_CHARSET;
            String string = byteString.size() == 0 ? "" : byteString.toString(charset);
            // Bytes that are not valid UTF-8 stay raw, so the original bytes survive and each get
            // decodes them again. The write-back skips ensureIsMutable and modCount, so it also
            // runs on a read-only list.
            if (byteString.isValidUtf8()) {
                this.list.set(i, string);
            }
            return string;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, ProtoCharsets.DEFAULT_CHARSET);
        if (Utf8Validator.INSTANCE.isValid(bArr, 0, bArr.length)) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        // Only Strings can be stored through set and add; any other object fails this cast before
        // the list changes.
        String str = (String) obj;
        ensureIsMutable();
        return asString(this.list.set(i, str));
    }

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int i) {
        super();
        this.list = new ArrayList(i);
    }

    /**
     * Adopts the given list itself, not a copy, so later changes to it show through this list.
     */
    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // A ProtoStringList is unwrapped to its stored elements, so its ByteString and byte[]
        // entries are copied without decoding.
        if (collection instanceof ProtoStringList) {
            collection = ((ProtoStringList) collection).getUnderlyingList();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override // app.model.ProtoStringList
    public final List<?> getUnderlyingList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override // app.model.ProtoList
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element, and a smaller one is rejected.
        // Elements are copied in their stored form.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override // app.model.ProtoStringList
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        String asString = asString(remove);
        return asString;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.list.size();
    }
}
