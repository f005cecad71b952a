/*
 * Checked exception thrown when encrypting a request or decrypting its reply fails.
 */
package security.channel;

public class SecureChannelException extends Exception {

  public SecureChannelException(String message) {
    super(message);
  }
  
}
