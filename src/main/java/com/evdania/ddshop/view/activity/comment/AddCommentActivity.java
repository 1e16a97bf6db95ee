/*
 * Shows the add-comment screen and keeps the star-count label in step with the rating bar, writing
 * each new rating followed by "分" into tvStarCount.
 */
package com.evdania.ddshop.view.activity.comment;

import app.resources.LayoutRes;

import com.evdania.ddshop.databinding.ActivityAddCommentBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

/**
 * @description 发表评论
 */
public class AddCommentActivity extends BaseBindingActivity {
    public ActivityAddCommentBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_add_comment;
    }

    @Override
    public void initData() {
        binding = (ActivityAddCommentBinding) dataBinding;

        binding.srbStar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
                // The float is concatenated directly, so a rating of 4 shows as "4.0分" and half a
                // star as "3.5分".
                binding.tvStarCount.setText(v + "分");
            }
        });
    }

}
