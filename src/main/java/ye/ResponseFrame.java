package ye;

import app.nfc.result.ParseResult;

/**
 * One card-server reply as framed on the wire, [type:1][status:2][len:2][payload]: its type, its
 * status code (DEFAULT_CODE = accepted, -256 = a frame that could not be read) and the parsed payload.
 */
public class ResponseFrame {
    public static final short DEFAULT_CODE = 0;

    public byte type;
    public short code = DEFAULT_CODE;
    public ParseResult result;

    public boolean isSuccess() {
        return code == DEFAULT_CODE;
    }
}
