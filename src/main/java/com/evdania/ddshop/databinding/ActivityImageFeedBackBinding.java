/*
 * Declares the image feedback screen's views for direct use: a title bar, a content editor with a
 * counter, a grid, a phone field and a submit button. The constructor stores each view it receives
 * in a final field, and the ViewDataBinding base keeps the root view and the number of observable
 * local fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.MyGridView;

public abstract class ActivityImageFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final MyGridView gridview;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final RadiusLinearLayout laytout1;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCount;

    /**
     * Views must arrive in this parameter order, which is alphabetical by field name rather than
     * by position on screen. The implementing class passes its casts in the same sequence, so
     * adding a field means changing both lists together.
     */
    public ActivityImageFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView btnSubmit
        , EditText etContent
        , EditText etPhone
        , MyGridView gridview
        , ImageView ivTitleRight
        , RadiusLinearLayout laytout1
        , ImageView titleBack
        , RelativeLayout titleLayout
        , TextView titleRight
        , TextView titleTitle
        , TextView tv1
        , TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.gridview = gridview;
        this.ivTitleRight = ivTitleRight;
        this.laytout1 = laytout1;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tv1 = tv1;
        this.tvCount = tvCount;
    }

}
