package auth;

/**
 * Outcome of SecureChannel.authenticate: true once the security library reports the handshake
 * with the card server done.
 */
public class AuthResult {
    public boolean authenticated;
}
