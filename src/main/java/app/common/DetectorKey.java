/*
 * Builds an immutable key from a builder's descriptor and sequence, so that keys can be compared
 * and hashed by those two values.
 */
package app.common;

import java.util.Arrays;

public final class DetectorKey {
    public final KeyDescriptor descriptor;
    public final Integer sequence;

    public DetectorKey(hc.k_2 builder) {
        this.descriptor = (KeyDescriptor) builder.y;
        this.sequence = (Integer) builder.z;
    }

    @Override
    public final int hashCode() {
        // Hashes a four-slot array whose last two slots are always null. equals compares the same
        // descriptor and sequence, so equal keys get equal hashes.
        return Arrays.hashCode(new Object[]{this.descriptor, this.sequence, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectorKey)) {
            return false;
        }
        DetectorKey other = (DetectorKey) obj;
        return n6.n_2.a(this.descriptor, other.descriptor) && n6.n_2.a(this.sequence, other.sequence) && n6.n_2.a(null, null) && n6.n_2.a(null, null);
    }
}
