package app.debugscreen.inject;

import com.telvania.user.debug_screen.DebugScreenFragment;

/**
 * Injects the members of [DebugScreenFragment]
 */
public interface DebugScreenFragmentInjector
{
   void inject(DebugScreenFragment fragment);
}
