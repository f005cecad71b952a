package app.nfc.command;

import android.content.Context;
import android.nfc.Tag;

import app.card.CardMemory;
import app.nfc.mifare.CardCommandException;
import app.nfc.mifare.MifareCardReader;
import app.nfc.reader.MifareReadException;
import app.nfc.result.ParseResult;
import app.socket.ClientException;
import security.channel.SecureChannel;
import security.channel.SecureChannelException;

/**
 * A card-reading command: readCard's key request, sector read and upload, plus the result object a
 * command returns when the server refuses it.
 */
public abstract class ReadCardCommand extends MifareCardReader {
    /** A fresh result of this command's kind, filled in by readCard on failure. */
    public abstract ParseResult createResult();

    /** Runs the command on the card over the authenticated channel; see readCard. */
    public ParseResult execute(Context context, CardMemory card, Tag tag, SecureChannel channel)
            throws CardCommandException, SecureChannelException, ClientException, MifareReadException {
        return readCard(context, card, tag, channel);
    }
}
