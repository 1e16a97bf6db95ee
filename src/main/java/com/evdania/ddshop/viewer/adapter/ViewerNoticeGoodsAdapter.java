/*
 * Binds LvGoodsBean products into a simpler RecyclerView row that shows a thumbnail, price text, a
 * rank or top marker, an activity tag, an optional description and a title. Only a tap on the
 * whole row is reported, always as action 1 with the adapter position. The order of steps in the
 * bind matters: the act_type branches set the tag's visibility, and the final title step reads
 * that visibility to decide whether to indent the first line. setGoods replaces the list and binds
 * every row again. Per-row fields are reset before the branches because holders are reused.
 */
package com.evdania.ddshop.viewer.adapter;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.viewer.dialog.ItemClickListener;

import text.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class ViewerNoticeGoodsAdapter extends BaseRecycleViewAdapter {
    public Context context;
    public LayoutInflater inflater;

    /**
     * A static route to the listener field. It returns whatever setListener last stored, which may
     * be null.
     */
    public static ItemClickListener getListener(ViewerNoticeGoodsAdapter adapter) {
        return adapter.listener;
    }

    public List<LvGoodsBean> getGoods() {
        return goods;
    }


    public List<LvGoodsBean> goods;

    /**
     * The list is stored as given and must be non-null for getItemCount to work.
     * notifyDataSetChanged then binds every visible row again.
     */
    public void setGoods(List<LvGoodsBean> mList) {
        this.goods = mList;
        notifyDataSetChanged();
    }

    /**
     * A null list becomes an empty ArrayList, so the adapter starts with zero rows instead of
     * failing. A non-null list is kept by reference.
     */
    public ViewerNoticeGoodsAdapter(Context context, List<LvGoodsBean> mList) {
        if (mList == null) {
            this.goods = new ArrayList<LvGoodsBean>();
        } else {
            this.goods = mList;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewViewHolder viewHolder = (ViewViewHolder) holder;
        final LvGoodsBean bean = getGoods().get(position);
        // The handler is attached only if a listener is set at bind time. Rows bound before
        // setListener get no handler until they are bound again, so setListener needs to come
        // before the data is shown.
        if (listener != null) {
            ViewViewHolder.getItemRoot(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position, 1);
                }
            });

        }
        // The price text is the getFirstElement value followed directly by the formatted price,
        // with no space. A "/unit" span follows only when the unit is non-empty.
        ViewViewHolder.getGoodsMsg(viewHolder).
                setText(new SpanTextBuilder()
                        .append(CommonUtils.getFirstElement(bean.getShop_price()))
                        .append(CommonUtils.replaceDNumber(bean.getShop_price()))
                        .appendStyled(TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit(), 0xFFF11111, 12)
                        .build()
                );
        GlideEngine.loadImageWithPlaceHolder(context, bean.getGoods_thumb(), ViewViewHolder.getGoodsImage(viewHolder), DrawableRes.app_nopic, 14);
        // Top items show the fixed marker character. Other items show sort, padded with a leading
        // zero below 10: 7 gives "07" and 12 gives "12".
        if (bean.isIs_top()) {
            ViewViewHolder.getLeftCount(viewHolder).setText("热");
        } else {
            if (bean.getSort() < 10) {
                ViewViewHolder.getLeftCount(viewHolder).setText("0" + bean.getSort());
            } else {
                ViewViewHolder.getLeftCount(viewHolder).setText(String.valueOf(bean.getSort()));
            }
        }
        // The description colour and visibility are reset because act_type 3 greys the description
        // and other types may have shown it on a previous bind.
        ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#F71111"));
        ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.GONE);
        // Types 1, 2, 6, 11 and 21 show the tag with their own label, and show desc only when it
        // is non-empty. Any type not listed hides the tag, which also removes the title indent
        // below.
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
            // Type 3 shows auction_total in grey as the description. It also overwrites the price
            // text set above with a version that has no unit span, so it must come after that
            // step.
            ViewViewHolder.getButtonTip(viewHolder).setText("竞拍");
            ViewViewHolder.getButtonTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getAuction_total())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(bean.getAuction_total());
                ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#999999"));
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
            ViewViewHolder.getGoodsMsg(viewHolder).
                    setText(new SpanTextBuilder()
                            .append(CommonUtils.getFirstElement(bean.getShop_price()))
                            .append(CommonUtils.replaceDNumber(bean.getShop_price()))
                            .build()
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
        // The divider is shown first and then hidden for position 0. The first row therefore has
        // no divider, and a recycled holder that moves away from position 0 gets its divider back.
        ViewViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
        if (position == 0) {
            ViewViewHolder.getDivider(viewHolder).setVisibility(View.GONE);
        }
        // Indent the title so it does not run under the visible tip label
        if (ViewViewHolder.getButtonTip(viewHolder).getVisibility() == View.VISIBLE) {
            // LeadingMarginSpan.Standard(margin, 0) indents only the first line of the title, and
            // wrapped lines start at the normal edge. When the tag is hidden, the plain name is
            // set, which also drops any span left by a previous bind.
            int margin= ScreenUtil.dip2px(36f);
            SpannableString spannableString = new SpannableString(bean.getGoods_name());
            spannableString.setSpan(new LeadingMarginSpan.Standard(margin, 0), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ViewViewHolder.getGoodsTitle(viewHolder).setText(spannableString);
        } else {
            ViewViewHolder.getGoodsTitle(viewHolder).setText(bean.getGoods_name());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        // Inflates with attachToRoot false so that RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_rv_vierer_notice_goods, viewGroup, false);
        return new ViewViewHolder(view, position);
    }

    /**
     * The id is the adapter position, so it changes whenever an item moves.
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
        public View divider;

        public ViewViewHolder(View viewer, int position) {
            super(viewer);
            goodsDesc = viewer.findViewById(IdRes.tv_goods_desc);
            leftCount = viewer.findViewById(IdRes.tv_left_count);
            goodsMsg = viewer.findViewById(IdRes.tv_goods_msg);
            goodsImage = viewer.findViewById(IdRes.iv_goods_image);
            goodsTitle = viewer.findViewById(IdRes.tv_goods_title);
            buttonTip = viewer.findViewById(IdRes.tv_btn_tip);
            itemRoot = viewer.findViewById(IdRes.rl_goods_item);
            divider = viewer.findViewById(IdRes.view_divider);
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
