package af;

/** One social-tariff entry: status (0 = none), id, label, code, kind, mode, amount, date, time, count, category and extra text. */
public class TariffDetail {
    public Byte status;
    public Short id;
    public Byte labelLength;
    public String label;
    public Short code;
    public Byte kind;
    public Byte mode;
    public int amount;
    public Byte dataLength;
    public String date;
    public String time;
    public Short count;
    public Byte category;
    public Byte extraLength;
    public String extra;
}
