package text;

import android.content.Context;

/** A tab underline in the indicator's default colour. */
public class TabLineIndicator extends LineIndicator {

    public TabLineIndicator(Context context) {
        super(context);
    }
}
