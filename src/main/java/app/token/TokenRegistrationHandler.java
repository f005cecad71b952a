/*
 * Forwards an installation's ID to the sink once the entry is unregistered, registered or errored,
 * returning true to report the result handled; any other state, and every error, returns false
 * without touching the sink.
 */
package app.token;

import installations.InstallationEntry;
import installations.InstallationState;
import tasks.TokenSink;

public class TokenRegistrationHandler implements TokenResultListener {
    public final TokenSink<String> sink;

    public TokenRegistrationHandler(TokenSink<String> sink) {
        this.sink = sink;
    }

    @Override
    public boolean onTokenResult(InstallationEntry result) {
        if (result.getRegistrationStatus() == InstallationState.RegistrationStatus.UNREGISTERED
                || result.isRegistered()
                || result.isErrored()
        ) {
            sink.setResult(result.getInstallationId());
            return true;
        }
        return false;
    }

    @Override
    public boolean onTokenError(Exception e) {
        return false;
    }
}
