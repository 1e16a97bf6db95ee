/*
 * Gives callers typed, final references to the six views of the add-address dialog, which are
 * three inputs, a close icon, a submit text and a title. Callers read these fields instead of
 * searching the view tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogViewerAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding component, root and field count to ViewDataBinding before storing the views,
   * which stay fixed afterwards.
   */
  public DialogViewerAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etPhone, EditText etUser, ImageView ivCloseDialog,
      TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.ivCloseDialog = ivCloseDialog;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }
}
