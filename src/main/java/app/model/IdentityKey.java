/*
 * Hash key that matches an object by reference identity, not equals(), together with an int index.
 */
package app.model;

public final class IdentityKey {
    public final int index;
    public final Object target;

    public IdentityKey(Object obj, int i) {
        this.target = obj;
        this.index = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) obj;
        return this.target == identityKey.target && this.index == identityKey.index;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // identityHashCode agrees with the == test in equals; identity code 2 and index 3 give
        // 131073, and overflow simply wraps.
        return (System.identityHashCode(this.target) * 65535) + this.index;
    }
}
