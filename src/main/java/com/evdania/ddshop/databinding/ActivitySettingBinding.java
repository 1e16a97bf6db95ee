/*
 * Holds typed, final references to every id-carrying view of a settings layout, so callers reach
 * them as fields instead of looking them up by id. The class is abstract: a subclass finds the
 * views in an inflated tree and passes them to the single constructor. That constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding, then stores each view
 * once. The fields are public and never reassigned, so the references stay fixed for the life of
 * the binding, while the views themselves remain mutable.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.ts_xiaoa.ts_widget.RichTextView;

import zhangphil.iosdialog.widget.CircleImageView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clUserInfo;

    @NonNull
    public final LinearLayout clUserInfoNotLogin;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final CircleImageView ivUserHead;

    @NonNull
    public final LinearLayout llAboutUs;

    @NonNull
    public final LinearLayout llAccountAndSafety;

    @NonNull
    public final LinearLayout llApplicationPermissionDescription;

    @NonNull
    public final LinearLayout llBottomUserSettings;

    @NonNull
    public final LinearLayout llCenterBigItems;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llFontSize;

    @NonNull
    public final LinearLayout llListOfThirdPartySharedPersonalInformation;

    @NonNull
    public final LinearLayout llMessageSetting;

    @NonNull
    public final LinearLayout llMyQualifications;

    @NonNull
    public final LinearLayout llPersonalinformationCollectionChecklist;

    @NonNull
    public final LinearLayout llPrivateProtocol;

    @NonNull
    public final LinearLayout llPrivateProtocolBriefVersion;

    @NonNull
    public final LinearLayout llPrivateSetting;

    @NonNull
    public final LinearLayout llToMarket;

    @NonNull
    public final LinearLayout llUnLogin;

    @NonNull
    public final LinearLayout llUserProtocol;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final ShapeTextView tvChangeAccount;

    @NonNull
    public final ShapeTextView tvExit;

    /**
     * Four fields (tvNickname, tvToLogin, tvToRegisger, tvUsername) are declared as
     * ChangeTextSizeView rather than TextView, so changing that view type in the layout also means
     * changing these declarations and the matching casts in the subclass.
     */
    @NonNull
    public final ChangeTextSizeView tvNickname;

    @NonNull
    public final RichTextView tvTextSizeMode;

    @NonNull
    public final ChangeTextSizeView tvToLogin;

    @NonNull
    public final ChangeTextSizeView tvToRegisger;

    @NonNull
    public final ChangeTextSizeView tvUsername;

    /**
     * Declared as a plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final View viewEmptyLayout;

    /**
     * Parameters arrive in alphabetical order of the field names, not in layout order. Seventeen
     * LinearLayout parameters sit next to each other, from llAboutUs to llUserProtocol, so the
     * compiler cannot catch two of them being swapped; a caller must keep this exact order by
     * hand.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clUserInfo,
            LinearLayout clUserInfoNotLogin, ImageView ivTitleRight, CircleImageView ivUserHead, LinearLayout llAboutUs,
            LinearLayout llAccountAndSafety, LinearLayout llApplicationPermissionDescription,
            LinearLayout llBottomUserSettings, LinearLayout llCenterBigItems, LinearLayout llFeedback,
            LinearLayout llFontSize, LinearLayout llListOfThirdPartySharedPersonalInformation,
            LinearLayout llMessageSetting, LinearLayout llMyQualifications,
            LinearLayout llPersonalinformationCollectionChecklist, LinearLayout llPrivateProtocol,
            LinearLayout llPrivateProtocolBriefVersion, LinearLayout llPrivateSetting, LinearLayout llToMarket,
            LinearLayout llUnLogin, LinearLayout llUserProtocol, ImageView titleBack, RelativeLayout titleLayout,
            TextView titleRight, TextView titleTitle, ShapeTextView tvChangeAccount, ShapeTextView tvExit,
            ChangeTextSizeView tvNickname, RichTextView tvTextSizeMode, ChangeTextSizeView tvToLogin,
            ChangeTextSizeView tvToRegisger, ChangeTextSizeView tvUsername, View viewEmptyLayout) {
        // _localFieldCount sets how many observable local fields the base class tracks; it is
        // forwarded unchanged from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull on the fields is only an annotation: these assignments do no null checks, so a
        // null view passed in stays null in the field.
        this.clUserInfo = clUserInfo;
        this.clUserInfoNotLogin = clUserInfoNotLogin;
        this.ivTitleRight = ivTitleRight;
        this.ivUserHead = ivUserHead;
        this.llAboutUs = llAboutUs;
        this.llAccountAndSafety = llAccountAndSafety;
        this.llApplicationPermissionDescription = llApplicationPermissionDescription;
        this.llBottomUserSettings = llBottomUserSettings;
        this.llCenterBigItems = llCenterBigItems;
        this.llFeedback = llFeedback;
        this.llFontSize = llFontSize;
        this.llListOfThirdPartySharedPersonalInformation = llListOfThirdPartySharedPersonalInformation;
        this.llMessageSetting = llMessageSetting;
        this.llMyQualifications = llMyQualifications;
        this.llPersonalinformationCollectionChecklist = llPersonalinformationCollectionChecklist;
        this.llPrivateProtocol = llPrivateProtocol;
        this.llPrivateProtocolBriefVersion = llPrivateProtocolBriefVersion;
        this.llPrivateSetting = llPrivateSetting;
        this.llToMarket = llToMarket;
        this.llUnLogin = llUnLogin;
        this.llUserProtocol = llUserProtocol;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvChangeAccount = tvChangeAccount;
        this.tvExit = tvExit;
        this.tvNickname = tvNickname;
        this.tvTextSizeMode = tvTextSizeMode;
        this.tvToLogin = tvToLogin;
        this.tvToRegisger = tvToRegisger;
        this.tvUsername = tvUsername;
        this.viewEmptyLayout = viewEmptyLayout;
    }
}
