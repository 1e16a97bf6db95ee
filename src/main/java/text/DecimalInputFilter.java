/*
 * Builds the text the edit would produce and refuses the edit by returning an empty string when
 * that text breaks the number rules; returning null keeps the edit as typed.
 */
package text;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets an amount field take a number with at most the given count of digits after the point. */
public class DecimalInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the new piece between the kept head and tail of dest, so the checks see the
        // whole resulting text.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.equals(".")) {
            return "";
        }
        int point = result.indexOf('.');
        // Refuses a second point or too many decimals: with decimalDigits 2, "3.456" has 5 - 1 - 1
        // = 3 digits after the point and is refused.
        if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimalDigits)) {
            return "";
        }
        // With decimalDigits 0, "3." has 0 digits after the point and passes the check above, so a
        // point is refused here.
        if (decimalDigits == 0 && point >= 0) {
            return "";
        }
        return null;
    }
}
