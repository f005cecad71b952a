/*
 * Injection entry point that BaseViewBindingFragment.inject casts the generated component to.
 */
package app.passwordrecovery;

import com.telvania.user.password_recovery.PasswordRecoveryFragment;

public interface FragmentInjector {
    void inject(PasswordRecoveryFragment fragment);
}
