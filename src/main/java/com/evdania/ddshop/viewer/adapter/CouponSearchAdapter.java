/*
 * Shows coupons as selectable RecyclerView rows, where tapping a row toggles its selection. The
 * selected state lives on each LvCouponBean's is_selected flag and, in parallel, as coupon-id
 * strings in AddCouponActivity's static selectedCouponIds. The tap handler updates both of these
 * and the icon, while each bind only reads the flag to pick the icon. Rows repeat the coupon
 * details layout without push controls.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;
import app.resources.DrawableRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.view.AddCouponActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponSearchAdapter extends BaseRecycleViewAdapter {
  public LayoutInflater inflater;
  public Context context;
  public List coupons;
  public int selectedPosition = -1;

  /**
   * A null list is replaced with an empty one so the adapter can render zero rows.
   */
  public CouponSearchAdapter(Context context, List coupons) {
    if (coupons == null) {
      this.coupons = new ArrayList();
    } else {
      this.coupons = coupons;
    }
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * The new list is kept by reference and every row rebinds; pass a non-null list, because
   * getItemCount calls size() on it.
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
            .inflate(LayoutRes.lv_coupon_search_item, parent, false);
    return new DiscoverViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
    DiscoverViewHolder viewHolder = (DiscoverViewHolder) viewHolder1;

    final LvCouponBean coupon = (LvCouponBean) coupons.get(position);
    viewHolder.currencyText.setText(coupon.getCurrency_format());
    viewHolder.moneyText.setText(coupon.getMoney());
    viewHolder.typeText.setText("（" + coupon.getType_desc() + "）");
    viewHolder.descText.setText(coupon.getDesc());

    // Reset before the check because holders are recycled; only the last row drops its divider, so
    // a single-item list shows none.
    viewHolder.bottomDivider.setVisibility(View.VISIBLE);
    if (position == coupons.size() - 1) {
      viewHolder.bottomDivider.setVisibility(View.GONE);
    }

    // The icon is set from the flag on every bind, so a recycled holder never keeps another
    // coupon's selection mark.
    viewHolder.selectedImage.setImageResource(DrawableRes.lv_good_not_selected_icon);
    if (coupon.isIs_selected()) {
      viewHolder.selectedImage.setImageResource(DrawableRes.lv_good_selected_icon);
    }

    // 商品图片
    RequestOptions options = new RequestOptions();
    options.placeholder(DrawableRes.lv_picture_default);
    options.error(DrawableRes.lv_picture_default);
    try {
      Glide.with(context).load(coupon.getThumb()).apply(options).into(
          viewHolder.iconImage);
    } catch (Exception e) {
      e.printStackTrace();
    }

    final LvCouponBean finalCoupon = coupon;
    viewHolder.goodsParent.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The branch is chosen from finalCoupon's flag, but the flag written is on the item at
            // this position in AddCouponActivity.couponList, so both lists must hold the same
            // objects in the same order for repeated taps to alternate. Example: tapping an
            // unselected coupon with id 7 shows the selected icon, adds "7" to selectedCouponIds
            // and sets its flag to true.
            if (finalCoupon.isIs_selected()) {
              viewHolder.selectedImage.setImageResource(DrawableRes.lv_good_not_selected_icon);
              AddCouponActivity.selectedCouponIds.remove(finalCoupon.getId() + "");
              ((LvCouponBean) AddCouponActivity.couponList.get(position)).setIs_selected(false);
            } else {
              viewHolder.selectedImage.setImageResource(DrawableRes.lv_good_selected_icon);
              AddCouponActivity.selectedCouponIds.add(finalCoupon.getId() + "");
              ((LvCouponBean) AddCouponActivity.couponList.get(position)).setIs_selected(true);
            }
          }
        });
  }

  /**
   * Position doubles as the item id, so ids are not kept when items move.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Holds the views of lv_coupon_search_item; selectedImage is the only one the tap handler
   * changes directly.
   */
  public class DiscoverViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout goodsParent;
    public TextView currencyText;
    public TextView moneyText;
    public TextView descText;
    public TextView typeText;
    public ImageView selectedImage;
    public XCRoundRectImageView iconImage;
    public View bottomDivider;

    public DiscoverViewHolder(View itemView, int widthPixels) {
      super(itemView);
      goodsParent = itemView.findViewById(IdRes.goods_parent_ll);
      currencyText = itemView.findViewById(IdRes.currency_tv);
      moneyText = itemView.findViewById(IdRes.money_tv);
      descText = itemView.findViewById(IdRes.desc_tv);
      typeText = itemView.findViewById(IdRes.type_tv);
      selectedImage = itemView.findViewById(IdRes.selected_iv);
      iconImage = itemView.findViewById(IdRes.goods_icon_iv);
      bottomDivider = itemView.findViewById(IdRes.bottom_divider_line);
    }
  }
}
