/*
 * Abstract data-binding class that gives typed, final references to the nine views of one layout,
 * so callers can reach them without findViewById. A generated subclass finds the views, passes
 * each one to the constructor, and runs the dirty-flag rebind cycle of ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentPinganMsgCodeLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null and is set once in the constructor, and because the fields
   * are final they cannot be reassigned later.
   */
  @NonNull
  public final ShapeTextView btnPayPhone;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final ShapeEditText etSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPhoneVerifyMsg;

  @NonNull
  public final RadiusEditText phonePhone;

  @NonNull
  public final ShapeRelativeLayout stlPhoneNumber;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPhoneVeriftMsg;

  /**
   * The field count goes straight to ViewDataBinding, which sizes its table of observers from it,
   * and each view argument is stored as given.
   */
  public FragmentPinganMsgCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnPayPhone, CardView cardPhone, ShapeEditText etSmsCode,
      ImageView ivClose, LinearLayout llPhoneVerifyMsg, RadiusEditText phonePhone,
      ShapeRelativeLayout stlPhoneNumber, TextView tvGetSmsCode, TextView tvPhoneVeriftMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayPhone = btnPayPhone;
    this.cardPhone = cardPhone;
    this.etSmsCode = etSmsCode;
    this.ivClose = ivClose;
    this.llPhoneVerifyMsg = llPhoneVerifyMsg;
    this.phonePhone = phonePhone;
    this.stlPhoneNumber = stlPhoneNumber;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPhoneVeriftMsg = tvPhoneVeriftMsg;
  }
}
