package app.menu;

/**
 * Used for injection on HelpDialogFragment. Used internal by Hilt.
 */
public interface HelpDialogInjector {
  /**
   * Called once per fragment from HiltFragmentBase.inject, guarded by its injected flag.
   */
  void inject(HelpDialogFragment helpDialogFragment);
}
