package text;

import android.content.Context;

/** A tab underline in the given colours (a gradient when there are two or more). */
public class LineIndicator extends IndicatorStyle {

    public LineIndicator(Context context, Integer... colors) {
        super(context);
        if (colors.length > 0) {
            setColors(colors);
        }
    }
}
