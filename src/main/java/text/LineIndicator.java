package text;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/** A tab underline in the given colours (a gradient when there are two or more). */
public class LineIndicator extends LinePagerIndicator {

    public LineIndicator(Context context, Integer... colors) {
        super(context);
        if (colors.length > 0) {
            setColors(colors);
        }
    }
}
