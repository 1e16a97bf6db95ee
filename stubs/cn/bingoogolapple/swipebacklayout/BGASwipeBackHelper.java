// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (not served): keeps the settings; swipeBackward finishes the activity, no drag gesture.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class BGASwipeBackHelper {

    /** What the activity tells the helper and hears back from it. */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge;
    private boolean weChatStyle;
    private int shadowResId;
    private boolean needShowShadow;
    private boolean shadowAlphaGradient;
    private float swipeBackThreshold = 0.3f;
    private boolean navigationBarOverlap;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean value) {
        onlyTrackingLeftEdge = value;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean value) {
        weChatStyle = value;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int resId) {
        shadowResId = resId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean value) {
        needShowShadow = value;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean value) {
        shadowAlphaGradient = value;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        swipeBackThreshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean value) {
        navigationBarOverlap = value;
        return this;
    }

    public boolean isSwipeBackEnable() {
        return swipeBackEnable && delegate.isSupportSwipeBack();
    }

    /** True while a swipe is being dragged; this stand-in has no drag, so never. */
    public boolean isSliding() {
        return false;
    }

    /** Closes the activity as a finished swipe would. */
    public void swipeBackward() {
        activity.finish();
    }
}
