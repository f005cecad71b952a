package app.hex;

/**
 * The name the ticket parser gives HexUtils: the same static offset and hex decoding, shared with it.
 */
public final class AFTariff extends HexUtils {
    private AFTariff() {
    }
}
