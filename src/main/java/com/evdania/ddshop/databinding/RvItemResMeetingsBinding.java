/*
 * Keeps four views of a row as final fields: a title TextView, a nested RecyclerView, and two
 * views typed only as View. With these, callers can set the title and attach an adapter to the
 * inner list without id lookups. The constructor just stores what the subclass passes.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvItemResMeetingsBinding extends ViewDataBinding {
  @NonNull
  public final View ivExpertsMore;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final View tvExpertsMore;

  public RvItemResMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivExpertsMore, RecyclerView recyclerViewData, TextView tvDataTitle, View tvExpertsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpertsMore = ivExpertsMore;
    this.recyclerViewData = recyclerViewData;
    this.tvDataTitle = tvDataTitle;
    this.tvExpertsMore = tvExpertsMore;
  }
}
