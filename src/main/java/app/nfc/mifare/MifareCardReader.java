package app.nfc.mifare;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.util.Log;

import app.card.Block;
import app.card.CardMemory;
import app.card.Sector;
import app.nfc.command.ReadCardCommand;
import app.nfc.encode.CardFrame;
import app.nfc.encode.CardImage;
import app.nfc.encode.SectorData;
import app.nfc.period.PeriodEntries;
import app.nfc.reader.MifareReadException;
import mifare.MifareReader;
import ye.ResponseFrame;
import ye.TicketParser;
import app.nfc.result.ParseResult;
import app.nfc.status.StatusMessages;
import app.nfc.util.ByteUtils;
import app.socket.ClientException;
import app.nfc.util.ByteCodec;

import java.io.IOException;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.LinkedList;
import java.util.Map;

import security.channel.SecureChannel;
import security.channel.SecureChannelException;

/**
 * High level card command executer
 */
public abstract class MifareCardReader
{
   /**
    * Last command parse result
    */
   public ResponseFrame lastResult;
   /**
    * readCard sets these fields and keeps them after returning. Each call overwrites them.
    */
   public Context context;
   public SecureChannel transceiver;
   public CardMemory cardInfo;
   public Tag tag;

   /**
    * Works in three steps: get sector keys from the server, read those sectors, then send the read
    * data back. Both replies end up in lastResult. Only a ReadCardCommand subclass may call this,
    * because the last step casts this to that type.
    */
   public ParseResult readCard(final Context context,
                               final CardMemory cardInfo,
                               final Tag tag,
                               final SecureChannel transceiver)
         throws CardCommandException, SecureChannelException, ClientException, MifareReadException
   {
      // Store parameters
      this.context = context;
      this.cardInfo = cardInfo;
      this.tag = tag;
      this.transceiver = transceiver;

      // #1 Ask the server for the sector keys through the secure channel
      short commandCode = getCommandCode();
      byte mode = cardInfo.mode;
      byte[] state = cardInfo.state;

      byte[] data = null;
      // The key request is built in this order: byte 1, 0x000A, the command code, the mode byte,
      // then the whole state.
      data = ByteUtils.appendByte(data, (byte) 1);
      data = ByteUtils.concat(data, ByteCodec.toBytes((short) 0x000A));
      data = ByteUtils.concat(data, ByteCodec.toBytes(commandCode));
      data = ByteUtils.appendByte(data, mode);
      data = ByteUtils.concat(data, state);

      // Send command and check result
      byte[] result = transceiver.encryptAndDecrypt(data);

      // Parse the obtained frame
      lastResult = TicketParser.parseRecord(result, context);

      // Check result
      if (!lastResult.isSuccess()) {
         // Aborts before the card is touched. The exception carries the server status.
         throw new CardCommandException("Error en la ejecuci\u00f3n del comando: No pudo obtenerse la clave",
                                        lastResult.code);
      }

      // Store the received keys in the trailer block (block 3) of each sector:
      // key type 0xAA goes at offset 0, key type 0xBB at offset 10
      PeriodEntries result2 = (PeriodEntries) lastResult.result;
      // Each entry fills part of sector trailer block 3. Key A goes into bytes 0-5, and key B into
      // bytes 10-15 (10 + 6 = 16). Any other key type, or a key that is not 6 bytes long, aborts
      // the whole call.
      for (PeriodEntries.PeriodEntry entry : result2.entries) {
         byte sectorNumber = entry.sector;
         byte keyType = entry.keyType;
         byte[] key = entry.key;
         if (keyType == (byte) 0xAA) {
            Block trailer = cardInfo.sectors.get(sectorNumber).blocks.get(3);
            if (key.length != 6) {
               throw new EmptyStackException();
            }
            System.arraycopy(key, 0, trailer.data, 0, key.length);
            trailer.keyA = key;
         }
         else if (keyType == (byte) 0xBB) {
            Block trailer = cardInfo.sectors.get(sectorNumber).blocks.get(3);
            if (key.length != 6) {
               throw new EmptyStackException();
            }
            System.arraycopy(key, 0, trailer.data, 10, key.length);
            trailer.keyB = key;
         }
         else {
            throw new EmptyStackException();
         }
      }

      // List the sector numbers
      int[] sectorNumbers = null;
      // Sectors keep server order. A sector sent with both keys is listed twice. With no entries
      // the list stays null, and the read below ends in MifareReadException.
      for (PeriodEntries.PeriodEntry result3 : result2.entries) {
         int sectorNumber = result3.sector;
         sectorNumbers = (int[]) ByteUtils.expandArray(sectorNumbers, int.class);
         sectorNumbers[sectorNumbers.length - 1] = sectorNumber;
      }

      // #2 Read the listed sectors from the card; sectors that can't be read are marked as not loaded
      Tag nfcTag = tag;
      int exceptionCount = 0;
      MifareClassic mifareCard = MifareClassic.get(nfcTag);
      try {
         mifareCard.connect();

         for (int currentSector : sectorNumbers) {
            // A sector that still fails stays in cardInfo but is marked not loaded, so the send
            // step skips it.
            boolean readFailed = !MifareReader.readSectorWithRetry(mifareCard, currentSector, cardInfo);
            if (readFailed) {
               cardInfo.sectors.get(currentSector).loaded = false;
               exceptionCount++;
            }
         }

         // No data could be read, no point on trying with the command
         if (exceptionCount == sectorNumbers.length) {
            throw new Exception();
         }
      }
      catch (Exception ex) {
         // Every failure in this block, connect included, surfaces as MifareReadException.
         throw new MifareReadException("Error de lectura de la tarjeta");
      }
      finally {
         if (mifareCard != null) {
            try {
               // Closes only if connected. A failure to close is printed and does not change the
               // result.
               if (mifareCard.isConnected()) {
                  mifareCard.close();
               }
            }
            catch (IOException ex) {
               ex.printStackTrace();
            }
         }
      }

      // #3 Send the sectors read to the server
      // Prepare parameters
      byte[] commandBytes = ByteCodec.toBytes(getCommandCode());
      CardMemory card = cardInfo;
      // Only the first 7 state bytes go in this frame, while the key request sent the whole state.
      byte[] stateBytes = Arrays.copyOfRange(card.state, 0, 7);
      byte mode1 = card.mode;
      LinkedList<SectorData> sectors = new LinkedList<>();

      // List the sectors to read and get their contents
      int[] sectorsToRead = {0, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
      // The order is fixed, and sectors 1 and 2 are never sent. A sector missing from the key list
      // is still sent if cardInfo already marked it loaded.
      for (int sectorIndex : sectorsToRead) {
         // Load the sector only if it was set as loaded during the card read step
         if (card.sectors.get(sectorIndex).loaded) {
            byte _sectorIndex = (byte) sectorIndex;
            // 3 data blocks x 16 bytes = 48. The trailer, which holds the keys, is not sent.
            byte[] sectorData = new byte[48];

            // Get each block's data
            Sector currentSector = card.sectors.get(_sectorIndex);
            byte[] sectorData0 = currentSector.getBlockData(0);
            byte[] sectorData1 = currentSector.getBlockData(1);
            byte[] sectorData2 = currentSector.getBlockData(2);

            // The three data blocks are stored one after the other, 16 bytes each
            System.arraycopy(sectorData0, 0, sectorData, 0, sectorData0.length);
            System.arraycopy(sectorData1, 0, sectorData, 16, sectorData1.length);
            System.arraycopy(sectorData2, 0, sectorData, 32, sectorData2.length);
            sectors.add(new SectorData(_sectorIndex, sectorData));
         }
      }

      CardImage image = new CardImage(commandBytes, mode1, stateBytes, sectors);
      CardFrame data1 = new CardFrame(image);

      data = null;
      // The data frame is byte 2, the header, command code, mode, 7 state bytes, then index byte
      // plus 48 bytes per sector. For example, two sectors add 2 x 49 = 98 bytes.
      data = ByteUtils.appendByte(data, (byte) 2);
      data = ByteUtils.concat(data, data1.header);
      byte[] body = null;
      body = ByteUtils.concat(body, data1.image.commandFrame);
      body = ByteUtils.appendByte(body, data1.image.mode);
      body = ByteUtils.concat(body, data1.image.stateHead);
      for (SectorData s : data1.image.sectors) {
         byte[] tmp = null;
         tmp = ByteUtils.appendByte(tmp, s.index);
         tmp = ByteUtils.concat(tmp, s.data);
         body = ByteUtils.concat(body, tmp);
      }

      result = transceiver.encryptAndDecrypt(ByteUtils.concat(data, body));
      lastResult = TicketParser.parseRecord(result, context);

      // The read command builds the result; on error it carries the status message
      ReadCardCommand command = (ReadCardCommand) this;
      ParseResult parseResult;
      // On success the server payload is returned as it is.
      if (command.lastResult.isSuccess()) {
         parseResult = command.lastResult.result;
      }
      else {
         StatusMessages statusMessages = StatusMessages.INSTANCE;
         short statusCode = command.lastResult.code;
         statusMessages.load();
         // An unknown status code gives a null message.
         String statusCodeMessage = (String) ((Map) statusMessages.messages).get(statusCode);
         Log.d("a", "Error en la ejecuci\u00f3n del comando: " + statusCodeMessage +
               "(" + command.lastResult.code + ")");
         // On failure a new result from the subclass is marked failed. Any details in the server
         // payload are copied into it.
         parseResult = command.createResult();

         // Update result object
         ParseResult received = command.lastResult.result;
         if (received != null) {
            parseResult.setDetails(received.getDetails());
         }
         parseResult.success = Boolean.FALSE;
         parseResult.errorMessage = statusCodeMessage;
      }

      return parseResult;
   }

   /**
    * @return The code of the command sent to the server
    */
   public abstract short getCommandCode();
}
