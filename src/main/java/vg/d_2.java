package vg;

/**
 * A frame that links to another frame.
 */
public interface d_2 {

    /**
     * Returns the linked frame.
     */
    public d_2 c();
}
