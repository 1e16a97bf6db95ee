package text;

import android.content.Context;

/** The tab underline type that the tab screens declare; {@link LineIndicator} is the one they build. */
public class IndicatorStyle extends BaseLineIndicator {

    public IndicatorStyle(Context context) {
        super(context);
    }
}
