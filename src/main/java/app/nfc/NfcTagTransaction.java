/*
 * Sends card-related data to a host over an encrypted socket session. The constructor wires a
 * SocketClient for the given address and timeouts into a SecureChannel keyed by keyAlias.
 * encryptAndSend has the security wrapper encrypt a fixed request and writes it through that
 * client. sendPendingResults packs the stored command execution results into a payload, exchanges
 * it through the session and checks the parsed reply. Both methods use the channel and session set
 * in the constructor and report failure by throwing checked exceptions.
 */
package app.nfc;

import android.content.Context;
import android.nfc.Tag;
import android.util.Log;

import app.nfc.mifare.CardCommandException;
import app.socket.ClientException;
import app.socket.SocketClient;

import app.nfc.util.ByteCodec;
import app.nfc.util.ByteUtils;

import com.quadero.subemobileclient.core.State;
import com.quadero.subemobileclient.security.SecurityWrapper;

import commands.CommandExecution;
import commands.CommandExecutionResult;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import ye.ResponseFrame;
import ye.TicketParser;

import security.channel.SecureChannel;
import security.channel.SecureChannelException;

public class NfcTagTransaction {

    public static final Short timeoutSeconds = 60;
    public static final Integer timeoutMillis = 15000;
    public static final Integer maxBufferSize = 4096; // 4KB
    public Context context;
    public Tag tag;
    public byte[] payload;
    public SocketClient channel;
    public SecureChannel session;
    /**
     * Reuses timeoutSeconds, so the session timeout handed to SocketClient is also 60.
     */
    public static final Short sessionTimeoutSeconds = timeoutSeconds;


    public NfcTagTransaction(Context context, Tag tag, byte[] payload, String ip, Integer port, String keyAlias) {
        this.context = context;
        this.tag = tag;
        this.payload = payload;

        // The client must exist before the SecureChannel below, which takes it as its transport.
        this.channel = new SocketClient(ip, port, timeoutSeconds, timeoutMillis, maxBufferSize, sessionTimeoutSeconds);
        this.session = new SecureChannel(context, keyAlias, channel);

    }

    public final void encryptAndSend() throws SecureChannelException, ClientException {
        SecureChannel session = this.session;
        byte[][] buffers = new byte[2][];
        // Slot 0 holds the fixed three-byte input; slot 1 starts null until vsamTransact fills it.
        buffers[0] = new byte[]{-2, 0, 0};
        Log.d("a", "Encriptando solicitud");
        // The transaction writes the encrypted request into buffers[1]
        if (SecurityWrapper.isErrorCode(session.wrapper.securityWrapper.vsamTransact(buffers, 2))) {
            throw new SecureChannelException("Error durante la encriptacion");
        }
        SocketClient client = session.client;
        byte[] encryptedRequest = buffers[1];
        // An IOException from the write is rethrown as a ClientException without the original
        // cause.
        try {
            client.writeRequest(encryptedRequest);
        } catch (IOException e) {
            throw new ClientException("Error durante el envío de datos al host");
        }
    }

    public final void sendPendingResults() throws CardCommandException, SecureChannelException, ClientException {
        CommandExecutionResult results = State.getInstance(this.context).getPendingCommandExecutionResult();
        // With no pending result nothing is sent and the method returns normally.
        if (results != null) {
            // Fixed header: byte 9, then ByteCodec's encoding of short 2, then bytes 1 and 0.
            byte[] payloadToSend = ByteUtils.appendByte(ByteUtils.appendByte(ByteUtils.concat(ByteUtils.appendByte(null, (byte) 9), ByteCodec.toBytes((short) 2)), (byte) 1), (byte) 0);
            for (CommandExecution execution : results.executions) {
                // Each execution adds its command code bytes, then its result code as two bytes,
                // high byte first; a result code of 0x0103 adds 0x01 then 0x03, because each byte
                // cast keeps only the low eight bits.
                payloadToSend = ByteUtils.appendByte(ByteUtils.appendByte(ByteUtils.concat(payloadToSend, ByteCodec.toBytes(execution.commandCode)), (byte) (execution.resultCode >> 8)), (byte) execution.resultCode);
            }
            Log.d("a", "Ejecutando envío y recepción de: Resultado de Ejecución de Comando en Tarjeta");
            // One call both sends the payload and returns the host reply, which is logged and
            // parsed as is.
            byte[] responsePayloadEncrypted = session.encryptAndDecrypt(payloadToSend);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // Builds the reply as uppercase hex, two digits per byte, so the bytes 0x0A and 0xFF
            // give "0AFF"; an empty reply leaves the string empty.
            String responseHex = "";
            if (responsePayloadEncrypted.length > 0) {
                for (int i = 0; i < responsePayloadEncrypted.length; i++) {
                    responseHex = new StringBuilder(responseHex).append(String.format("%02X", Byte.valueOf(responsePayloadEncrypted[i]))).toString();
                }
            }
            // The hex is set before parsing, so a later crash report carries it even if the parser
            // throws.
            crashlytics.setCustomKey("Reponse bytes: ", responseHex);
            ResponseFrame responseFrame = TicketParser.parseRecord(responsePayloadEncrypted, context);

            // A failed frame becomes a CardCommandException carrying the frame's code.
            if (!responseFrame.isSuccess()) {
                throw new CardCommandException("Error en la ejecución del comando: No pudo obtenerse la clave", responseFrame.code);
            }
        }
    }
}
