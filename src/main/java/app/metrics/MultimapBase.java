/*
 * Multimap skeleton that builds its keySet and asMap views over the AbstractMultimap's backing map
 * on first use and caches them. Equality, hashing and text all go through the asMap view, so two
 * multimaps with equal maps are equal whatever their class. Every subclass must be an
 * AbstractMultimap or the casts fail.
 */
package app.metrics;

import java.util.Map;
import java.util.Set;

public abstract class MultimapBase implements Multimap {
  public transient Set keySetCache;
  public transient Map asMapCache;

  @Override
  public final Set keySet() {
    return keySetCache == null ? (keySetCache = new MapKeySet((AbstractMultimap) this, ((AbstractMultimap) this).map)) : keySetCache;
  }

  @Override
  public final Map asMap() {
    Map result = asMapCache;
    return asMapCache == null ? (asMapCache = new WrappedAsMap((AbstractMultimap) this, ((AbstractMultimap) this).map)) : result;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else {
      return object instanceof Multimap ? this.asMap().equals(((Multimap)object).asMap()) : false;
    }
  }

  @Override
  public final int hashCode() {
    return this.asMap().hashCode();
  }

  @Override
  public final String toString() {
    return ((WrappedAsMap) this.asMap()).backingMap.toString();
  }
}
