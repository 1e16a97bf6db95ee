/*
 * Lists goods that are already pushed. Rows use the same name, tag, price, unit and thumbnail
 * display as the not-pushed list, plus a sort number and three action buttons. The explaining and
 * hot-selling buttons are drawn filled with white text when the item's is_explain or is_top flag
 * is set, and outlined otherwise. Every button calls PushActivity.sendWelfareEvent with the goods
 * id and an action string ("is_explain", "is_top" or "is_push"). The adapter keeps no state of its
 * own beyond the list, so a changed flag appears only after a rebind.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;

import app.resources.DrawableRes;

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
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsPushedAdapter extends BaseRecycleViewAdapter {
  public LayoutInflater inflater;
  public Context context;
  /**
   * Raw list whose elements are cast to LvGoodsBean during binding.
   */
  public List goods;
  public int selectedPosition = -1;

  /**
   * A null argument is replaced with an empty list.
   */
  public GoodsPushedAdapter(Context context, List goods) {
    if (goods == null) {
      this.goods = new ArrayList();
    } else {
      this.goods = goods;
    }
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Keeps the given list by reference and rebinds every row; it must not be null, since
   * getItemCount reads its size.
   */
  public void setGoods(List attractions) {
    this.goods = attractions;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return goods.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(LayoutRes.lv_goods_item_pushed, parent, false);
    return new DiscoverViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
    DiscoverViewHolder viewHolder = (DiscoverViewHolder) viewHolder1;

    // Only row 0 hides its top divider, and the reset handles recycled holders; this list has no
    // bottom spacer.
    viewHolder.topDivider.setVisibility(View.VISIBLE);
    if (position == 0) {
      viewHolder.topDivider.setVisibility(View.GONE);
    }

    final LvGoodsBean goodsBean = (LvGoodsBean) goods.get(position);
    // Concatenating with "" turns the sort value into a String, so setText never takes its int
    // resource-id overload; a sort of 3 shows "3".
    viewHolder.indexText.setText(
        "" + goodsBean.getSort());

    viewHolder.titleText.setText(goodsBean.getGoods_name());

    // The tag is shown only when act_sign is non-empty.
    viewHolder.seckillText.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(goodsBean.getAct_sign())) {
      viewHolder.seckillText.setText(goodsBean.getAct_sign());
      viewHolder.seckillText.setVisibility(View.VISIBLE);
    } else {
      viewHolder.seckillText.setVisibility(View.GONE);
    }

    // The currency part and the number both come from shop_price through CommonUtils.
    viewHolder.unitOfMoneyText.setText(
        CommonUtils.getFirstElement(goodsBean.getShop_price()));
    viewHolder.priceText.setText(CommonUtils.replaceDNumber(goodsBean.getShop_price()));
    // A non-empty unit shows as "/" followed by the unit.
    if (TextUtils.isEmpty(goodsBean.getUnit())) {
      viewHolder.unitText.setVisibility(View.GONE);
    } else {
      viewHolder.unitText.setText("/" + goodsBean.getUnit());
      viewHolder.unitText.setVisibility(View.VISIBLE);
    }

    // Both buttons are set back to outlined first, so a recycled holder does not keep an earlier
    // row's filled style.
    viewHolder.explainingText.setBackground(
        context.getResources().getDrawable(app.resources.DrawableRes.lv_round_cf9c65_14));
    viewHolder.explainingText.setTextColor(Color.parseColor("#cf9c65"));
    viewHolder.hotSellingText.setBackground(
        context.getResources().getDrawable(app.resources.DrawableRes.lv_round_cf9c65_14));
    viewHolder.hotSellingText.setTextColor(Color.parseColor("#cf9c65"));
    // The two flags are checked independently; an item with both set shows both buttons filled.
    if (goodsBean.isIs_explain()) {
      viewHolder.explainingText.setBackground(
          context.getResources().getDrawable(app.resources.DrawableRes.lv_round_e9ca9b_cf9c65_14));
      viewHolder.explainingText.setTextColor(Color.parseColor("#ffffff"));
    }
    if (goodsBean.isIs_top()) {
      viewHolder.hotSellingText.setBackground(
          context.getResources().getDrawable(app.resources.DrawableRes.lv_round_e9ca9b_cf9c65_14));
      viewHolder.hotSellingText.setTextColor(Color.parseColor("#ffffff"));
    }

    // The tap only sends the event; the button style here changes only on a later bind that sees
    // the updated flag.
    viewHolder.explainingText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // 讲解
            PushActivity.sendWelfareEvent(goodsBean.getGoods_id(), "", "is_explain");
          }
        });

    viewHolder.hotSellingText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // 商品置顶
            PushActivity.sendWelfareEvent(goodsBean.getGoods_id(), "", "is_top");
          }
        });

    // Sends the same "is_push" action string as the push button in the not-pushed list, with no
    // confirmation step.
    viewHolder.callBackText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //撤回
            PushActivity.sendWelfareEvent(goodsBean.getGoods_id(), "", "is_push");
          }
        });

    // 商品图片
    RequestOptions options = new RequestOptions();
    // app_nopic is shown while loading, on error and for a null thumb URL.
    options.placeholder(DrawableRes.app_nopic);
    options.error(DrawableRes.app_nopic);
    // Exceptions from starting the load are printed and the bind continues.
    try {
      Glide.with(context).load(goodsBean.getGoods_thumb()).apply(options).into(
          viewHolder.iconImage);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Row clicks are accepted but do nothing.
    viewHolder.goodsParent.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });
  }

  /**
   * Ids follow positions.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Caches the child views of lv_goods_item_pushed; unlike the not-pushed holder, it has callBack,
   * explaining and hot-selling buttons and no delete button or bottom spacer.
   */
  public class DiscoverViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout goodsParent;
    public TextView indexText;
    public TextView titleText;
    public TextView seckillText;
    public TextView unitOfMoneyText;
    public TextView priceText;
    public TextView unitText;
    public TextView explainingText;
    public TextView hotSellingText;
    public TextView callBackText;
    public XCRoundRectImageView iconImage;
    public View topDivider;

    public DiscoverViewHolder(View itemView, int widthPixels) {
      super(itemView);
      goodsParent = itemView.findViewById(IdRes.goods_parent_ll);
      indexText = itemView.findViewById(IdRes.goods_index_tv);
      titleText = itemView.findViewById(IdRes.title_tv);
      seckillText = itemView.findViewById(IdRes.seckill_tv);
      unitOfMoneyText = itemView.findViewById(IdRes.unit_of_money_tv);
      priceText = itemView.findViewById(IdRes.price_tv);
      unitText = itemView.findViewById(IdRes.unit_tv);
      explainingText = itemView.findViewById(IdRes.explaining_tv);
      hotSellingText = itemView.findViewById(IdRes.hot_selling_tv);
      callBackText = itemView.findViewById(IdRes.call_back_tv);
      iconImage = itemView.findViewById(IdRes.goods_icon_iv);
      topDivider = itemView.findViewById(IdRes.top_divider_line);
    }
  }
}
