package af;

import java.util.ArrayList;
import java.util.List;

import app.nfc.result.ParseResult;

/**
 * A fare reply (type 2, subtype 2): its codes and flags, date and time, balances before and after,
 * and the ticket data it carries.
 */
public class FareRecord extends ParseResult {
    public Byte dataLength;
    public int leadingCode;
    public byte leadingFlag;
    public short tariffCode;
    public byte tariffFlag;
    public String fullDate;
    public String fullTime;
    public String prevSaldo;
    public String saldo;
    public byte isLastRide;
    public byte rideFlag;
    public byte transTypeValue;
    public List<Integer> ticketData = new ArrayList<>();
}
