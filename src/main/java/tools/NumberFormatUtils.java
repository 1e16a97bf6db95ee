package tools;

import java.math.BigDecimal;

/**
 * Number and text formatting for the live screens: countdowns, server numbers and server texts.
 */
public class NumberFormatUtils {

    /** Seconds as mm:ss, or HH:mm:ss from one hour up; negative values count as 0. */
    public static String formatSeconds(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int secs = total % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format("%02d:%02d", minutes, secs);
    }

    /** A number without trailing zeros ("2.50" gives "2.5", "3.0" gives "3"); other text is returned as given. */
    public static String format(String number) {
        if (number == null) {
            return "";
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** A server text with null or "null" turned into "" and surrounding blanks removed. */
    public static String normalizeText(String text) {
        if (text == null || "null".equals(text)) {
            return "";
        }
        return text.trim();
    }
}
