package text;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/** The tab underline type that the tab screens declare; {@link LineIndicator} is the one they build. */
public class BaseLineIndicator extends LinePagerIndicator {

    public BaseLineIndicator(Context context) {
        super(context);
    }
}
