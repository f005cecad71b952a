/*
 * Checked exception that also carries the response status code.
 */
package app.nfc.mifare;

public class CardCommandException extends Exception
{
   public short statusCode;

   public CardCommandException(String message, short statusCode) {
      super(message);
      this.statusCode = statusCode;
   }
}
