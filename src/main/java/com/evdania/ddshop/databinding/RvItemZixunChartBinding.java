/*
 * Exposes the line chart of a chart list row as a public final field that subclasses fill once
 * from their constructor, while the local field count goes straight to the base class.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class RvItemZixunChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  public RvItemZixunChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }
}
