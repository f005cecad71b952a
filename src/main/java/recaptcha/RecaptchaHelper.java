package recaptcha;

import androidx.fragment.app.Fragment;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Asks reCAPTCHA Enterprise for a token for one user action (e.g. "Login", "SignUp") of a
 * screen, and hands it to onToken on the main thread; on any failure onToken gets "".
 */
public final class RecaptchaHelper {

    private RecaptchaHelper() {
    }

    public static void verify(Fragment fragment, String siteKey, RecaptchaAction action, Function1<? super String, ?> onToken) {
        Recaptcha.getTasksClient(fragment.requireActivity().getApplication(), siteKey)
                .addOnSuccessListener(client -> client.executeTask(action)
                        .addOnSuccessListener(token -> onToken.invoke(token))
                        .addOnFailureListener(e -> {
                            Timber.e(e);
                            onToken.invoke("");
                        }))
                .addOnFailureListener(e -> {
                    Timber.e(e);
                    onToken.invoke("");
                });
    }
}
