/*
 * Holds typed references to a RecyclerView, a RelativeLayout and two title TextViews. The concrete
 * subclass locates these views and passes them to the constructor, and the fields stay fixed
 * afterward.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyQualificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleRight;

  /**
   * Parameters follow the subclass's slot order, from recyclerView in slot 1 to titleRight in slot
   * 4.
   */
  public ActivityMyQualificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlContent, TextView titleBack,
      TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
  }
}
