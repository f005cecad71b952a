/*
 * Runs an authentication handshake and single request exchanges over a socket client, with a
 * security wrapper transforming data held in a two-slot packet. In each step the wrapper is given
 * the packet after packet[0] is filled, and the code then sends or returns packet[1]. The slots
 * therefore act as input and output.
 */
package security.channel;

import android.content.Context;
import android.util.Log;

import app.socket.ClientException;
import app.socket.SocketClient;

import auth.AuthResult;

import com.quadero.subemobileclient.security.SecurityWrapper;

public class SecureChannel {
  private static final String TAG = "a";

  public SecurityContext wrapper;

  public SocketClient client;

  /**
   * The caller must fill packet[1] with the first outgoing message, since the loop sends it before
   * the wrapper runs.
   */
  public AuthResult authenticate(byte[][] packet) throws ClientException {
    AuthResult result = new AuthResult();

    Log.d(TAG, "Iniciando autenticación");

    // Repeats send, receive and wrapper processing until the wrapper returns 3 or an error code.
    // Each other status sends the new packet[1] again, and a ClientException from the socket
    // escapes.
    while(!result.authenticated) { 
      // Mandamos la información al servidor para que se autentique
      packet[0] = client.sendAndReceive(packet[1]);
      // Validamos en el dispositivo cliente
      int status = wrapper.securityWrapper.vsamTransact(packet, 1);

      if (SecurityWrapper.isErrorCode(status)) {
        Log.d(TAG, "Error durante la autenticación - Error: " + status);

        // On an error status the result is returned, not thrown, with authenticated left as it
        // was.
        return result;
      } else if (status == 3) {
        Log.d(TAG, "Usuario autenticado");

        result.authenticated = true;
      }
    }

    return result;
  }

  public byte[] encryptAndDecrypt(byte[] request) throws SecureChannelException, ClientException {
    byte[][] packet = new byte[2][];
    packet[0] = request;

    Log.d(TAG, "Encriptando solicitud");

    // Encriptación de datos 
    if (SecurityWrapper.isErrorCode(wrapper.securityWrapper.vsamTransact(packet, 2))) {
      throw new SecureChannelException("Error durante la encriptacion");
    }

    //Enviando datos encriptados
    packet[0] = client.sendAndReceive(packet[1]);

    Log.d(TAG, "Desencriptando respuesta");
    
    // Desencriptacion de datos 
    if (SecurityWrapper.isErrorCode(wrapper.securityWrapper.vsamTransact(packet, 1))) {
      throw new SecureChannelException("Error durante la desencriptacion");
    }

    // Only the decrypted reply is returned; packet[0] still holds the raw server response.
    return packet[1];
  }

  public SecureChannel(Context context, String appId, SocketClient client) {
    this.wrapper = new SecurityContext(context, appId);
    this.client = client;
  }
  
}
