/*
 * Interface for anything that reports its element count through size().
 */
package app.common;

public interface Sized {
    int size();
}
