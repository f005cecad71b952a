/*
 * Value object pairing an Android Context with FileOverrides. equals accepts any FlagsContextBase
 * whose getContext and getFileOverrides results are equal to these fields, and hashCode and
 * toString combine the same two fields.
 */
package app.model;

import android.content.Context;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;
    public final FileOverrides fileOverrides;

    public FlagsContext(Context context, FileOverrides hermeticFileOverrides) {
        this.context = context;
        this.fileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase flagsContextBase = (FlagsContextBase) obj;
            return this.context.equals(flagsContextBase.getContext()) && this.fileOverrides.equals(flagsContextBase.getFileOverrides());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as ((context hash ^ 1000003) * 1000003) ^ overrides hash, with int overflow
        // allowed. Neither field is null-checked here, so both must be non-null for equals,
        // hashCode and toString to work.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.fileOverrides.hashCode();
    }

    @Override
    public final String toString() {
        String context = this.context.toString();
        String fileOverrides = this.fileOverrides.toString();
        return "FlagsContext{context=" + context + ", hermeticFileOverrides=" + fileOverrides + "}";
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final FileOverrides getFileOverrides() {
        return this.fileOverrides;
    }
}
