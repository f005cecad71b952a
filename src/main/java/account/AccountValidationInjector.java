/*
 * Interface that the fragment component is cast to so it can inject an AccountValidationFragment's
 * fields.
 */
package account;

import com.telvania.user.account_validation.AccountValidationFragment;

public interface AccountValidationInjector {
    void inject(AccountValidationFragment fragment);
}
