/*
 * Handles a completed login call by saving the entered email and posting SUCCESS with the returned
 * session state. When the state is LOGGED_IN and no messaging token is stored yet, it also asks
 * Firebase Messaging for a token and attaches a completion listener built around the token store.
 */
package app.login.ui;

import com.google.firebase.messaging.FirebaseMessaging;
import com.telvania.user.common.model.user.UserSessionState;
import com.telvania.user.login.LoginFormViewModel;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listeners.IntAnnotation;

import app.resource.MessagingTokenStore;
import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class LoginSuccessHandler extends Lambda implements Function1 {

    public final String email;
    public final LoginFormViewModel viewModel;

    public LoginSuccessHandler(final LoginFormViewModel viewModel, final String email) {
        super(1);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public Object invoke(Object p1) {
        UserSessionState result = (UserSessionState) p1;

        final LoginFormViewModel model = viewModel;
        if (result == UserSessionState.LOGGED_IN) {
            // The token request is made only when the stored token is empty, so it does not run on
            // logins once a token exists.
            boolean emptyMessagingToken = model.messagingTokenStore.getToken().length() == 0;
            if (emptyMessagingToken) {
                final MessagingTokenStore messagingTokenStorage = model.messagingTokenStore;

                // Requests the messaging token and hands it to the token store
                FirebaseMessaging firebaseMessaging;
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }

                // The library hands back the token task it has, or starts a fetch and returns its
                // task.
                Task<String> tokenTask = firebaseMessaging.getToken();
                tokenTask.addOnCompleteListener(new IntAnnotation(messagingTokenStorage));
            }
        }
        // The email is saved whatever the session state, and it becomes the value that
        // LoginRecaptchaHandler compares against on the next login.
        model.appInfo.prefs.putString("APP_EMAIL", this.email);
        model.loginState.setValue(new ErrorDataResource(ResourceStatus.SUCCESS, result, null));

        return Unit.INSTANCE;
    }
}
