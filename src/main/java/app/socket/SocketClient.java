package app.socket;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Fields are boxed, so a null one throws NullPointerException when unboxed in connect or
 * readResponse.
 */
public class SocketClient
{
    public String host;
    public Integer port;
    public Short linger;
    public Integer timeout;
    public Integer bufferSize;
    public Short retries;

    public Socket socket = null;

    public SocketClient(String host, Integer port, Short linger, Integer timeout, Integer bufferSize, Short retries)
    {
        this.host = host;
        this.port = port;
        this.linger = linger;
        this.timeout = timeout;
        this.bufferSize = bufferSize;
        this.retries = retries;
    }

    // Conecta con el servidor socket TCP/IP realizando el "triple handshake" de petición, respuesta y
    // confirmación, asegura la entrega de datos, pero con el costo de una latencia mayor debido a la
    // necesidad de confirmación de cada segmento de datos transmitidos.
    public void connect() throws ClientException {
        try {
            socket = new Socket();

            // Linger is on, so close can block up to linger seconds while unsent data drains.
            socket.setSoLinger(true, linger);
            // Disables Nagle so small requests leave at once instead of being batched.
            socket.setTcpNoDelay(true);
            // The same timeout value, in milliseconds, is the read timeout and the connect timeout
            // for each attempt.
            socket.setSoTimeout(timeout);

            String host = this.host;
            Integer port = this.port;
            InetAddress serverAddress = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(serverAddress, port);

            // attempt starts at 1 and is raised before each try. With retries=3 that gives two
            // tries, and any retries of 2 or less gives exactly one.
            Integer attempt = 1;
            do {
                try {
                    attempt++;
                    if (socket.isClosed()) {
                        socket = new Socket();
                        socket.setSoLinger(true, linger);
                        socket.setTcpNoDelay(true);
                        socket.setSoTimeout(timeout);
                    }
                    socket.connect(socketAddress, timeout);
                } catch (IOException ex) {
                    Log.e("b", "Error al intentar conectar con el host", ex);
                }
            } while (!socket.isConnected() && attempt < retries);

            // This plain Exception goes to the catch below and becomes ClientException.
            if (!socket.isConnected()) {
                throw new Exception();
            }
        } catch (Exception ex) {
            // The cause is only logged. Callers always get ClientException with a fixed message.
            if (ex instanceof UnknownHostException) {
                Log.e("b", "No se pudo encontrar la dirección IP del host", ex);
            }
            if (ex instanceof SocketException) {
                Log.e("b", "Error durante la configuración del socket", ex);
            }

            throw new ClientException("No se pudo establecer conexión con el servidor");
        }
    }

    /**
     * Write and read failures map to different messages. The IOException cause is not attached.
     */
    public byte[] sendAndReceive(byte[] data) throws ClientException {
        try {
              writeRequest(data); // Función interna que envía el paquete de datos al servidor socket.
        } catch (IOException ex) {
            throw new ClientException("Error durante el envío de datos al host");
        }

        try {
            byte[] response = readResponse(); // Función interna que lee todos los bytes de la respuesta del servidor socket.
            return response;
        } catch (IOException ex) {
            throw new ClientException("Error durante la recepción de datos del host");
        }
    }

    public final void writeRequest(byte[] data) throws IOException {
        // Obtiene el flujo de salida para escribir datos al servidor.
        OutputStream serverOut = this.socket.getOutputStream();

        // Crea un objeto DataOutputStream para enviar datos binarios al servidor.
        DataOutputStream serverDos = new DataOutputStream(serverOut);

        // Vacía el buffer de salida para garantizar el envío inmediato de datos.
        serverDos.flush();

        // Empty data sends nothing, but sendAndReceive still waits for a response.
        if (data.length > 0) {
            // Escribe los datos binarios proporcionados al servidor.
            serverDos.write(data, 0, data.length);

            // Vacía de nuevo el buffer de salida para asegurar que los datos se envíen completamente.
            serverDos.flush();
        }
    }

    public final byte[] readResponse() throws IOException {
        // Obtiene el flujo de entrada.
        InputStream serverIn = this.socket.getInputStream();

        // A whole response must fit in bufferSize bytes. buffer holds each chunk and outBuffer
        // accumulates them.
        byte[] buffer = new byte[bufferSize];
        byte[] outBuffer = new byte[bufferSize];

        int totalBytesRead = 0;
        short packageLength = 0;
        boolean firstRead = false;
        int bytesRead = serverIn.read(buffer);

        while (bytesRead != -1) {
            // La respuesta no puede superar el tamaño del buffer de salida.
            if (bytesRead > outBuffer.length - totalBytesRead) {
                throw new IOException();
            }

            // Copiar los bytes leídos al buffer de salida.
            System.arraycopy(buffer, 0, outBuffer, totalBytesRead, bytesRead);
            totalBytesRead += bytesRead;

            // Los bytes 4 y 5 de la cabecera contienen la longitud total del paquete (big endian).
            if (!firstRead && totalBytesRead >= 6) {
                byte[] bytes = Arrays.copyOfRange(outBuffer, 4, 6);
                ByteBuffer byteBuffer = ByteBuffer.allocate(2);
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                byteBuffer.put(bytes[0]);
                byteBuffer.put(bytes[1]);
                packageLength = byteBuffer.getShort(0);
                // The value is a signed short, so a set top bit reads as negative and is rejected.
                // This limits packets to 32767 bytes and to the buffer size.
                if (packageLength < 0 || packageLength > outBuffer.length) {
                    throw new IOException();
                }
                firstRead = true;
            }

            // Only an exact match ends the loop early. Otherwise reading continues until end of
            // stream or the read timeout.
            if (firstRead && totalBytesRead == packageLength)
                break;

            // Leer el siguiente bloque de bytes.
            bytesRead = serverIn.read(buffer);
        }

        // A stream that ends before the header or the full packet arrives throws IOException.
        if (firstRead && totalBytesRead == packageLength) {
            return Arrays.copyOfRange(outBuffer, 0, totalBytesRead);
        } else {
            throw new IOException();
        }
    }

    /**
     * Called before connect, this throws NullPointerException because socket starts null.
     */
    public void close() throws ClientException {
        try {
            this.socket.close();
        } catch (IOException ex) {
            throw new ClientException("Error al intentar cerrar la conexión");
        }
    }
}
