/*
 * Shows gifts in a swipeable pager, with a row of radio buttons as page dots. initViews builds the
 * pager adapter from the gift list, attaches the optional selection listener, and adds one dot per
 * adapter page. A page listener keeps the checked dot in step with the selected page. Both close
 * paths release the adapter's inner adapters before dismissing.
 */
package com.evdania.ddshop.viewer.dialog;

import app.resources.LayoutRes;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.DialogSendGiftsBinding;
import com.evdania.ddshop.viewer.adapter.LiveGiftPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewerSendGiftsDialog extends BottomDialogFragment {


    public DialogSendGiftsBinding binding;

    public LiveGiftPagerAdapter adapter;

    /**
     * Raw list handed to LiveGiftPagerAdapter; the number of pages and dots comes from the
     * adapter's count.
     */
    public List gifts = new ArrayList<>();


    public Activity activity;

    public LiveGiftPagerAdapter.GiftSelectListener listener;


    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_send_gifts;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogSendGiftsBinding)mBinding;
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // releaseAdapters runs before dismiss on both close paths; adapter is created in
                // initViews, before either click can happen.
                adapter.releaseAdapters();
                dismiss();
            }
        });
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.releaseAdapters();
                dismiss();
            }
        });
        // Keeps up to five pages on each side of the current page alive instead of recreating them
        // on swipe.
        binding.viewPager.setOffscreenPageLimit(5);
        //控制导航点随着ViewPager切换而选中
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the dot at the same index as the page, which relies on the radio group
            // holding exactly one button per page in page order, as the loop below builds it.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) binding.radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter = new LiveGiftPagerAdapter(this.activity,gifts);
        if(listener != null) {
            adapter.setListener(listener);
        }
        binding.viewPager.setAdapter(adapter);

        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Adds one dot per page, with ids offset by 10000, so page 2 gets id 10002. Only the first
        // dot starts checked, to match the pager's first page.
        for(int i=0,size=adapter.getCount();i<size;i++) {
            RadioButton rButton = (RadioButton) inflater.inflate(app.resources.LayoutRes.lv_view_gift_indicator, binding.radioGroup, false);
            rButton.setId(i + 10000);
            if(i == 0) {
                rButton.setChecked(true);
            }
            binding.radioGroup.addView(rButton);
        }
    }

    /**
     * Defaults to cancelable with an empty gift list; build copies activity, gifts and listener
     * into the dialog and applies cancelable through setCancelable.
     */
    public static class Builder {

        public Activity activity;

        public LiveGiftPagerAdapter.GiftSelectListener listener;

        public boolean cancelable = true;

        public List gifts = new ArrayList<>();

        public Builder setListener(LiveGiftPagerAdapter.GiftSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGifts( List gifts) {
            this.gifts = gifts;
            return this;
        }

        public ViewerSendGiftsDialog build() {
            ViewerSendGiftsDialog dialog = new ViewerSendGiftsDialog();
            dialog.activity = activity;
            dialog.gifts = gifts;
            dialog.listener = listener;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
