/*
 * Keeps five TextView references of a row as final fields: tvProduceName, tvProduceNeedLogin,
 * tvProducePercent, tvProducePrice and tvProduceRizeAndDown. A subclass passes them to the
 * constructor, which assigns each once. Callers can then set the row's text without id lookups,
 * and the field set cannot change after construction.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemZixunAppIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProduceName;

  @NonNull
  public final TextView tvProduceNeedLogin;

  @NonNull
  public final TextView tvProducePercent;

  @NonNull
  public final TextView tvProducePrice;

  @NonNull
  public final TextView tvProduceRizeAndDown;

  public RvItemZixunAppIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProduceName, TextView tvProduceNeedLogin, TextView tvProducePercent,
      TextView tvProducePrice, TextView tvProduceRizeAndDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProduceName = tvProduceName;
    this.tvProduceNeedLogin = tvProduceNeedLogin;
    this.tvProducePercent = tvProducePercent;
    this.tvProducePrice = tvProducePrice;
    this.tvProduceRizeAndDown = tvProduceRizeAndDown;
  }
}
