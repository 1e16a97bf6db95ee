// Stand-in for KsgLikeView (likeview.like, an unpublished module): the layer that floating like hearts rise in; the app only holds it as a binding field.
package likeview.like;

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
