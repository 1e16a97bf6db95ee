/*
 * Exposes the parts of an order result page as final fields: an included header binding, an order
 * picture and title, message and navigation texts, a block of bank-account texts with a copy
 * control, and a recommendation list. A subclass constructor passes in all twenty-one parts and
 * the local field count, which goes to ViewDataBinding. Each field is assigned once. The header is
 * a LayoutDefaultHeaderBinding rather than a View, so it carries its own views and pending
 * bindings.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class AuctionDepositOrderDownSuccessLayoutBinding extends ViewDataBinding {
    /**
     * Nested binding of the included header layout; callers reach the header's views through it
     * rather than directly.
     */
    @NonNull
    public final LayoutDefaultHeaderBinding headerLayout;
    @NonNull
    public final ImageView ivOrderPic;
    @NonNull
    public final LinearLayout llOrderDesc;
    @NonNull
    public final LinearLayout llOrderNormal;
    @NonNull
    public final LinearLayout llOrderShiyong;
    @NonNull
    public final FrameLayout llParent;
    @NonNull
    public final LinearLayout llRecommendLayout;
    @NonNull
    public final LinearLayout llSellerBankInfo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeRelativeLayout rlCopyBankAccount;
    @NonNull
    public final TextView tvBackHome;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvCopyBankAccount;
    @NonNull
    public final ShapeTextView tvMessage;
    @NonNull
    public final TextView tvMyOrder;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvOpenBank;
    @NonNull
    public final TextView tvOpenBankBranchNo;
    @NonNull
    public final ShapeTextView tvSellerBankTips;
    @NonNull
    public final TextView tvSellerCom;
    @NonNull
    public final TextView tvTitle;
    /**
     * The twenty-one parts must arrive in this parameter order, since each one is stored in the
     * field of the same name.
     */
    public AuctionDepositOrderDownSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutDefaultHeaderBinding headerLayout
        , ImageView ivOrderPic
        , LinearLayout llOrderDesc
        , LinearLayout llOrderNormal
        , LinearLayout llOrderShiyong
        , FrameLayout llParent
        , LinearLayout llRecommendLayout
        , LinearLayout llSellerBankInfo
        , RecyclerView recyclerView
        , ShapeRelativeLayout rlCopyBankAccount
        , TextView tvBackHome
        , TextView tvBankAccount
        , TextView tvCopyBankAccount
        , ShapeTextView tvMessage
        , TextView tvMyOrder
        , TextView tvNote
        , TextView tvOpenBank
        , TextView tvOpenBankBranchNo
        , ShapeTextView tvSellerBankTips
        , TextView tvSellerCom
        , TextView tvTitle
    ) {
        // The superclass constructor runs before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.ivOrderPic = ivOrderPic;
        this.llOrderDesc = llOrderDesc;
        this.llOrderNormal = llOrderNormal;
        this.llOrderShiyong = llOrderShiyong;
        this.llParent = llParent;
        this.llRecommendLayout = llRecommendLayout;
        this.llSellerBankInfo = llSellerBankInfo;
        this.recyclerView = recyclerView;
        this.rlCopyBankAccount = rlCopyBankAccount;
        this.tvBackHome = tvBackHome;
        this.tvBankAccount = tvBankAccount;
        this.tvCopyBankAccount = tvCopyBankAccount;
        this.tvMessage = tvMessage;
        this.tvMyOrder = tvMyOrder;
        this.tvNote = tvNote;
        this.tvOpenBank = tvOpenBank;
        this.tvOpenBankBranchNo = tvOpenBankBranchNo;
        this.tvSellerBankTips = tvSellerBankTips;
        this.tvSellerCom = tvSellerCom;
        this.tvTitle = tvTitle;
    }
}
