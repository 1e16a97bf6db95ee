/*
 * Holds ten view references, among them a ShapeEditText, a RecyclerView, an EditText and several
 * TextViews. Each is assigned once in the constructor and exposed as a public final field, and no
 * data is bound here.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityFillInTheNumberBinding extends ViewDataBinding {
    @NonNull
    public final ShapeEditText etDesc;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llRefundGoodMsg;
    @NonNull
    public final RecyclerView recyclerViewPic;
    @NonNull
    public final ShapeLinearLayout sllDesc;
    @NonNull
    public final TextView tvDescCount;
    /**
     * Typed as an EditText although its name starts with tv, so it takes text input.
     */
    @NonNull
    public final EditText tvRefundBillNumber;
    @NonNull
    public final TextView tvRefundCompany;
    @NonNull
    public final TextView tvRefundPhone;
    @NonNull
    public final TextView tvSubmitRefund;
    /**
     * Parameters follow alphabetical field order with etDesc first; callers must pass the views in
     * exactly this order, since several of them share the TextView type.
     */
    public ActivityFillInTheNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeEditText etDesc
        , ImageView ivBack
        , LinearLayout llRefundGoodMsg
        , RecyclerView recyclerViewPic
        , ShapeLinearLayout sllDesc
        , TextView tvDescCount
        , EditText tvRefundBillNumber
        , TextView tvRefundCompany
        , TextView tvRefundPhone
        , TextView tvSubmitRefund
    ) {
        // ViewDataBinding stores the component, the root and the local field count before the
        // views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.ivBack = ivBack;
        this.llRefundGoodMsg = llRefundGoodMsg;
        this.recyclerViewPic = recyclerViewPic;
        this.sllDesc = sllDesc;
        this.tvDescCount = tvDescCount;
        this.tvRefundBillNumber = tvRefundBillNumber;
        this.tvRefundCompany = tvRefundCompany;
        this.tvRefundPhone = tvRefundPhone;
        this.tvSubmitRefund = tvSubmitRefund;
    }
}
