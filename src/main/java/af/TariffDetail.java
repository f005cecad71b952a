package af;

/** One social-tariff entry: status (0 = none), id, label, code, kind, mode, amount, data (the section, as text), date, time, count, category and extra text. */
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
    public String data;
    public String date;
    public String time;
    public Short count;
    public Byte category;
    public Byte extraLength;
    public String extra;

    /** Whether the entry holds a trip: its status is above 0. */
    public boolean exists() {
        return status != null && status > 0;
    }
}
