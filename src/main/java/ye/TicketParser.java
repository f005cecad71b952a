/*
 * Decodes a binary response frame into a ResponseFrame that carries a typed ParseResult.
 * parseRecord is the entry point. It delegates to readRecord and turns any index or argument
 * exception thrown while slicing, parsing or formatting into the failure code -256. readRecord
 * reads a five-byte header (type, status short, payload length). It then dispatches on the type
 * and, for type 2, on a subtype byte, to a decoder that fills one record class from fixed and
 * length-prefixed byte positions. The tariff decoder keeps its running offset in the static
 * AFTariff.cachedValue, and the block decoder checks tags against the static recordTags list.
 */
package ye;

import android.content.Context;

import com.quadero.tmiapp.R;

import af.ActivationRecord;
import af.ErrorRecord;
import af.ExtendedRecord;
import af.FareRecord;
import af.TariffDetail;
import af.TariffRecord;
import bf.BlockRecord;
import app.nfc.period.PeriodEntries;
import app.nfc.period.PeriodEntries.PeriodEntry;
import app.nfc.result.ParseResult;
import app.nfc.util.ByteCodec;
import app.hex.AFTariff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatCodePointException;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds no instance state; the only shared state it touches is the static recordTags list and
 * AFTariff.cachedValue, so calls are not independent of each other.
 */
public class TicketParser {

    // Tags of the raw records collected from block responses
    public static List<Object> recordTags;

    static {
        // The elements are boxed as Byte, so any lookup must pass a Byte: an Integer with the same
        // numeric value is not equal to any entry, and contains would return false. The list holds
        // 18 tags, including -80, which the block decoder also treats as the start of a new entry.
        recordTags = new LinkedList(Arrays.asList(new Byte[]{-96, -80, -64, -63, -62, -61, -60, -59, -58, -57, -56, -79, -78, -77, -76, -75, -74, -73}));
    }

    /**
     * Any IndexOutOfBoundsException, or any IllegalArgumentException, is mapped to a fresh frame
     * with code -256 and no type or result. The first covers a field lying beyond the data. The
     * second covers number-parsing errors, format errors and copyOfRange with a start after its
     * end. Callers therefore see one failure code for malformed input.
     */
    public static ResponseFrame parseRecord(byte[] bytes, Context context) {
        try {
            return readRecord(bytes, context);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            ResponseFrame responseFrame = new ResponseFrame();
            responseFrame.code = -256;
            return responseFrame;
        }
    }

    /**
     * Frame layout: byte 0 is the type, bytes 1–2 a status short, bytes 3–4 the payload length,
     * and the payload starts at byte 5. Every path that passes the five-byte check sets a result,
     * except the early -256 returns.
     */
    private static ResponseFrame readRecord(byte[] bytes, Context context) {
        ResponseFrame responseFrame = new ResponseFrame();
        // Five bytes is the header size. Null or shorter input gets -256 and never reaches the
        // decoders.
        if (bytes == null || bytes.length < 5) {
            responseFrame.code = -256;
        } else {
            responseFrame.type = bytes[0];
            // The status short is what isSuccess judges, and it decides whether the payload is
            // decoded or one of the failure branches at the end runs.
            responseFrame.code = ByteCodec.readShort(Arrays.copyOfRange(bytes, 1, 3));
            // Default result, kept for any type or subtype the switches below do not handle. It is
            // also kept on the failure path when neither failure case matches.
            ParseResult parseResult = new ParseResult(27);
            if (responseFrame.isSuccess()) {
                short payloadLength = ByteCodec.readShort(Arrays.copyOfRange(bytes, 3, 5));
                byte[] payload = new byte[0];
                // A zero or negative length leaves the payload empty. A length larger than the
                // bytes after the header ends parsing with -256. Example: a 9-byte frame with
                // length 4 copies bytes 5–8, while length 5 fails.
                if (payloadLength > 0) {
                    if (payloadLength > bytes.length - 5) {
                        responseFrame.code = -256;
                        return responseFrame;
                    }
                    payload = new byte[payloadLength];
                    System.arraycopy(bytes, 5, payload, 0, payloadLength);
                }
                switch (responseFrame.type) {
                    case (byte) 1:
                        PeriodEntries periodRecord = new PeriodEntries();
                        ArrayList periodEntries = new ArrayList();
                        // Type 1: the payload is a list of 8-byte entries, each two single bytes
                        // followed by six bytes. A length that is not a multiple of 8 yields an
                        // empty list rather than a partial one. For example, 16 bytes give entries
                        // at offsets 0 and 8, and 17 bytes give none.
                        if (payload.length % 8 == 0) {
                            for (int index = 0; index < payload.length / 8; index++) {
                                int offset = index * 8;
                                periodEntries.add(new PeriodEntry(payload[offset], payload[offset + 1], Arrays.copyOfRange(payload, offset + 2, offset + 8)));
                            }
                        }
                        periodRecord.entries = periodEntries;
                        parseResult = periodRecord;
                        break;
                    case (byte) 2:
                        // Type 2: payload byte 0 selects the subtype and bytes 1–2 are skipped, so
                        // every position below counts from payload byte 3. An empty payload throws
                        // here, and parseRecord returns -256.
                        byte subtype = payload[0];
                        byte[] body = Arrays.copyOfRange(payload, 3, payload.length);
                        switch (subtype) {
                            case (byte) 1:
                                ActivationRecord activationRecord = new ActivationRecord();
                                // Subtype 1 layout: an int at 0–3, three shorts at 4–9, an int at
                                // 10–13, then four 4-byte text fields at 14–29. The numbers are
                                // stored as decimal strings. A body of 21 bytes or fewer leaves
                                // the record empty.
                                if (body.length > 21) {
                                    int intField = ByteCodec.readInt(Arrays.copyOfRange(body, 0, 4));
                                    Short firstShort = ShortFieldReader.read(body, 4, 6);
                                    Short secondShort = ShortFieldReader.read(body, 6, 8);
                                    Short thirdShort = ShortFieldReader.read(body, 8, 10);
                                    activationRecord.secondInt = ByteCodec.readInt(Arrays.copyOfRange(body, 10, 14));
                                    activationRecord.intField = String.format("%d", intField);
                                    activationRecord.firstShort = String.format("%d", firstShort);
                                    activationRecord.secondShort = String.format("%d", secondShort);
                                    activationRecord.thirdShort = String.format("%d", thirdShort);
                                    String firstText = ByteCodec.readText(Arrays.copyOfRange(body, 14, 18));
                                    String secondText = ByteCodec.readText(Arrays.copyOfRange(body, 18, 22));
                                    String thirdText = ByteCodec.readText(Arrays.copyOfRange(body, 22, 26));
                                    activationRecord.fourthText = ByteCodec.readText(Arrays.copyOfRange(body, 26, 30));
                                    activationRecord.firstText = firstText;
                                    activationRecord.secondText = secondText;
                                    activationRecord.thirdText = thirdText;
                                }
                                parseResult = activationRecord;
                                break;
                            case (byte) 2:
                                FareRecord fareRecord = new FareRecord();
                                // Subtype 2 layout: short, byte, short and byte at 0–5, then the
                                // date at 6–9 and the time at 10–11. Two amounts follow at 12–19,
                                // three flag bytes at 20–22, a data length at 23 and that many
                                // data bytes from 24.
                                if (body.length > 23) {
                                    int leadingCode = ByteCodec.readShort(Arrays.copyOfRange(body, 0, 2));
                                    byte leadingFlag = Arrays.copyOfRange(body, 2, 3)[0];
                                    short tariffCode = ByteCodec.readShort(Arrays.copyOfRange(body, 3, 5));
                                    byte tariffFlag = Arrays.copyOfRange(body, 5, 6)[0];
                                    String fullDate = null;
                                    // Zero in both bytes 6 and 7 means no date, so fullDate stays
                                    // null. Otherwise the two bytes and the short at 8–9 are
                                    // joined with dashes; for example 7, 9 and 100 give
                                    // "07-09-100".
                                    if (body[6] != 0 || body[7] != 0) {
                                        fullDate = String.format("%02d-%02d-%d", body[6], body[7], ShortFieldReader.read(body, 8, 10));
                                    }

                                    String fullTime = String.format("%02d:%02d", body[10], body[11]);
                                    // Amounts are integers in hundredths, so 12345 becomes "$
                                    // 123.45". The float cast keeps the fraction that integer
                                    // division would drop.
                                    String prevSaldo = String.format("$ %.2f", (float) ByteCodec.readInt(Arrays.copyOfRange(body, 12, 16)) / 100);
                                    String saldo = String.format("$ %.2f", (float) ByteCodec.readInt(Arrays.copyOfRange(body, 16, 20)) / 100);

                                    byte isLastRide = Arrays.copyOfRange(body, 20, 21)[0];
                                    byte rideFlag = Arrays.copyOfRange(body, 21, 22)[0];
                                    byte transTypeValue = Arrays.copyOfRange(body, 22, 23)[0];

                                    Byte dataLength = fareRecord.dataLength = Byte.valueOf(Arrays.copyOfRange(body, 23, 24)[0]);
                                    // The data bytes are turned into hex and then read back two
                                    // characters at a time in base 16. Each byte therefore becomes
                                    // an int from 0 to 255 rather than a signed value; for example
                                    // byte -1 ends up as 255.
                                    String datosboleto = ByteCodec.toHex(Arrays.copyOfRange(body, 24, dataLength + 24));

                                    for (int pos = 0; pos < datosboleto.length(); pos += 2) {
                                        fareRecord.ticketData.add(Integer.parseInt(datosboleto.substring(pos, pos + 2), 16));
                                    }
                                    fareRecord.leadingCode = leadingCode;
                                    fareRecord.leadingFlag = leadingFlag;
                                    fareRecord.tariffCode = tariffCode;
                                    fareRecord.tariffFlag = tariffFlag;
                                    fareRecord.fullDate = fullDate;
                                    fareRecord.fullTime = fullTime;
                                    fareRecord.prevSaldo = prevSaldo;
                                    fareRecord.saldo = saldo;
                                    fareRecord.isLastRide = isLastRide;
                                    fareRecord.rideFlag = rideFlag;
                                    fareRecord.transTypeValue = transTypeValue;
                                }
                                parseResult = fareRecord;
                                break;
                            case (byte) 3:
                                // The shared offset grows by the variable-length fields of each section
                                AFTariff.cachedValue = 0;
                                // Subtype 3 holds up to three tariff sections.
                                // AFTariff.cachedValue is reset just above because it is static
                                // and would otherwise carry over from an earlier parse. Every
                                // position after a variable-length field is read as cachedValue
                                // plus a fixed number. Each OffsetTracker.advance call therefore
                                // has to stay right after its field and before the next read, or
                                // later fields shift.
                                TariffRecord tariffRecord = new TariffRecord();
                                if (body.length > 12) {
                                    // Bytes 0–6 form a 56-bit unsigned number, which fits in a
                                    // positive long and is stored in decimal. For example, bytes
                                    // 0,0,0,0,0,1,0 give "256".
                                    String numberHex = ByteCodec.toHex(Arrays.copyOfRange(body, 0, 7));
                                    tariffRecord.number = String.valueOf(Long.parseLong(numberHex, 16));
                                    byte firstIndex = Arrays.copyOfRange(body, 7, 8)[0];
                                    tariffRecord.first.status = Arrays.copyOfRange(body, 8, 9)[0];
                                    // Byte 8 is the first section's status, and a section is
                                    // decoded only when its status is positive. The second and
                                    // third sections are nested inside this check, so a zero
                                    // status here leaves all three empty.
                                    if (tariffRecord.first.status.byteValue() > 0) {
                                        tariffRecord.first.id = ShortFieldReader.read(body, 9, 11);
                                        int labelOffset = AFTariff.cachedValue;
                                        tariffRecord.first.labelLength = Arrays.copyOfRange(body, 11, 12)[0];
                                        AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.first.labelLength, labelOffset);
                                        // The label is read at the fixed position 12 for its own
                                        // length. The offset advanced on the line above is what
                                        // shifts every field after it.
                                        tariffRecord.first.label = AFTariff.decodeHex(ByteCodec.toHex(Arrays.copyOfRange(body, 12, tariffRecord.first.labelLength.byteValue() + 12)));
                                        TariffDetail tariffDetail = tariffRecord.first;
                                        // From here each field is addressed as cachedValue plus a
                                        // fixed position: code at +12, kind at +14, mode at +15,
                                        // amount at +16 to +19, data length at +20 and data from
                                        // +21.
                                        tariffDetail.code = ShortRangeReader.read(AFTariff.cachedValue, 14, body, AFTariff.cachedValue + 12);
                                        tariffRecord.first.kind = ByteFieldReader.read(AFTariff.cachedValue, 15, body, AFTariff.cachedValue + 14)[0];
                                        tariffRecord.first.mode = ByteFieldReader.read(AFTariff.cachedValue, 16, body, AFTariff.cachedValue + 15)[0];
                                        tariffRecord.first.amount = ByteCodec.readInt(Arrays.copyOfRange(body, AFTariff.cachedValue + 16, AFTariff.cachedValue + 20));
                                        tariffRecord.first.dataLength = ByteFieldReader.read(AFTariff.cachedValue, 21, body, AFTariff.cachedValue + 20)[0];
                                        short firstDataLength = tariffRecord.first.dataLength.byteValue();
                                        tariffRecord.first.data = AFTariff.decodeHex(ByteCodec.toHex(Arrays.copyOfRange(body, AFTariff.cachedValue + 21, AFTariff.cachedValue + 21 + firstDataLength)));
                                        int dataOffset = AFTariff.cachedValue;
                                        // The offset is advanced past the data before the date is
                                        // read, so the date, time, count, category and extra
                                        // fields are all located after the data bytes.
                                        AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.first.dataLength, dataOffset);
                                        // As in the fare record, a zero first pair means no date.
                                        // Here, though, the field becomes an empty string instead
                                        // of null.
                                        tariffDetail.date = (body[AFTariff.cachedValue + 21] == 0 && body[AFTariff.cachedValue + 22] == 0) ? "" : String.format("%02d-%02d-%d", body[AFTariff.cachedValue + 21], body[AFTariff.cachedValue + 22], ShortRangeReader.read(AFTariff.cachedValue, 25, body, AFTariff.cachedValue + 23));
                                        tariffRecord.first.time = String.format("%02d:%02d", body[AFTariff.cachedValue + 25], body[AFTariff.cachedValue + 26]);
                                        tariffDetail.count = ShortRangeReader.read(AFTariff.cachedValue, 29, body, AFTariff.cachedValue + 27);
                                        tariffRecord.first.category = ByteFieldReader.read(AFTariff.cachedValue, 30, body, AFTariff.cachedValue + 29)[0];
                                        tariffRecord.first.extraLength = ByteFieldReader.read(AFTariff.cachedValue, 31, body, AFTariff.cachedValue + 30)[0];
                                        // The extra bytes start at +31, with their length taken
                                        // from +30. The offset is advanced past them before the
                                        // next section is tested.
                                        tariffRecord.first.extra = SequenceReader.read(AFTariff.cachedValue, 31, (short) tariffRecord.first.extraLength.byteValue(), body, AFTariff.cachedValue + 31);
                                        AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.first.extraLength, AFTariff.cachedValue);
                                        // The second section is read only if the body extends
                                        // beyond cachedValue + 30. Its fields follow the first
                                        // section's order shifted by 24, and its own label, data
                                        // and extra lengths advance the offset again.
                                        if (body.length > AFTariff.cachedValue + 30) {
                                            byte secondIndex = ByteFieldReader.read(AFTariff.cachedValue, 32, body, AFTariff.cachedValue + 31)[0];
                                            tariffRecord.second.status = ByteFieldReader.read(AFTariff.cachedValue, 33, body, AFTariff.cachedValue + 32)[0];
                                            if (tariffRecord.second.status.byteValue() > 0) {
                                                tariffRecord.second.id = ShortRangeReader.read(AFTariff.cachedValue, 35, body, AFTariff.cachedValue + 33);
                                                tariffRecord.second.labelLength = ByteFieldReader.read(AFTariff.cachedValue, 36, body, AFTariff.cachedValue + 35)[0];
                                                tariffRecord.second.label = SequenceReader.read(AFTariff.cachedValue, 36, (short) tariffRecord.second.labelLength.byteValue(), body, AFTariff.cachedValue + 36);
                                                AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.second.labelLength, AFTariff.cachedValue);
                                                tariffRecord.second.code = ShortRangeReader.read(AFTariff.cachedValue, 38, body, AFTariff.cachedValue + 36);
                                                tariffRecord.second.kind = ByteFieldReader.read(AFTariff.cachedValue, 39, body, AFTariff.cachedValue + 38)[0];
                                                tariffRecord.second.mode = ByteFieldReader.read(AFTariff.cachedValue, 40, body, AFTariff.cachedValue + 39)[0];
                                                tariffRecord.second.amount = ByteCodec.readInt(Arrays.copyOfRange(body, AFTariff.cachedValue + 40, AFTariff.cachedValue + 44));
                                                tariffRecord.second.dataLength = ByteFieldReader.read(AFTariff.cachedValue, 45, body, AFTariff.cachedValue + 44)[0];
                                                short secondDataLength = tariffRecord.second.dataLength.byteValue();
                                                tariffRecord.second.data = AFTariff.decodeHex(ByteCodec.toHex(Arrays.copyOfRange(body, AFTariff.cachedValue + 45, AFTariff.cachedValue + 45 + secondDataLength)));
                                                AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.second.dataLength, AFTariff.cachedValue);
                                                tariffRecord.second.date = (body[AFTariff.cachedValue + 45] == 0 && body[AFTariff.cachedValue + 46] == 0) ? "" : String.format("%02d-%02d-%d", body[AFTariff.cachedValue + 45], body[AFTariff.cachedValue + 46], ShortRangeReader.read(AFTariff.cachedValue, 49, body, AFTariff.cachedValue + 47));
                                                tariffRecord.second.time = String.format("%02d:%02d", body[AFTariff.cachedValue + 49], body[AFTariff.cachedValue + 50]);
                                                tariffRecord.second.count = ShortRangeReader.read(AFTariff.cachedValue, 53, body, AFTariff.cachedValue + 51);
                                                tariffRecord.second.category = ByteFieldReader.read(AFTariff.cachedValue, 54, body, AFTariff.cachedValue + 53)[0];
                                                tariffRecord.second.extraLength = ByteFieldReader.read(AFTariff.cachedValue, 55, body, AFTariff.cachedValue + 54)[0];
                                                tariffRecord.second.extra = SequenceReader.read(AFTariff.cachedValue, 55, (short) tariffRecord.second.extraLength.byteValue(), body, AFTariff.cachedValue + 55);
                                                AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.second.extraLength, AFTariff.cachedValue);
                                                // The third section is read only if the body extends
                                                // beyond cachedValue + 52. It is laid out like the
                                                // second, shifted by another 24, with the same
                                                // status check.
                                                if (body.length > AFTariff.cachedValue + 52) {
                                                    byte thirdIndex = ByteFieldReader.read(AFTariff.cachedValue, 56, body, AFTariff.cachedValue + 55)[0];
                                                    tariffRecord.third.status = ByteFieldReader.read(AFTariff.cachedValue, 57, body, AFTariff.cachedValue + 56)[0];
                                                    if (tariffRecord.third.status.byteValue() > 0) {
                                                        tariffRecord.third.id = ShortRangeReader.read(AFTariff.cachedValue, 59, body, AFTariff.cachedValue + 57);
                                                        tariffRecord.third.labelLength = ByteFieldReader.read(AFTariff.cachedValue, 60, body, AFTariff.cachedValue + 59)[0];
                                                        tariffRecord.third.label = SequenceReader.read(AFTariff.cachedValue, 60, (short) tariffRecord.third.labelLength.byteValue(), body, AFTariff.cachedValue + 60);
                                                        AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.third.labelLength, AFTariff.cachedValue);
                                                        tariffRecord.third.code = ShortRangeReader.read(AFTariff.cachedValue, 62, body, AFTariff.cachedValue + 60);
                                                        tariffRecord.third.kind = ByteFieldReader.read(AFTariff.cachedValue, 63, body, AFTariff.cachedValue + 62)[0];
                                                        tariffRecord.third.mode = ByteFieldReader.read(AFTariff.cachedValue, 64, body, AFTariff.cachedValue + 63)[0];
                                                        tariffRecord.third.amount = ByteCodec.readInt(Arrays.copyOfRange(body, AFTariff.cachedValue + 64, AFTariff.cachedValue + 68));
                                                        tariffRecord.third.dataLength = ByteFieldReader.read(AFTariff.cachedValue, 69, body, AFTariff.cachedValue + 68)[0];
                                                        short thirdDataLength = tariffRecord.third.dataLength.byteValue();
                                                        tariffRecord.third.data = AFTariff.decodeHex(ByteCodec.toHex(Arrays.copyOfRange(body, AFTariff.cachedValue + 69, AFTariff.cachedValue + 69 + thirdDataLength)));
                                                        AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.third.dataLength, AFTariff.cachedValue);
                                                        tariffRecord.third.date = (body[AFTariff.cachedValue + 69] == 0 && body[AFTariff.cachedValue + 70] == 0) ? "" : String.format("%02d-%02d-%d", body[AFTariff.cachedValue + 69], body[AFTariff.cachedValue + 70], ShortRangeReader.read(AFTariff.cachedValue, 73, body, AFTariff.cachedValue + 71));
                                                        tariffRecord.third.time = String.format("%02d:%02d", body[AFTariff.cachedValue + 73], body[AFTariff.cachedValue + 74]);
                                                        tariffRecord.third.count = ShortRangeReader.read(AFTariff.cachedValue, 77, body, AFTariff.cachedValue + 75);
                                                        tariffRecord.third.category = ByteFieldReader.read(AFTariff.cachedValue, 78, body, AFTariff.cachedValue + 77)[0];
                                                        tariffRecord.third.extraLength = ByteFieldReader.read(AFTariff.cachedValue, 79, body, AFTariff.cachedValue + 78)[0];
                                                        tariffRecord.third.extra = SequenceReader.read(AFTariff.cachedValue, 79, (short) tariffRecord.third.extraLength.byteValue(), body, AFTariff.cachedValue + 79);
                                                        AFTariff.cachedValue = OffsetTracker.advance(tariffRecord.third.extraLength, AFTariff.cachedValue);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                                // The record is returned with whichever sections were filled;
                                // sections skipped by a status or length check keep their initial
                                // values.
                                parseResult = tariffRecord;
                                break;
                            case (byte) 4:
                                ErrorRecord activationErrorRecord = new ErrorRecord();
                                // Subtype 4: body byte 0 indexes the errores_tarifa_social string
                                // array to pick the message. A negative or too-large index throws,
                                // which parseRecord reports as -256.
                                if (body.length > 2) {
                                    activationErrorRecord.index = Integer.valueOf(body[0]);
                                    activationErrorRecord.errorMessage = context.getResources().getStringArray(R.array.errores_tarifa_social)[activationErrorRecord.index.intValue()];
                                    try {
                                        ByteCodec.readText(Arrays.copyOfRange(body, 1, body.length));
                                    } catch (IllegalFormatCodePointException unused) {
                                    }
                                }
                                parseResult = activationErrorRecord;
                                break;
                            case (byte) 5:
                            case (byte) 6:
                                // Subtypes 5 and 6 share a tag-length-value walk, where each item
                                // is a tag byte, a length byte and that many value bytes. Tag -80
                                // starts a new entry, and every other tag becomes a field of the
                                // current entry.
                                BlockRecord blockRecord = new BlockRecord();
                                ArrayList blockEntries = new ArrayList();
                                BlockRecord.BlockEntry blockEntry = null;
                                int tagOffset = 0;
                                while (true) {
                                    byte tag = body[tagOffset];
                                    byte length = body[tagOffset + 1];
                                    // Example: at offset 0 with length 2, the value is bytes 2–3
                                    // and the next item starts at 4.
                                    int nextOffset = tagOffset + length + 2;
                                    byte[] value = Arrays.copyOfRange(body, tagOffset + 2, nextOffset);
                                    if (tag == -80) {
                                        // The entry built so far is stored only when the next -80
                                        // tag arrives or the walk ends, so the last entry is added
                                        // separately below.
                                        if (blockEntry != null) {
                                            blockEntries.add(blockEntry);
                                        }
                                        blockEntry = new BlockRecord.BlockEntry(value);
                                    } else {
                                        // A field before any -80 tag has no entry to join, so the
                                        // frame fails with -256 and carries no result.
                                        if (blockEntry == null) {
                                            responseFrame.code = -256;
                                            return responseFrame;
                                        }
                                        BlockRecord.BlockField blockField = new BlockRecord.BlockField(tag, length, value);
                                        blockEntry.fields.add(blockField);
                                    }
                                    // The walk ends once the next item would start at or past the
                                    // end. For example, the body -80,2,x,y,-63,1,z gives one entry
                                    // with value x,y and one field tagged -63 holding z.
                                    if (nextOffset >= body.length) {
                                        blockEntries.add(blockEntry);
                                        blockRecord.entries = blockEntries;
                                        List<byte[]> rawRecords = new ArrayList();
                                        // The code is set to DEFAULT_CODE here, replacing the
                                        // status read from the header for block responses.
                                        responseFrame.code = ResponseFrame.DEFAULT_CODE;
                                        // Collects the known tagged records, stopping at the first unknown tag
                                        int recordOffset = 0;
                                        do {
                                            if (!recordTags.contains(Byte.valueOf(body[recordOffset]))) {
                                                break;
                                            }
                                            // A record spans its tag, its length byte and that
                                            // many value bytes, so the next one starts length + 2
                                            // further on.
                                            int recordEnd = body[recordOffset + 1] + recordOffset + 2;
                                            rawRecords.add(Arrays.copyOfRange(body, recordOffset, recordEnd));
                                            recordOffset = recordEnd;
                                        } while (recordOffset < body.length);
                                        parseResult = blockRecord;
                                        // This break leaves the while loop; the break after the
                                        // loop leaves the subtype switch.
                                        break;
                                    }
                                    tagOffset = nextOffset;
                                }
                                break;
                            case (byte) 9:
                                ExtendedRecord extendedRecord = new ExtendedRecord();
                                // Subtype 9: short code at 0–1, data length at 2 and that many
                                // data bytes from 3, each read back as 0–255 as in the fare data.
                                // Every later field sits after the data. With a length of 4, the
                                // rate is at 7, the amount at 8–9, the date at 11–14, the time at
                                // 15–16 and the final balance at 27–30.
                                if (body.length > 25) {
                                    extendedRecord.code = ShortFieldReader.read(body, 0, 2);
                                    byte lengthByte = Arrays.copyOfRange(body, 2, 3)[0];
                                    Byte hexLength = Byte.valueOf(Arrays.copyOfRange(body, 2, 3)[0]);
                                    String hex = ByteCodec.toHex(Arrays.copyOfRange(body, 3, hexLength + 3));
                                    for (int hexPos = 0; hexPos < hex.length(); hexPos += 2) {
                                        extendedRecord.data.add(Integer.parseInt(hex.substring(hexPos, hexPos + 2), 16));
                                    }
                                    String.format("%d", Short.valueOf(extendedRecord.code.shortValue()));
                                    extendedRecord.rate = Byte.valueOf(Arrays.copyOfRange(body, hexLength + 3, hexLength + 4)[0]);
                                    String.format("%d", Byte.valueOf(extendedRecord.rate.byteValue()));
                                    Short amount = ShortFieldReader.read(body, hexLength + 4, hexLength + 6);
                                    extendedRecord.amount = amount;
                                    String.format("%d", Short.valueOf(amount.shortValue()));
                                    Byte flag = Byte.valueOf(Arrays.copyOfRange(body, hexLength + 6, hexLength + 7)[0]);
                                    extendedRecord.flag = flag;
                                    String.format("%d", Byte.valueOf(flag.byteValue()));
                                    Object[] dateArgs = new Object[3];
                                    dateArgs[0] = body[hexLength + 7];
                                    dateArgs[1] = body[hexLength + 8];
                                    dateArgs[2] = ShortFieldReader.read(body, hexLength + 9, hexLength + 11);
                                    // Uses the same date layout as the fare record, but a zero
                                    // date is still formatted here and never becomes null or
                                    // empty.
                                    extendedRecord.date = String.format("%02d-%02d-%d", dateArgs);
                                    extendedRecord.time = String.format("%02d:%02d", body[hexLength + 11], body[hexLength + 12]);
                                    Object[] balanceArgs = new Object[1];
                                    // Both balances in this record are hundredths shown with two
                                    // decimals, as in the fare amounts.
                                    balanceArgs[0] = Float.valueOf(((float) ByteCodec.readInt(Arrays.copyOfRange(body, hexLength + 13, hexLength + 17))) / 100.0f);
                                    extendedRecord.balance = String.format("$ %.2f", balanceArgs);
                                    Object[] firstByteArgs = new Object[1];
                                    firstByteArgs[0] = Byte.valueOf(Arrays.copyOfRange(body, hexLength + 17, hexLength + 18)[0]);
                                    extendedRecord.firstByte = String.format("%d", firstByteArgs);
                                    Object[] firstShortArgs = new Object[1];
                                    firstShortArgs[0] = ShortFieldReader.read(body, hexLength + 18, hexLength + 20);
                                    extendedRecord.firstShort = String.format("%d", firstShortArgs);
                                    Object[] secondShortArgs = new Object[1];
                                    secondShortArgs[0] = ShortFieldReader.read(body, hexLength + 20, hexLength + 22);
                                    extendedRecord.secondShort = String.format("%d", secondShortArgs);
                                    Object[] secondByteArgs = new Object[1];
                                    secondByteArgs[0] = Byte.valueOf(Arrays.copyOfRange(body, hexLength + 22, hexLength + 23)[0]);
                                    extendedRecord.secondByte = String.format("%d", secondByteArgs);
                                    Object[] finalBalanceArgs = new Object[1];
                                    finalBalanceArgs[0] = Float.valueOf(((float) ByteCodec.readInt(Arrays.copyOfRange(body, hexLength + 23, hexLength + 27))) / 100.0f);
                                    extendedRecord.finalBalance = String.format("$ %.2f", finalBalanceArgs);
                                }
                                parseResult = extendedRecord;
                                break;
                        }
                        // Ends the type 2 case. Subtypes other than 1–6 and 9 keep the default
                        // result.
                        break;
                }
                // Success is flagged on whichever result was chosen, including the default one for
                // unhandled types and subtypes.
                parseResult.success = Boolean.TRUE;
            } else if (bytes.length == 14) {
                ParseResult failedResult = new ParseResult(Boolean.FALSE);
                failedResult.serial = String.valueOf(Long.parseLong(ByteCodec.toHex(Arrays.copyOfRange(bytes, 7, 14)), 16));
                Arrays.copyOfRange(bytes, 1, 3);
                parseResult = failedResult;
            } else {
                // For other failure frames, a length field of 2 gives an unsuccessful result, and
                // any other length keeps the default.
                if (ByteCodec.readShort(Arrays.copyOfRange(bytes, 3, 5)) == 2) {
                    ParseResult failedResult = new ParseResult(Boolean.FALSE);
                    Arrays.copyOfRange(bytes, 5, 7);
                    parseResult = failedResult;
                }
            }
            // The early -256 returns skip this line, so their frames carry no result.
            responseFrame.result = parseResult;
        }
        return responseFrame;
    }
}
