/*
 * Holds typed references to nineteen views of a layout. They are two ConstraintLayouts, a
 * TagFlowLayout, eight ImageViews, three LinearLayouts, a RecyclerView, a refresh container, a
 * status view, a MagicIndicator tab bar and a TextView. A subclass finds each view in the inflated
 * layout and passes it in positionally, and the constructor stores each in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCustomActBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitleLayout;
    /**
     * cllBgContent is the view the subclass takes from the root slot of its bindings array.
     */
    @NonNull
    public final ConstraintLayout cllBgContent;
    @NonNull
    public final TagFlowLayout flowLabels;
    @NonNull
    public final ImageView imageBackTop;
    /**
     * ivArrawsDown and ivArrawsUp are separate views, each supplied by its own argument.
     */
    @NonNull
    public final ImageView ivArrawsDown;
    @NonNull
    public final ImageView ivArrawsUp;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClContent;
    @NonNull
    public final ImageView ivRightActIcon;
    /**
     * ivTitleRight and titleRight are two distinct ImageViews, despite their similar names.
     */
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llTopLabel;
    @NonNull
    public final LinearLayout llTopLabelPleaseChoose;
    @NonNull
    public final LinearLayout llTopLabelPleaseChooseClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final MagicIndicator tabLayout;
    /**
     * This is an ImageView even though it sits beside titleTitle, which is a TextView.
     */
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * The eight ImageView arguments have the same type, so passing two of them in the wrong order
     * would compile and store the wrong view. The order here must match the subclass's casts one
     * for one.
     */
    public FragmentCustomActBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitleLayout, ConstraintLayout cllBgContent, TagFlowLayout flowLabels, ImageView imageBackTop, ImageView ivArrawsDown, ImageView ivArrawsUp, ImageView ivBack, ImageView ivClContent, ImageView ivRightActIcon, ImageView ivTitleRight, LinearLayout llTopLabel, LinearLayout llTopLabelPleaseChoose, LinearLayout llTopLabelPleaseChooseClose, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView, MagicIndicator tabLayout, ImageView titleRight, TextView titleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.cllBgContent = cllBgContent;
        this.flowLabels = flowLabels;
        this.imageBackTop = imageBackTop;
        this.ivArrawsDown = ivArrawsDown;
        this.ivArrawsUp = ivArrawsUp;
        this.ivBack = ivBack;
        this.ivClContent = ivClContent;
        this.ivRightActIcon = ivRightActIcon;
        this.ivTitleRight = ivTitleRight;
        this.llTopLabel = llTopLabel;
        this.llTopLabelPleaseChoose = llTopLabelPleaseChoose;
        this.llTopLabelPleaseChooseClose = llTopLabelPleaseChooseClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }
}
