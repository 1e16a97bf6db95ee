/*
 * Rebuilds its image views from scratch whenever the url list or the limit changes. Every
 * setAvatars and setImageUrls overload leads into setAvatarList, which copies the urls and calls
 * showAvatars. showAvatars makes one grey round placeholder per shown url and loads the url with
 * Glide in a circle crop. Avatar size follows a fixed layout height, else 30dp.
 */
package com.evdania.ddshop.widget.discussionavatarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of round avatars (group buyers). At most maxCount avatars are shown; with overlap they
 * are drawn overlapping each other by a third of their width.
 */
public class DiscussionAvatarView extends LinearLayout {

    private final List<String> avatars = new ArrayList<>();
    /**
     * There is no limit by default, and a zero or negative limit shows no avatars.
     */
    private int maxCount = Integer.MAX_VALUE;
    private boolean overlap;
    private int defaultAvatarRes;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        showAvatars();
    }

    public void setAvatarList(List<String> urls, boolean overlap) {
        // The urls are copied, so later changes to the caller's list appear only after the next
        // set call.
        avatars.clear();
        if (urls != null) {
            avatars.addAll(urls);
        }
        this.overlap = overlap;
        showAvatars();
    }

    public void setAvatars(List<String> urls, boolean overlap) {
        setAvatarList(urls, overlap);
    }

    /** Empty urls show defaultAvatarRes instead of the grey circle. */
    public void setAvatars(List<String> urls, boolean overlap, int defaultAvatarRes) {
        // Stays set for later calls too, because the other overloads never reset it.
        this.defaultAvatarRes = defaultAvatarRes;
        setAvatarList(urls, overlap);
    }

    public void setImageUrls(List<String> urls, boolean overlap) {
        setAvatarList(urls, overlap);
    }

    public void setImageUrls(List<String> urls, boolean overlap, int defaultAvatarRes) {
        setAvatars(urls, overlap, defaultAvatarRes);
    }

    private void showAvatars() {
        // All old image views are dropped, so each call creates new views and starts the image
        // loads again.
        removeAllViews();
        // A layout height of 40px gives 40×40 avatars. Wrap_content, match_parent (both negative)
        // or missing params fall back to 30dp.
        int height = getLayoutParams() != null && getLayoutParams().height > 0
                ? getLayoutParams().height : (int) (30 * getResources().getDisplayMetrics().density);
        int count = Math.min(maxCount, avatars.size());
        for (int i = 0; i < count; i++) {
            ImageView avatar = new ImageView(getContext());
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.parseColor("#DDDDDD"));
            placeholder.setStroke(2, Color.WHITE);
            avatar.setBackground(placeholder);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(height, height);
            if (i > 0 && overlap) {
                // With 30px avatars the margin is -10, so each later avatar is drawn over the
                // right third of the one before it.
                lp.leftMargin = -height / 3;
            }
            addView(avatar, lp);
            String url = avatars.get(i);
            if (url != null && !url.isEmpty()) {
                Glide.with(avatar).load(url).apply(RequestOptions.circleCropTransform()).into(avatar);
            } else if (defaultAvatarRes != 0) {
                avatar.setImageResource(defaultAvatarRes);
            }
        }
        if (count > 0 && getLayoutParams() != null && getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // With a match_parent height, a new layout pass is requested after avatars are added.
            requestLayout();
        }
    }
}
