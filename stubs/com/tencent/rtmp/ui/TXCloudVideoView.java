// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp.ui, a host SDK, not served): the surface a live player renders into; nothing renders here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
