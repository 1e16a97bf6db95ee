/*
 * Holds typed references to a form layout with no included binding. It has a confirm button, a
 * back image and eleven EditText fields with matching TextView labels. It also has two ViewGroup
 * containers, a linear layout and two further TextViews. The concrete subclass casts every view
 * from its array and passes all of them in through one constructor, and the fields stay fixed
 * afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOemPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * The Ic-numbered fields run from 1 to 3, the same range as the TextViews tvIc1 to tvIc3.
   */
  @NonNull
  public final EditText etContentIc1;

  @NonNull
  public final EditText etContentIc2;

  @NonNull
  public final EditText etContentIc3;

  /**
   * The Id-numbered fields run from 1 to 8, the same range as the TextViews tvId1 to tvId8.
   */
  @NonNull
  public final EditText etContentId1;

  @NonNull
  public final EditText etContentId2;

  @NonNull
  public final EditText etContentId3;

  @NonNull
  public final EditText etContentId4;

  @NonNull
  public final EditText etContentId5;

  @NonNull
  public final EditText etContentId6;

  @NonNull
  public final EditText etContentId7;

  @NonNull
  public final EditText etContentId8;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutIC and layoutID are typed only as ViewGroup, so code that needs methods of a specific
   * layout class must cast them.
   */
  @NonNull
  public final ViewGroup layoutIC;

  @NonNull
  public final ViewGroup layoutID;

  @NonNull
  public final LinearLayout llOemType;

  /**
   * These labels follow the same 1-to-3 and 1-to-8 numbering as the EditText fields above.
   */
  @NonNull
  public final TextView tvIc1;

  @NonNull
  public final TextView tvIc2;

  @NonNull
  public final TextView tvIc3;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvId3;

  @NonNull
  public final TextView tvId4;

  @NonNull
  public final TextView tvId5;

  @NonNull
  public final TextView tvId6;

  @NonNull
  public final TextView tvId7;

  @NonNull
  public final TextView tvId8;

  @NonNull
  public final TextView tvOemIcan;

  @NonNull
  public final TextView tvOemIdemand;

  /**
   * There are twenty-nine view parameters in a fixed order. The subclass passes array slots 1 to
   * 29 in the same order, so inserting a view shifts every later slot and parameter.
   */
  public ActivityOemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etContentIc1, EditText etContentIc2, EditText etContentIc3,
      EditText etContentId1, EditText etContentId2, EditText etContentId3, EditText etContentId4,
      EditText etContentId5, EditText etContentId6, EditText etContentId7, EditText etContentId8,
      ImageView ivBack, ViewGroup layoutIC, ViewGroup layoutID, LinearLayout llOemType,
      TextView tvIc1, TextView tvIc2, TextView tvIc3, TextView tvId1, TextView tvId2,
      TextView tvId3, TextView tvId4, TextView tvId5, TextView tvId6, TextView tvId7,
      TextView tvId8, TextView tvOemIcan, TextView tvOemIdemand) {
    // The subclass passes 0 here, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etContentIc1 = etContentIc1;
    this.etContentIc2 = etContentIc2;
    this.etContentIc3 = etContentIc3;
    this.etContentId1 = etContentId1;
    this.etContentId2 = etContentId2;
    this.etContentId3 = etContentId3;
    this.etContentId4 = etContentId4;
    this.etContentId5 = etContentId5;
    this.etContentId6 = etContentId6;
    this.etContentId7 = etContentId7;
    this.etContentId8 = etContentId8;
    this.ivBack = ivBack;
    this.layoutIC = layoutIC;
    this.layoutID = layoutID;
    this.llOemType = llOemType;
    this.tvIc1 = tvIc1;
    this.tvIc2 = tvIc2;
    this.tvIc3 = tvIc3;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvId3 = tvId3;
    this.tvId4 = tvId4;
    this.tvId5 = tvId5;
    this.tvId6 = tvId6;
    this.tvId7 = tvId7;
    this.tvId8 = tvId8;
    this.tvOemIcan = tvOemIcan;
    this.tvOemIdemand = tvOemIdemand;
  }
}
