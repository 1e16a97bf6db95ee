// Stand-in for com.orzangleli.xdanmuku.DanmuContainerView (XDanmuku, jitpack only, not served): the container that bullet comments run across; the app only holds it as a binding field.
package com.orzangleli.xdanmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DanmuContainerView extends FrameLayout {

    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
