package readtrips;

import android.content.Context;
import android.nfc.Tag;

import af.TariffRecord;
import app.card.CardMemory;
import app.nfc.command.ReadCardCommand;
import app.nfc.mifare.CardCommandException;
import app.nfc.reader.MifareReadException;
import app.nfc.result.ParseResult;
import app.socket.ClientException;
import commandresult.CardTripsResult;
import security.channel.SecureChannel;
import security.channel.SecureChannelException;

/**
 * Reads the card's last trips: the card's sectors go to the card server through the secure
 * channel, which answers with the card number and up to three trips.
 */
public final class ReadCardTripsCommand extends ReadCardCommand {
    /** The card server's code for reading the trips. */
    public static final short COMMAND_CODE = 3;

    @Override
    public short getCommandCode() {
        return COMMAND_CODE;
    }

    @Override
    public ParseResult createResult() {
        return new CardTripsResult();
    }

    /** The trips read, or a failed result carrying the server's message and the card's serial. */
    @Override
    public ParseResult execute(Context context, CardMemory card, Tag tag, SecureChannel channel)
            throws CardCommandException, SecureChannelException, ClientException, MifareReadException {
        ParseResult result = super.execute(context, card, tag, channel);
        if (result instanceof TariffRecord) {
            return new CardTripsResult((TariffRecord) result);
        }
        if (result != null && lastResult.result != null) {
            result.serial = lastResult.result.serial;
        }
        return result;
    }
}
