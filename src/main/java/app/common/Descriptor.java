/*
 * Abstract base whose subclasses report a size, a name and an active flag.
 */
package app.common;

public abstract class Descriptor {
   public abstract int getSize();

   public abstract String getName();

   public abstract boolean isActive();
}
