/*
 * Component type that BindingHiltFragment casts its generated component to for injection.
 */
package signup.fragment;

import com.telvania.user.sign_up.view.SignUpFormFragment;

public interface SignUpFormFragmentInjector {
    void inject(SignUpFormFragment signUpFormFragment);
}
