package af;

import app.nfc.result.ParseResult;

/** A social-tariff error reply (type 2, subtype 4): the index of its message in errores_tarifa_social. */
public class ErrorRecord extends ParseResult {
    public Integer index;
}
