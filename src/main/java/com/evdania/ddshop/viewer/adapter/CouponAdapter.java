/*
 * Binds a list of coupon records into RecyclerView rows. Each row shows the coupon's currency,
 * amount, type, description and thumbnail, plus push controls whose visibility follows the
 * coupon's is_push and disable_push strings. Every bind first resets each view it may change,
 * because RecyclerView hands back recycled holders that still carry an earlier row's state. The
 * push button and the confirm button of the callBack dialog both call
 * PushActivity.sendWelfareEvent with the coupon id. The list is held by reference and swapped
 * wholesale through setCoupons.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.IdRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseRecycleViewAdapter {
  public LayoutInflater inflater;
  public Context context;
  /**
   * Raw list of LvCouponBean items; onBindViewHolder casts each element, so any other element type
   * throws ClassCastException when its row binds.
   */
  public List coupons;
  public int selectedPosition = -1;

  /**
   * A null list becomes an empty ArrayList, so getItemCount returns 0 instead of throwing.
   */
  public CouponAdapter(Context context, List coupons) {
    if (coupons == null) {
      this.coupons = new ArrayList();
    } else {
      this.coupons = coupons;
    }
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Keeps the caller's list itself rather than a copy and redraws every row; unlike the
   * constructor there is no null check, so a null list would make getItemCount throw.
   */
  public void setCoupons(List attractions) {
    this.coupons = attractions;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return coupons.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(LayoutRes.lv_coupon_item, parent, false);
    return new DiscoverViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
    DiscoverViewHolder viewHolder = (DiscoverViewHolder) viewHolder1;

    // Reset to the middle-row look first; only the final row (position size-1, e.g. 4 in a
    // five-coupon list) swaps the divider for the bottom spacer.
    viewHolder.lastItemBottom.setVisibility(View.GONE);
    viewHolder.bottomDivider.setVisibility(View.VISIBLE);
    if (position == coupons.size() - 1) {
      viewHolder.lastItemBottom.setVisibility(View.VISIBLE);
      viewHolder.bottomDivider.setVisibility(View.GONE);
    }

    final LvCouponBean coupon = (LvCouponBean) coupons.get(position);
    viewHolder.currencyText.setText(coupon.getCurrency_format());
    viewHolder.moneyText.setText(coupon.getMoney());
    // The type description is wrapped in full-width parentheses, e.g. a type_desc of X shows as
    // （X）.
    viewHolder.typeText.setText("（" + coupon.getType_desc() + "）");
    viewHolder.descText.setText(coupon.getDesc());

    // The outlined background and colour are restored on every bind because the "1"/"1" branch
    // below replaces them with the filled style on a holder that may be reused.
    viewHolder.pushText.setBackground(
        context.getResources().getDrawable(DrawableRes.lv_round_cf9c65_14));
    viewHolder.pushText.setTextColor(Color.parseColor("#cf9c65"));
    viewHolder.callBackText.setBackground(
        context.getResources().getDrawable(DrawableRes.lv_round_cf9c65_14));
    viewHolder.callBackText.setTextColor(Color.parseColor("#cf9c65"));

    // Re-enable clicks and hide all three controls so that only the branch matched below shows
    // anything; a combination that matches none, such as is_push "1" with disable_push "0", or an
    // empty value, leaves all three hidden.
    viewHolder.pushText.setClickable(true);
    viewHolder.pushText.setVisibility(View.GONE);
    viewHolder.callBackText.setVisibility(View.GONE);
    viewHolder.hasPushedText.setVisibility(View.GONE);
    // isEmpty is checked before equals so a null string falls through instead of throwing. Case
    // "0"/"0": only the push button shows, and tapping it sends an empty first argument, the
    // coupon id as a string and "is_coupon".
    if (!TextUtils.isEmpty(coupon.getIs_push())
        && coupon.getIs_push().equals("0")
        && !TextUtils.isEmpty(coupon.getDisable_push())
        && coupon.getDisable_push().equals("0")) {
      viewHolder.pushText.setVisibility(View.VISIBLE);
      viewHolder.pushText.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              PushActivity.sendWelfareEvent("", coupon.getId() + "", "is_coupon");
            }
          });
    } else if (!TextUtils.isEmpty(coupon.getIs_push())
        && coupon.getIs_push().equals("1")
        && !TextUtils.isEmpty(coupon.getDisable_push())
        && coupon.getDisable_push().equals("1")) {
      // Case "1"/"1": the push button is shown filled with white text and made unclickable, and
      // the callBack button appears next to it.
      viewHolder.pushText.setVisibility(View.VISIBLE);
      viewHolder.callBackText.setVisibility(View.VISIBLE);
      viewHolder.pushText.setBackground(
          context.getResources().getDrawable(DrawableRes.lv_round_e9ca9b_cf9c65_14));
      viewHolder.pushText.setTextColor(Color.parseColor("#ffffff"));
      viewHolder.callBackText.setVisibility(View.VISIBLE);
      viewHolder.pushText.setClickable(false);
    } else if (!TextUtils.isEmpty(coupon.getIs_push())
        && coupon.getIs_push().equals("0")
        && !TextUtils.isEmpty(coupon.getDisable_push())
        && coupon.getDisable_push().equals("1")) {
      // Case "0"/"1": only the hasPushed label shows.
      viewHolder.hasPushedText.setVisibility(View.VISIBLE);
    }

    // 商品图片
    RequestOptions options = new RequestOptions();
    // The same default drawable is used while loading and on failure; Glide also falls back to the
    // error drawable when the thumb URL is null.
    options.placeholder(DrawableRes.lv_picture_default);
    options.error(DrawableRes.lv_picture_default);
    // Glide.with throws for a destroyed activity; the exception is only printed, so the rest of
    // the bind, including the click listeners, still runs.
    try {
      Glide.with(context).load(coupon.getThumb()).apply(options).into(
          viewHolder.iconImage);
    } catch (Exception e) {
      e.printStackTrace();
    }

    //整个框，没什么作用
    viewHolder.goodsParent.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });

    // Attached on every row, though the button is visible only in the "1"/"1" case; the dialog's
    // confirm sends the same three arguments as the push button, and its cancel does nothing.
    viewHolder.callBackText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            MessageDialog messageDialog = new MessageDialog(context);
            messageDialog
                .build()
                .setCancelable(false)
                .setTitle("您确定要撤回吗？\n\n撤回后，您将不能再次推送该优惠券。")
                .setPositiveListener(
                    "确定",
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        PushActivity.sendWelfareEvent("", coupon.getId() + "", "is_coupon");
                      }
                    })
                .setNegativeListener(
                    "取消",
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                      }
                    })
                .show();
          }
        });
  }

  /**
   * Ids are plain positions, so an item's id changes whenever it moves in the list.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Caches the child views of lv_coupon_item so binding does no lookups; the int argument receives
   * the view type passed by onCreateViewHolder.
   */
  public class DiscoverViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout goodsParent;
    public TextView currencyText;
    public TextView moneyText;
    public TextView descText;
    public TextView typeText;
    public TextView pushText;
    public TextView callBackText;
    public TextView hasPushedText;
    public XCRoundRectImageView iconImage;
    public View bottomDivider;
    public View lastItemBottom;

    public DiscoverViewHolder(View itemView, int widthPixels) {
      super(itemView);
      goodsParent = itemView.findViewById(IdRes.goods_parent_ll);
      currencyText = itemView.findViewById(IdRes.currency_tv);
      moneyText = itemView.findViewById(IdRes.money_tv);
      descText = itemView.findViewById(IdRes.desc_tv);
      typeText = itemView.findViewById(IdRes.type_tv);
      pushText = itemView.findViewById(IdRes.push_tv);
      callBackText = itemView.findViewById(IdRes.call_back_tv);
      hasPushedText = itemView.findViewById(IdRes.has_pushed_tv);
      iconImage = itemView.findViewById(IdRes.goods_icon_iv);
      bottomDivider = itemView.findViewById(IdRes.bottom_divider_line);
      lastItemBottom = itemView.findViewById(IdRes.last_item_bottom);
    }
  }
}
