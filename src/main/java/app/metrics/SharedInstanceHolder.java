/*
 * Lazily created shared instance; getInstance is synchronized so that concurrent first calls get
 * one object.
 */
package app.metrics;

public final class SharedInstanceHolder {
  public static SharedInstanceHolder instance;

  public static synchronized SharedInstanceHolder getInstance() {
    if (instance == null)
      instance = new SharedInstanceHolder();
    return instance;
  }
}
