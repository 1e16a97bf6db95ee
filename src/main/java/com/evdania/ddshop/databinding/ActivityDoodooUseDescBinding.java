/*
 * Holds typed, final references to a header binding and twelve TextViews of a screen made only of
 * text. The subclass casts mapped slots into the constructor. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores each reference once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDoodooUseDescBinding extends ViewDataBinding {
  /**
   * A nested header binding taken from slot 1, the first slot after the root; the subclass
   * forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoinDescSecond;

  @NonNull
  public final TextView tvIntegralFive;

  @NonNull
  public final TextView tvIntegralFiveDesc;

  @NonNull
  public final TextView tvIntegralGet;

  @NonNull
  public final TextView tvIntegralGetOne;

  @NonNull
  public final TextView tvIntegralGetThree;

  @NonNull
  public final TextView tvIntegralGetTwo;

  @NonNull
  public final TextView tvIntegralNameDate;

  @NonNull
  public final TextView tvIntegralNameScale;

  @NonNull
  public final TextView tvIntegralNameScaleTitle;

  @NonNull
  public final TextView tvIntegralNameTitle;

  /**
   * Arguments follow slots 1 to 13; all but the first are TextViews, so an ordering error here
   * still compiles silently.
   */
  public ActivityDoodooUseDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, TextView tv1, TextView tvCoinDescSecond,
      TextView tvIntegralFive, TextView tvIntegralFiveDesc, TextView tvIntegralGet,
      TextView tvIntegralGetOne, TextView tvIntegralGetThree, TextView tvIntegralGetTwo,
      TextView tvIntegralNameDate, TextView tvIntegralNameScale, TextView tvIntegralNameScaleTitle,
      TextView tvIntegralNameTitle) {
    // The subclass passes 1, because the header is local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tv1 = tv1;
    this.tvCoinDescSecond = tvCoinDescSecond;
    this.tvIntegralFive = tvIntegralFive;
    this.tvIntegralFiveDesc = tvIntegralFiveDesc;
    this.tvIntegralGet = tvIntegralGet;
    this.tvIntegralGetOne = tvIntegralGetOne;
    this.tvIntegralGetThree = tvIntegralGetThree;
    this.tvIntegralGetTwo = tvIntegralGetTwo;
    this.tvIntegralNameDate = tvIntegralNameDate;
    this.tvIntegralNameScale = tvIntegralNameScale;
    this.tvIntegralNameScaleTitle = tvIntegralNameScaleTitle;
    this.tvIntegralNameTitle = tvIntegralNameTitle;
  }
}
