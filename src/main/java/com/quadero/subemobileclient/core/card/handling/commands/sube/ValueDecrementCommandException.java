/*
 * Checked exception with no fields or message, identified only by its type.
 */
package com.quadero.subemobileclient.core.card.handling.commands.sube;

public class ValueDecrementCommandException extends Exception {
}
