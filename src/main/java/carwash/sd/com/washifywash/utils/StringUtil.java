/*
 * Static helpers for testing, changing and formatting strings. Each one works only on its
 * arguments and keeps no state, and the private constructor stops anyone from making an instance.
 */
package carwash.sd.com.washifywash.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Bundle of miscellaneous String manipulation utilities.
 */

public final class StringUtil {

    private StringUtil() {
        // NO-OP
    }

    public static boolean isAsciiDigit(char c) {
        return '0' <= c && c <= '9';
    }

    /**
     * Returns true for an empty sequence and throws on null. Digits are ASCII 0 to 9 only, so
     * other Unicode digits fail the check.
     */
    public static boolean isAsciiDigitsOnly(CharSequence input) {
        for (int i = 0, length = input.length(); i < length; i++) {
            char ch = input.charAt(i);
            if (!isAsciiDigit(ch)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null, empty or whitespace-only input counts as blank, since trim removes all characters up
     * to and including the space.
     */
    public static boolean isBlank(CharSequence input) {
        return input == null || TextUtils.isEmpty(input.toString().trim());
    }

    public static boolean notEmptyOrNull(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Lowercases everything first, then uppercases the first character and each character that
     * follows a single space. Example: "hELLO wORLD" gives "Hello World", and "left-hand side"
     * gives "Left-hand Side". Null throws.
     */
    public static String capitalizeWords(String str) {
        str = str.toLowerCase();

        StringBuilder sb = new StringBuilder();
        if (str.length() > 0)
            sb.append(Character.toUpperCase(str.charAt(0)));

        for (int i = 1; i < str.length(); i++) {
            String lastChar = String.valueOf(str.charAt(i - 1));
            String currChar = String.valueOf(str.charAt(i));
            if (Objects.equals(lastChar, " ")) {
                sb.append(currChar.toUpperCase());
            } else {
                sb.append(currChar);
            }
        }
        return sb.toString();
    }

    public static String trimDoubleQuotes(String text) {
        int length = text.length();
        // Both ends must be quotes. A lone quote, length 1, or a quote at only one end is returned
        // unchanged.
        if (length >= 2 && text.charAt(0) == '\"' && text.charAt(length - 1) == '\"') {
            return text.substring(1, length - 1);
        }
        return text;
    }

    /**
     * Shows at most two decimals and drops trailing zeros: "12.50" gives "12.5", "10.00" gives
     * "10" and "3.456" gives "3.46". Null or text that is not a number gives "0". The decimal
     * separator follows the default locale.
     */
    public static String asShortPrice(String value) {
        //Formatting decimal
        final DecimalFormat df = new DecimalFormat("#.##");
        final String ZERO = "0";
        try {
            if (value != null) {
                return df.format(Double.parseDouble(value));
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            return ZERO;
        }
        return ZERO;
    }
}
