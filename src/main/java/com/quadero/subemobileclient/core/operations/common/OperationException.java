/*
 * Checked exception pairing a fixed Spanish message about failing to obtain a key with a
 * caller-supplied short error code.
 */
package com.quadero.subemobileclient.core.operations.common;

public class OperationException extends Exception{
    public short errorCode;

    public OperationException(short error) {
        super("Error en la ejecución del comando: No pudo obtenerse la clave");
        errorCode = error;
    }
}
