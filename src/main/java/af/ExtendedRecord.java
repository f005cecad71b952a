package af;

import java.util.ArrayList;
import java.util.List;

import app.nfc.result.ParseResult;

/**
 * An extended reply (type 2, subtype 9): its code, data, rate, amount and flag, then its date and
 * time, balances and counters.
 */
public class ExtendedRecord extends ParseResult {
    public Short code;
    public List<Integer> data = new ArrayList<>();
    public Byte rate;
    public Short amount;
    public Byte flag;
    public String date;
    public String time;
    public String balance;
    public String firstByte;
    public String firstShort;
    public String secondShort;
    public String secondByte;
    public String finalBalance;
}
