package text;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A tab title whose colour blends from normal to selected as its page scrolls in. */
public class ColorTransitionTitleView extends ColorTransitionPagerTitleView {

    public ColorTransitionTitleView(Context context) {
        super(context);
    }
}
