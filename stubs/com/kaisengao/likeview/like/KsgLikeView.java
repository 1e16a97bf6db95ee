// Stand-in for com.kaisengao.likeview.like.KsgLikeView (kaisengao's KsgLikeView, jitpack only, not served): the layer that floating like hearts rise in; the app only holds it as a binding field.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KsgLikeView extends RelativeLayout {

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
