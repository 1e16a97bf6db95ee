/*
 * Lists goods that have not been pushed yet. Each row shows the name, an optional activity tag,
 * price text built from shop_price through two CommonUtils helpers, an optional "/unit" suffix and
 * a thumbnail. The push button sends the goods id to PushActivity.sendWelfareEvent with "is_push",
 * and the delete button asks for confirmation before calling PushActivity.sendDeleteGoodsEvent.
 * Every bind resets the views it varies, because RecyclerView reuses holders across positions.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;

import app.resources.DrawableRes;

import android.content.Context;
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
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.PushActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsHasNotPushedAdapter extends BaseRecycleViewAdapter {
  public LayoutInflater inflater;
  public Context context;
  /**
   * Raw list of LvGoodsBean; elements of any other type fail the cast in onBindViewHolder.
   */
  public List goods;
  public int selectedPosition = -1;

  /**
   * A null list becomes empty, so getItemCount returns 0.
   */
  public GoodsHasNotPushedAdapter(Context context, List goods) {
    if (goods == null) {
      this.goods = new ArrayList();
    } else {
      this.goods = goods;
    }
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Stores the given list without copying and redraws all rows; a null list would make
   * getItemCount throw.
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
            .inflate(LayoutRes.lv_goods_item_has_not_pushed, parent, false);
    return new DiscoverViewHolder(view, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int position) {
    DiscoverViewHolder viewHolder = (DiscoverViewHolder) viewHolder1;

    // The first row drops the top divider and the last row gains the bottom spacer; with one item,
    // position 0 does both. Each view is reset first for recycled holders.
    viewHolder.topDivider.setVisibility(View.VISIBLE);
    if (position == 0) {
      viewHolder.topDivider.setVisibility(View.GONE);
    }
    viewHolder.lastItemBottom.setVisibility(View.GONE);
    if (position == goods.size() - 1) {
      viewHolder.lastItemBottom.setVisibility(View.VISIBLE);
    }

    final LvGoodsBean goodsBean = (LvGoodsBean) goods.get(position);
    // The index label is always hidden in this list.
    viewHolder.indexText.setVisibility(View.GONE);

    viewHolder.titleText.setText(goodsBean.getGoods_name());

    // A non-empty act_sign is shown as a tag; null or "" hides it.
    viewHolder.seckillText.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(goodsBean.getAct_sign())) {
      viewHolder.seckillText.setText(goodsBean.getAct_sign());
      viewHolder.seckillText.setVisibility(View.VISIBLE);
    } else {
      viewHolder.seckillText.setVisibility(View.GONE);
    }

    // Both texts are derived from the same shop_price string by CommonUtils helpers.
    viewHolder.unitOfMoneyText.setText(CommonUtils.getFirstElement(goodsBean.getShop_price()));
    viewHolder.priceText.setText(CommonUtils.replaceDNumber(goodsBean.getShop_price()));
    // A unit of, say, kg is shown as /kg; an empty or null unit hides the label entirely.
    if (TextUtils.isEmpty(goodsBean.getUnit())) {
      viewHolder.unitText.setVisibility(View.GONE);
    } else {
      viewHolder.unitText.setText("/" + goodsBean.getUnit());
      viewHolder.unitText.setVisibility(View.VISIBLE);
    }

    // Pushing passes the goods id with an empty second argument and the "is_push" action; the
    // adapter changes no local state here.
    viewHolder.pushText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //推送
            PushActivity.sendWelfareEvent(goodsBean.getGoods_id(), "", "is_push");
          }
        });

    // Deletion goes through a confirmation dialog; only its confirm button sends the delete event
    // with the goods id, and cancel does nothing.
    viewHolder.deleteText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            MessageDialog messageDialog = new MessageDialog(context);
            messageDialog
                .build()
                .setCancelable(false)
                .setTitle("您确定删除该商品吗？")
                .setPositiveListener(
                    "确定",
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        PushActivity.sendDeleteGoodsEvent(goodsBean.getGoods_id());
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

    // 商品图片
    RequestOptions options = new RequestOptions();
    // app_nopic covers loading, failure and a null thumb URL.
    options.placeholder(DrawableRes.app_nopic);
    options.error(DrawableRes.app_nopic);
    // Load errors, such as Glide rejecting a destroyed activity, are printed so that binding still
    // completes.
    try {
      Glide.with(context).load(goodsBean.getGoods_thumb()).apply(options).into(
          viewHolder.iconImage);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // An empty listener still makes the row clickable, so taps on it are consumed without any
    // action.
    viewHolder.goodsParent.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });
  }

  /**
   * Position is used as the id.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Caches the child views of lv_goods_item_has_not_pushed; the int argument receives the view
   * type.
   */
  public class DiscoverViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout goodsParent;
    public TextView indexText;
    public TextView titleText;
    public TextView seckillText;
    public TextView unitOfMoneyText;
    public TextView priceText;
    public TextView unitText;
    public TextView pushText;
    public TextView deleteText;
    public XCRoundRectImageView iconImage;
    public View topDivider;
    public View lastItemBottom;

    public DiscoverViewHolder(View itemView, int widthPixels) {
      super(itemView);
      goodsParent = itemView.findViewById(IdRes.goods_parent_ll);
      indexText = itemView.findViewById(IdRes.goods_index_tv);
      titleText = itemView.findViewById(IdRes.title_tv);
      seckillText = itemView.findViewById(IdRes.seckill_tv);
      unitOfMoneyText = itemView.findViewById(IdRes.unit_of_money_tv);
      priceText = itemView.findViewById(IdRes.price_tv);
      unitText = itemView.findViewById(IdRes.unit_tv);
      pushText = itemView.findViewById(IdRes.push_tv);
      deleteText = itemView.findViewById(IdRes.delete_tv);
      iconImage = itemView.findViewById(IdRes.goods_icon_iv);
      topDivider = itemView.findViewById(IdRes.top_divider_line);
      lastItemBottom = itemView.findViewById(IdRes.last_item_bottom);
    }
  }
}
