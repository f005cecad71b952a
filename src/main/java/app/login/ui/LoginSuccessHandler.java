package app.login.ui;

import com.google.firebase.messaging.FirebaseMessaging;
import com.telvania.user.common.model.user.UserSessionState;
import com.telvania.user.login.LoginFormViewModel;

import core.UnitValue;

import firebasecore.CoreApp;

import functions.UnaryFunction;

import instanceid.TokenSource;

import lambdas.FunctionBase;

import listeners.IntAnnotation;

import app.resource.MessagingTokenStore;
import resource.Resource;
import app.resource.ResourceStatus;

import tasks.TaskSource;
import tasks.TokenTask;

import tokenfetch.FetchTokenRunnable;

/**
 * Completes a login. It records the email and publishes SUCCESS together with the returned session
 * state.
 */
public final class LoginSuccessHandler extends FunctionBase implements UnaryFunction {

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
        // A messaging token is requested only for LOGGED_IN, and only when the stored token is
        // empty.
        if (result == UserSessionState.LOGGED_IN) {
            boolean emptyMessagingToken = model.loginRepository.getToken().length() == 0;
            if (emptyMessagingToken) {
                final MessagingTokenStore messagingTokenStorage = model.loginRepository;

                // Requests the messaging token and hands it to the token store
                com.google.firebase.messaging.a_2 messagingField = FirebaseMessaging.n;
                FirebaseMessaging firebaseMessaging;
                // Instance lookup is serialized on the class to avoid racing with other threads
                // that obtain the messaging instance.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(CoreApp.getDefault());
                }

                TokenSource tokenSource = firebaseMessaging.b;
                TokenTask tokenTask;
                // Uses the existing token task when one is available; otherwise it starts a fetch
                // and listens to the task it fills.
                if (tokenSource != null) {
                    tokenTask = tokenSource.getTokenTask();
                } else {
                    TaskSource taskSource = new TaskSource<>();
                    firebaseMessaging.h.execute(new FetchTokenRunnable(firebaseMessaging, taskSource));
                    tokenTask = taskSource.task;
                }
                // The token arrives asynchronously and is handed to the token store. SUCCESS below
                // is published without waiting for it.
                tokenTask.addListener(new IntAnnotation(messagingTokenStorage));
            }
        }
        // Runs for every session state, not only LOGGED_IN.
        model.appInfo.prefs.putString("APP_EMAIL", this.email);
        model.loginState.setValue(new Resource(ResourceStatus.SUCCESS, result, null));

        return UnitValue.INSTANCE;
    }
}
