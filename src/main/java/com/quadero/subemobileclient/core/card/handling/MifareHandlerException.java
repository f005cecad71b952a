/*
 * Checked exception whose no-argument form carries a fixed Spanish card-read failure message.
 */
package com.quadero.subemobileclient.core.card.handling;

public class MifareHandlerException extends Exception {
    public MifareHandlerException() {
        super("Error de lectura de la tarjeta");
    }
}
