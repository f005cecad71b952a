package app.api;

public final class AttrIds {
    /**
     * The reference is final but the array is not. Any write changes the ids for every reader.
     */
    public static final int[] attrIds = {2130969376, 2130969439};
}
