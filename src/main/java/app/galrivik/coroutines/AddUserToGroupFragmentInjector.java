/*
 * HiltInjectedFragment casts its generated component to this type to inject
 * AddUserToGroupFragment.
 */
package app.galrivik.coroutines;

import com.telvania.user.app_dependant_steps.galrivik.AddUserToGroupFragment;

// Injects the members of [AddUserToGroupFragment]
public interface AddUserToGroupFragmentInjector {
   void injectAddUserToGroupFragment(AddUserToGroupFragment fragment);
}
