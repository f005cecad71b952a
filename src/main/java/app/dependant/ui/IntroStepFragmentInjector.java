/*
 * Injection entry point that a component implements to fill an IntroStepFragment's dependencies.
 */
package app.dependant.ui;

public interface IntroStepFragmentInjector {

  void injectIntroStepFragment(IntroStepFragment injectedFragment);
}
