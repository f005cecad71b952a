package app.hex;

public class HexUtils {

    public static Integer cachedValue = null;

    // Turns each pair of hex digits into one character.
    public static String decodeHex(String hex) {
        // The input length must be even, or substring throws; a pair that is not hex makes
        // parseInt throw NumberFormatException. Each pair yields one char from 0 to 255.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            String output = hex.substring(i, (i + 2));
            int decimal = Integer.parseInt(output, 16);
            sb.append((char)decimal);
        }
        return sb.toString();
    }
}
