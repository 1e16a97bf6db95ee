/*
 * Binds each home recommendation item as either a goods card or an ad banner, chosen by the bean's
 * type, with both layouts living in one item view. The goods path loads the image and title, adds
 * an optional self-operated tag, and hides every optional row before revealing the one that
 * sign_type selects. It then formats the price, styles the source badge and shows an optional
 * hot-ranking row. The ad path feeds the item's image URLs to a banner tied to the given lifecycle
 * owner. Banner taps and hot-ranking taps go to itemClickListener as event 2 with a URL, while
 * image and store taps start activities directly.
 */
package com.evdania.ddshop.view.adapter.home;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.view.text.TextHelper;
import com.view.text.config.Type;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import com.view.text.config.TagConfig;
import text.SpanTextBuilder;

/**
 * 推荐商品及广告适配器
 *
 */
public class PublicRecommendGoodsAndAdAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {

    /**
     * Given to every ad banner as the owner it observes; it is set only by the constructor.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Receives banner and hot-ranking taps. The handlers read this field when tapped, not when
     * bound, so a listener set later still applies; while it is null those taps do nothing.
     */
    public PublicHomePageAdapter.OnEventListener itemClickListener;

    public PublicRecommendGoodsAndAdAdapter(List<PublicHomeRecommendGoodsBean> data, LifecycleOwner lifecycleOwner) {
        super(LayoutRes.public_rv_recommend_goods_and_ad_layout, data);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void convert(BaseViewHolder holder, PublicHomeRecommendGoodsBean bean) {
        // Only type 1 is a goods item, and every other value goes to the ad branch. Each branch
        // sets both containers because a recycled holder may last have shown the other kind.
        if (1 == bean.getType()) {
            holder.setGone(IdRes.cardview, true);
            holder.setVisible(IdRes.goods_parent_ll, true);
            // 推荐商品
            bindGoodsItem(holder, bean);

        } else {
            holder.setVisible(IdRes.cardview, true);
            holder.setGone(IdRes.goods_parent_ll, true);
            // 广告
            Banner banner = holder.getView(IdRes.banner0);
            // URLs are collected in img_data order, so a banner position indexes straight back
            // into img_data in the click handler.
            List<String> urls = new ArrayList<String>();
            for (PublicHomeRecommendGoodsBean.HomeAdImageRecommendData url : bean.getImg_data()) {
                urls.add(url.getImg_url());
            }
            // A new adapter is built on every bind, so a recycled holder shows this bean's images.
            // FIT_XY stretches each image to fill its slot whatever its aspect ratio.
            BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(urls) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                }
            };
            banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(lifecycleOwner);
            CommonUtils.setIndicatorBase(banner, getContext());
            // The listener is replaced on each bind and captures the current bean. For example,
            // tapping the third image sends event 2 with img_data.get(2).getUrl().
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (null != itemClickListener) {
                        itemClickListener.onEvent(2, bean.getImg_data().get(position).getUrl());
                    }
                }
            });
        }
    }

    /**
     * 推荐商品
     */
    public final void bindGoodsItem(BaseViewHolder holder, PublicHomeRecommendGoodsBean bean) {
        // Only the image, not the whole card, opens the goods detail page, which receives goods_id
        // as an extra.
        GlideEngine.loadGoodsImage(getContext(), bean.getGoods_thumb(), holder.getView(IdRes.goods_icon_iv));
        // 商品标题
        holder.setText(IdRes.title_tv, new SpanTextBuilder().append(bean.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12).build());
        holder.getView(IdRes.goods_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class)
                        .putExtra("goods_id", bean.getGoods_id()));
            }
        });
        // The tag is built only when ziying_sign has text. Its sizes are converted with dip2px,
        // and its text size grows from 10 to 12 in big size mode.
        if (!TextUtils.isEmpty(bean.getZiying_sign())) {
            // 自营标记
            TagConfig textStyleConfig = new TagConfig(Type.TEXT);
            textStyleConfig.setText(bean.getZiying_sign());
            textStyleConfig.setTextSize(ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12F : 10F));
            textStyleConfig.setRadius(ScreenUtil.dip2px(3F));
            textStyleConfig.setLeftPadding(ScreenUtil.dip2px(5F));
            textStyleConfig.setRightPadding(ScreenUtil.dip2px(5F));
            textStyleConfig.setMarginRight(ScreenUtil.dip2px(2F));
            textStyleConfig.setTopPadding(ScreenUtil.dip2px(1F));
            textStyleConfig.setBottomPadding(ScreenUtil.dip2px(1F));
            // Only the string "1" takes the first gradient; any other value, including null, takes
            // the second.
            if ("1".equals(bean.getIs_ziying())) {
                textStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FFFA5F5F"));
                textStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#F71111"));
            } else {
                textStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FF5436D5"));
                textStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#FF735CFF"));
            }
            TextHelper.addTag(holder.getView(IdRes.title_tv), textStyleConfig);
        }
        // All six optional rows are hidden first so that a recycled holder keeps none from its
        // previous item. The switch then reveals at most one group, and an unlisted sign_type
        // leaves them all hidden.
        holder.setGone(IdRes.ll_goods_act, true);
        holder.setGone(IdRes.stv_type_sign, true);
        holder.setGone(IdRes.stv_type_group_sign, true);
        holder.setGone(IdRes.ll_goods_youhui, true);
        holder.setGone(IdRes.ll_go_store, true);
        holder.setGone(IdRes.tv_goods_desc, true);
        // sign_type 标记类型:1=活动,2=优惠券,3=常用店铺,4=描述信息
        switch (bean.getSign_type()) {
            case 4:
                // 描述信息
                String desc = bean.getGoods_subtitle();
                // An empty or null subtitle leaves the description row hidden.
                if (!TextUtils.isEmpty(desc)) {
                    holder.setText(IdRes.tv_goods_desc, bean.getGoods_subtitle());
                    holder.setVisible(IdRes.tv_goods_desc, true);
                }
                break;
            case 2:
                // 优惠券
                if (!TextUtils.isEmpty(bean.getCoupon())) {
                    holder.setText(IdRes.tv_coupon, bean.getCoupon());
                    holder.setVisible(IdRes.ll_goods_youhui, true);
                }
                break;
            case 3:
                // 常用店铺
                if (null != bean.getFrequent_visits()) {
                    // The row shows the visit sign, and the tap reads getFrequent_visits again at
                    // click time to pass seller_id as storeId.
                    holder.setText(IdRes.tv_usual_store, bean.getFrequent_visits().getSign());
                    holder.setVisible(IdRes.ll_go_store, true);
                    // 跳转店铺详情
                    holder.getView(IdRes.ll_go_store).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getContext().startActivity(new Intent(getContext(), StoreActivity.class)
                                    .putExtra("storeId", bean.getFrequent_visits().getSeller_id()));
                        }
                    });
                }
                break;
            case 1:
                // 活动
                if (null != bean.getActivity_info() && !TextUtils.isEmpty(bean.getActivity_info().getAct_type())) {
                    if (bean.isIs_group()) {
                        // 拼团活动
                        if (!TextUtils.isEmpty(bean.getActivity_info().getType_sign()) ||
                                !TextUtils.isEmpty(bean.getActivity_info().getActivity_desc())) {
                            holder.setText(IdRes.stv_type_group_sign, bean.getActivity_info().getType_sign());
                            holder.setText(IdRes.tv_type_desc, bean.getActivity_info().getActivity_desc());
                            holder.setVisible(IdRes.stv_type_group_sign, true);
                            holder.setVisible(IdRes.ll_goods_act, true);
                        }
                    } else {
                        // 1=秒杀,2=特卖,6=满减,21=国补
                        switch (bean.getActivity_info().getAct_type()) {
                            // Only act_type "1", "6", "2" and "21" show a tag, and any other
                            // string shows none. Only "21" checks activity_desc for text before setting it.
                            case "1":
                                holder.setText(IdRes.stv_type_sign, "秒杀中");
                                holder.setText(IdRes.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                holder.setVisible(IdRes.stv_type_sign, true);
                                holder.setVisible(IdRes.ll_goods_act, true);
                                break;
                            case "6":
                                holder.setText(IdRes.stv_type_sign, "满减");
                                holder.setText(IdRes.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                holder.setVisible(IdRes.stv_type_sign, true);
                                holder.setVisible(IdRes.ll_goods_act, true);
                                break;
                            case "2":
                                holder.setText(IdRes.stv_type_sign, "特卖");
                                holder.setText(IdRes.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                holder.setVisible(IdRes.stv_type_sign, true);
                                holder.setVisible(IdRes.ll_goods_act, true);
                                break;
                            case "21":
                                holder.setText(IdRes.stv_type_sign, "国补");
                                if (!TextUtils.isEmpty(bean.getActivity_info().getActivity_desc())) {
                                    holder.setText(IdRes.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                } else {
                                    holder.setText(IdRes.tv_type_desc, "");
                                }
                                holder.setVisible(IdRes.stv_type_sign, true);
                                holder.setVisible(IdRes.ll_goods_act, true);
                                break;
                        }
                    }
                }
                break;
        }
        // The two calls differ only in their size arguments, and big size mode uses the larger
        // set.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount("", bean.getUnit(), holder.getView(IdRes.tv_goods_price), bean.getShop_price(), 13, 20,
                    13, 13, 13, Color.parseColor("#333333"));
        } else {
            CommonUtils.formatAmount("", bean.getUnit(), holder.getView(IdRes.tv_goods_price), bean.getShop_price(), 11, 17,
                    11, 11, 11, Color.parseColor("#333333"));
        }
        ShapeTextView shapeTextView = holder.getView(IdRes.is_dd_xh_tv);
        // Sources "1" and "2" each get their own text, fill and stroke colours and show
        // goods_type. Any other value, including null, hides the badge.
        if ("1".equals(bean.getAttribute_source())) {
            shapeTextView.setTextColor(Color.parseColor("#f71111"));
            shapeTextView.setMSolid(Color.parseColor("#0AF71111"));
            shapeTextView.setMStroke(Color.parseColor("#0AF71111"));
            shapeTextView.setText(bean.getGoods_type());
            holder.setVisible(IdRes.is_dd_xh_tv, true);
        } else if ("2".equals(bean.getAttribute_source())) {
            shapeTextView.setTextColor(Color.parseColor("#FFFF8F1F"));
            shapeTextView.setMSolid(Color.parseColor("#1FFFC300"));
            shapeTextView.setMStroke(Color.parseColor("#1FFFC300"));
            shapeTextView.setText(bean.getGoods_type());
            holder.setVisible(IdRes.is_dd_xh_tv, true);
        } else {
            holder.setGone(IdRes.is_dd_xh_tv, true);
        }

        // The row is hidden unless hot_heat is present. For example, act_name "Snacks" with top 3
        // displays "Snacks排行榜TOP3".
        holder.setGone(IdRes.ll_hot_list, true);
        if (null != bean.getHot_heat()) {
            // 热场榜
            holder.setText(IdRes.tv_hot_name, bean.getHot_heat().getAct_name() + "排行榜TOP" + bean.getHot_heat().getTop());
            holder.getView(IdRes.ll_hot_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转热场榜
                    if (null != itemClickListener) {
                        // Uses the same event code 2 as the banner, so the listener handles both
                        // through the URL alone.
                        itemClickListener.onEvent(2, bean.getHot_heat().getH5_url());
                    }
                }
            });
            holder.setVisible(IdRes.ll_hot_list, true);
        }
    }

    public void setItemClickListener(PublicHomePageAdapter.OnEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
