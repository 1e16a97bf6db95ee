/*
 * Binds a list of LvGoodsBean products into RecyclerView rows. Each row shows a thumbnail, a
 * title, styled price text, a rank or top badge, an activity tag and an optional description.
 * onBindViewHolder first wires click handlers that report actions to the ItemClickListener. It
 * then builds the price text, resets the fields that activity types change, and applies the branch
 * for the bean's act_type. Because RecyclerView reuses holders, each varying property is reset to
 * a default before a branch may change it. setGoods and setEnabled change state and call
 * notifyDataSetChanged, so every visible row is bound again.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.DrawableRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.viewer.dialog.ItemClickListener;

import text.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class ViewerGoodsAdapter extends BaseRecycleViewAdapter {
    public Context context;
    public LayoutInflater inflater;
    public boolean enabled = true;
    public List<LvGoodsBean> goods;
    public ItemClickListener listener;

    /**
     * A static route to the listener field. It returns whatever setListener last stored, which may
     * be null.
     */
    public static ItemClickListener getListener(ViewerGoodsAdapter adapter) {
        return adapter.listener;
    }

    public List<LvGoodsBean> getGoods() {

        return goods;
    }


    /**
     * Stores the flag and binds every row again through notifyDataSetChanged.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Unlike the constructor, this method stores the list exactly as given. The list must
     * therefore be non-null for getItemCount to work.
     */
    public void setGoods(List<LvGoodsBean> mList) {
        this.goods = mList;
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty list, so the adapter can be created before any data arrives. A
     * non-null list is kept by reference.
     */
    public ViewerGoodsAdapter(Context context, List<LvGoodsBean> mList) {
        if (mList == null) {
            this.goods = new ArrayList<>();
        } else {
            this.goods = mList;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewViewHolder viewHolder = (ViewViewHolder) holder;
        final LvGoodsBean bean = getGoods().get(position);
        // The last argument tells the listener which action was taken on the item
        if (listener != null) {
            // The primary button picks its action from its own text at click time. If the text
            // equals the label set in the act_type 3 branch below, it reports action 5; otherwise
            // it reports action 1. The text set during bind therefore decides what a later tap
            // reports.
            ViewViewHolder.getPrimaryButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trim() keeps surrounding whitespace in the label from affecting the
                    // comparison.
                    String buttonText = ViewViewHolder.getPrimaryButton(viewHolder).getText().toString().trim();
                    if ("报名参拍".equals(buttonText)) {
                        listener.onItemClick(holder.itemView, position, 5);
                    } else {
                        listener.onItemClick(holder.itemView, position, 1);
                    }
                }
            });
            // One tap fires two callbacks in order. The first reports action 2 with the bean's
            // sort value in the position argument. The second reports action 3 with the adapter
            // position.
            ViewViewHolder.getSecondaryButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, bean.getSort(), 2);
                    listener.onItemClick(holder.itemView, position, 3);
                }
            });
            // A tap on the row reports action 5 for act_type 3 and action 4 for every other type.
            // This matches the code the primary button reports for act_type 3 rows.
            ViewViewHolder.getItemRoot(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (3 == bean.getAct_type()) {
                        listener.onItemClick(holder.itemView, position, 5);
                    } else {
                        listener.onItemClick(holder.itemView, position, 4);
                    }
                }
            });
        }
        // The formatted price is split on a literal dot. With exactly two parts, such as "12.50",
        // the text is the getFirstElement value, a space, "12" with 15 as the last argument, then
        // "." and "50" with 12. Any other split, such as "12" or "1.2.3", puts the whole formatted
        // string in a single span with 15.
        String price = CommonUtils.replaceDNumber(bean.getShop_price());
        String suc[] = price.split("\\.");
        // This suffix is appended only when has_live_price equals "1". An empty unit adds an empty
        // string rather than a bare slash.
        String has_live_price = " 直播价";
        if (suc != null && suc.length == 2) {
            SpanTextBuilder builder = new SpanTextBuilder();
            ViewViewHolder.getGoodsMsg(viewHolder).
                    setText(builder.appendStyled(CommonUtils.getFirstElement(bean.getShop_price()), 0xFFFC3047, 12)
                            .append(" ").appendStyled(suc[0], 0xFFFC3047, 15)
                            .appendStyled(".", 0xFFFC3047, 12).appendStyled(suc[1], 0xFFFC3047, 12)
                            .appendStyled(TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit(), 0xFF999999, 12)
                            .appendStyled("1".equals(bean.getHas_live_price()) ? has_live_price : "", 0xFF999999, 10).build()
                    );
        }else {
            SpanTextBuilder builder = new SpanTextBuilder();
            ViewViewHolder.getGoodsMsg(viewHolder).
                    setText(builder.appendStyled(CommonUtils.getFirstElement(bean.getShop_price()), 0xFFFC3047, 12)
                            .append(" ").appendStyled(CommonUtils.replaceDNumber(bean.getShop_price()), 0xFFFC3047, 15)
                            .appendStyled(TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit(), 0xFF999999, 12)
                            .appendStyled("1".equals(bean.getHas_live_price()) ? has_live_price : "", 0xFF999999, 10).build()
                    );
        }
        GlideEngine.loadImageFitCenter(context, bean.getGoods_thumb(), ViewViewHolder.getGoodsImage(viewHolder),14f);
        ViewViewHolder.getGoodsTitle(viewHolder).setText(bean.getGoods_name());
        // Top items show only the badge drawable, with empty text. Other items show the other
        // drawable with the sort number. Both branches set the background and the text, so a
        // recycled row is fully overwritten.
        if (bean.isIs_top()) {
            ViewViewHolder.getLeftCount(viewHolder).setBackgroundResource(DrawableRes.lv_good_new_hot_icon);
            ViewViewHolder.getLeftCount(viewHolder).setText("");
        } else {
            ViewViewHolder.getLeftCount(viewHolder).setBackgroundResource(DrawableRes.lv_good_hot_top_icon);
            ViewViewHolder.getLeftCount(viewHolder).setText(String.valueOf(bean.getSort()));
        }
        // These three resets undo what a previous bind may have left behind. act_type 3 turns the
        // description grey and relabels the primary button, and any type with a description makes
        // the description visible.
        ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#F71111"));
        ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.GONE);
        ViewViewHolder.getPrimaryButton(viewHolder).setText("去抢购");
        // Types 1, 2, 6, 11 and 21 share one shape: the tag is shown with its own label, and the
        // description is shown only when desc is non-empty. Any type not listed hides the tag.
        if (1 == bean.getAct_type()) {
            ViewViewHolder.getButtonTip(viewHolder).setText("秒杀");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }

        } else if (2 == bean.getAct_type()) {
            ViewViewHolder.getButtonTip(viewHolder).setText("特卖");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }

        } else if (6 == bean.getAct_type()) {
            ViewViewHolder.getButtonTip(viewHolder).setText("满减");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            Log.d("TAG", "onBindViewHolder: " + bean.getDesc());
            if (!TextUtils.isEmpty(bean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }

        } else if (11 == bean.getAct_type()) {
            ViewViewHolder.getButtonTip(viewHolder).setText("VIP");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }

        } else if (3 == bean.getAct_type()) {
            // Type 3 shows auction_total in grey as the description, in place of desc. It also
            // replaces the price text built above with a plainer two-span text that has no unit or
            // suffix, so this branch must stay after the general price code.
            ViewViewHolder.getButtonTip(viewHolder).setText("竞拍");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getAuction_total())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getAuction_total());
                ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#999999"));
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
            // The primary button's click handler compares against this label to choose action 5.
            ViewViewHolder.getPrimaryButton(viewHolder).setText("报名参拍");
            ViewViewHolder.getGoodsMsg(viewHolder).
                    setText(new SpanTextBuilder().
                            appendColored(CommonUtils.getFirstElement(bean.getShop_price()), 0xFFFC3047).
                            appendColored(CommonUtils.replaceDNumber(bean.getShop_price()), 0xFFFC3047).build()
                    );
        } else if (21 == bean.getAct_type()) {
            ViewViewHolder.getButtonTip(viewHolder).setText("国补");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else {
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.GONE);
        }
        // This list always shows the divider, for every position including the first.
        ViewViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        // Inflates with attachToRoot false so that RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.lv_item_rv_vierer_goods, viewGroup, false);
        return new ViewViewHolder(view, position);
    }

    /**
     * The id is the adapter position, so it names a slot rather than an item.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Caches the row's child views once, when the row is created. The static getters return these
     * fields unchanged.
     */
    public class ViewViewHolder extends RecyclerView.ViewHolder {
        public View itemRoot;
        public TextView leftCount, goodsMsg, goodsTitle, buttonTip, goodsDesc;
        public ImageView goodsImage;
        public TextView primaryButton;
        public View secondaryButton;
        public View divider;

        public ViewViewHolder(View viewer, int position) {
            super(viewer);
            leftCount = viewer.findViewById(IdRes.tv_left_count);
            primaryButton = viewer.findViewById(IdRes.tv_btn_r1);
            secondaryButton = viewer.findViewById(IdRes.tv_btn_r2);
            goodsMsg = viewer.findViewById(IdRes.tv_goods_msg);
            goodsImage = viewer.findViewById(IdRes.iv_goods_image);
            goodsTitle = viewer.findViewById(IdRes.tv_goods_title);
            buttonTip = viewer.findViewById(IdRes.tv_btn_tip);
            itemRoot = viewer.findViewById(IdRes.rl_goods_item);
            divider = viewer.findViewById(IdRes.view_divider);
            goodsDesc = viewer.findViewById(IdRes.tv_goods_desc);
        }

        public static TextView getPrimaryButton(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.primaryButton;
        }

        public static View getSecondaryButton(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.secondaryButton;
        }

        public static TextView getLeftCount(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.leftCount;
        }

        public static TextView getButtonTip(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.buttonTip;
        }

        public static ImageView getGoodsImage(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.goodsImage;
        }

        public static View getItemRoot(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.itemRoot;
        }

        public static TextView getGoodsMsg(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.goodsMsg;
        }

        public static TextView getGoodsTitle(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.goodsTitle;
        }

        public static TextView getGoodsDesc(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.goodsDesc;
        }

        public static View getDivider(ViewViewHolder mViewViewHolder) {
            return mViewViewHolder.divider;
        }
    }

}
