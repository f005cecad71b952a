/*
 * Reads an optional boolean flag through a Hilt entry point on the application context; at most
 * one binding is allowed, and no binding counts as disabled.
 */
package fragment.contextfix;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class ContextFixFlag {

  public interface DisableContextFixEntryPoint {
    Set<Boolean> getFlags();
  }

  /** Returns the bound @DisableFragmentGetContextFix flag, or true when none is bound. */
  public static boolean isDisabled(Context applicationContext) {
    Set<Boolean> flags = EntryPoints.get(applicationContext.getApplicationContext(), DisableContextFixEntryPoint.class).getFlags();
    // Two or more bound values fail this state check instead of one being picked at random.
    Preconditions.checkState(
        flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    if (flags.isEmpty()) {
      return true;
    }
    return flags.iterator().next();
  }
}
