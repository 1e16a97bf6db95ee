/*
 * Binds search-result goods into the grid cells of a RecyclerView adapter built on BaseRvAdapter,
 * and routes taps on those cells. bindItem fills one data-bound item view from a
 * SearchResultEntity.ListBean: the title with an optional shop-sign tag, a subtitle with optional
 * source and danger tags, the image, the split price, the shop row, a flow of activity, group and
 * coupon tags, a hot-rank block and a member line. Item views are reused, so most optional views
 * are hidden or reset first and then shown again only when the bean supports them. Taps on the
 * goods area go to the listener set through setOnItemClickListener. Taps on the shop row open
 * StoreActivity directly.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;
import com.view.text.config.TagConfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.databinding.GridviewGoodsGridItemBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.view.text.TextHelper;
import com.view.text.config.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter whose items are SearchResultEntity.ListBean. The context it uses comes from
 * BaseRvAdapter.
 */
public class SearchResultGoodsGridAdapter extends BaseRvAdapter<SearchResultEntity.ListBean> {

    //商品点击
    public OnItemClickListener itemClickListener2;

    /**
     * Called once for each bound row. Every visibility it does not set on this pass keeps whatever
     * value the reused view held before.
     */
    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding viewDataBinding, SearchResultEntity.ListBean bean) {
        // Logs the adapter count next to the size of getData2(), to compare the two while binding.
        TLog.e("条目数量", getDataCount() + "，" + getData2().size());
        GridviewGoodsGridItemBinding binding = (GridviewGoodsGridItemBinding) viewDataBinding;

        // Both views are hidden up front because they only become visible further down, when their
        // conditions hold. Without this, a reused cell would keep showing them.
        binding.shopLikeTv.setVisibility(View.GONE);
        binding.tvTradersPrice.setVisibility(View.GONE);

        binding.titleTv.setText(bean.getGoods_name());

        // The shop-sign tag is added in front of the title. When getIs_ziying() returns 1 the
        // first gradient pair is used, and for any other value the second pair is used.
        if (!TextUtils.isEmpty(bean.getShop_sign())) {
            TagConfig tagStyleConfig = new TagConfig(Type.TEXT);
            tagStyleConfig.setText(bean.getShop_sign());
            tagStyleConfig.setTextSize(ScreenUtil.dip2px(12));
            tagStyleConfig.setRadius(ScreenUtil.dip2px(4));
            tagStyleConfig.setLeftPadding(ScreenUtil.dip2px(4));
            tagStyleConfig.setRightPadding(ScreenUtil.dip2px(4));
            tagStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
            tagStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
            tagStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));
            if (1 == bean.getIs_ziying()) {
                tagStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FFFA5F5F"));
                tagStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#F71111"));
            } else {
                tagStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FF5436D5"));
                tagStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#FF735CFF"));
            }
            TextHelper.addTag(binding.titleTv, tagStyleConfig);
        }

        //副标题
        binding.tvSubtitle.setTextColor(Color.parseColor("#333333"));
        // The subtitle begins hidden on each bind. It also gets the dark colour on the line above,
        // because the placeholder branch below turns the text white, and a reused view would
        // otherwise keep that white.
        binding.tvSubtitle.setVisibility(View.GONE);

        //attributes
        StringBuffer attributeStr = new StringBuffer();
        // Joins the attribute values with " | " between them. For example, values A, B and C
        // become "A | B | C".
        if (bean.getAttributes() != null && bean.getAttributes().size() > 0) {
            for (SearchResultEntity.FiltersBean.AttributeChildBean attributesBean : bean.getAttributes()) {
                if (attributeStr.length() > 0) {
                    attributeStr.append(" | ");
                    attributeStr.append(attributesBean.getValue());
                } else {
                    attributeStr.append(attributesBean.getValue());
                }
            }
        }
        // A non-blank attribute string replaces the goods subtitle. The subtitle is only used when
        // there are no attributes or they are all blank.
        String subTitle1 = bean.getGoods_subtitle();
        if (!TextUtils.isEmpty(attributeStr.toString().trim())) {
            subTitle1 = attributeStr.toString().trim();
        }
        // The plain path is taken only when the source is empty and getIsDanger() is exactly "0".
        // If the danger value is null or anything else, the else branch runs, and that branch can
        // still fall back to plain text.
        if (TextUtils.isEmpty(bean.getAttribute_source()) && "0".equals(bean.getIsDanger())) {
            if (!TextUtils.isEmpty(subTitle1)) {
                binding.tvSubtitle.setText(subTitle1);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            String attributeSource = "";  //现货 期货 或者其他
            // Only "1" and "2" map to a source label. Any other value leaves it empty, so it
            // behaves as if there were no source.
            if ("1".equals(bean.getAttribute_source())) {
                attributeSource = "现货";
            } else if ("2".equals(bean.getAttribute_source())) {
                attributeSource = "期货";
            }

            boolean hasDanger = false;
            // Danger counts as set for either "1" or "true".
            if ("1".equals(bean.getIsDanger()) || "true".equals(bean.getIsDanger())) {
                hasDanger = true;
            }

            // If neither tag applies, the subtitle shows plain text when there is any and stays
            // hidden when there is none.
            if (TextUtils.isEmpty(attributeSource) && !hasDanger) {
                if (!TextUtils.isEmpty(subTitle1)) {
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                    binding.tvSubtitle.setText(subTitle1);
                } else {
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(subTitle1)) {
                    binding.tvSubtitle.setText(subTitle1);
                } else {
                    // With no subtitle text, a placeholder word is set in white, so the line still
                    // has text for the tags below to be added to.
                    binding.tvSubtitle.setText("占位");
                    binding.tvSubtitle.setTextColor(Color.parseColor("#ffffff"));
                }

                if (!TextUtils.isEmpty(attributeSource)) {
                    // The source tag is added to the subtitle before the danger tag, so when both
                    // apply the two tags are added in that order.
                    TagConfig tagStyleConfig = new TagConfig(Type.TEXT);
                    tagStyleConfig.setText(attributeSource);
                    tagStyleConfig.setTextColor(Color.parseColor("#FFFF6B00"));
                    tagStyleConfig.setTextSize(ScreenUtil.dip2px(12));
                    tagStyleConfig.setRadius(ScreenUtil.dip2px(4));
                    tagStyleConfig.setLeftPadding(ScreenUtil.dip2px(4));
                    tagStyleConfig.setRightPadding(ScreenUtil.dip2px(4));
                    tagStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
                    tagStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
                    tagStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));

                    tagStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FFFFF0E6"));
                    tagStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#FFFFF0E6"));
                    tagStyleConfig.setStrokeColor(Color.parseColor("#20FF6B00"));
                    tagStyleConfig.setStrokeWidth(ScreenUtil.dip2px(1));
                    TextHelper.addTag(binding.tvSubtitle, tagStyleConfig);
                }
                if (hasDanger) {
                    TagConfig tagStyleConfig = new TagConfig(Type.TEXT);
                    tagStyleConfig.setText("危");
                    tagStyleConfig.setTextColor(Color.parseColor("#FFE1251B"));
                    tagStyleConfig.setTextSize(ScreenUtil.dip2px(12));
                    tagStyleConfig.setRadius(ScreenUtil.dip2px(4));
                    tagStyleConfig.setLeftPadding(ScreenUtil.dip2px(4));
                    tagStyleConfig.setRightPadding(ScreenUtil.dip2px(4));
                    tagStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
                    tagStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
                    tagStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));
                    tagStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#1AE6212A"));
                    tagStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#1AE6212A"));
                    tagStyleConfig.setStrokeColor(Color.parseColor("#4DE6212A"));
                    tagStyleConfig.setStrokeWidth(ScreenUtil.dip2px(1));
                    TextHelper.addTag(binding.tvSubtitle, tagStyleConfig);
                }
                // This branch always shows the subtitle, even when only the white placeholder is
                // there.
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        }

        //点击事件
        binding.goodsParentLl.setOnClickListener(view -> onGoodsClick(bean, holder, view));

        //图片
        GlideEngine.loadImage(context, bean.getGoods_thumb(), binding.goodsIconIv, 10f, DrawableRes2.iv_search_placeholder);
        //价格
        binding.unitOfMoneyTv.setText("¥");
        // Splits the price at the first dot. "12.50" shows "12." and "50", and "12" shows "12."
        // with an empty end. A null price becomes "", which split turns into a single empty part,
        // so only "." is shown.
        String price = bean.getShop_price();
        String[] split = (price == null ? "" : price).split("\\.");
        binding.priceStartTv.setText(split[0] + ".");
        binding.priceEndTv.setText(split.length > 1 ? split[1] : "");
        if (!TextUtils.isEmpty(bean.getUnit())) {
            binding.unitTv.setText("/" + bean.getUnit());
        } else {
            binding.unitTv.setText("");
        }

        //店铺
        binding.shopNameTv.setText(bean.getShop_name());

        //是否是常采店铺
        if (bean.getIs_frequent_shop() != null && bean.getIs_frequent_shop().isIs_show() && !TextUtils.isEmpty(bean.getIs_frequent_shop().getLable())) {
            // The frequent-shop label is shown only when the flag object exists, isIs_show() is
            // true and the label is not empty. It was hidden at the top of the bind otherwise.
            binding.shopLikeTv.setVisibility(View.VISIBLE);
            binding.shopLikeTv.setText(bean.getIs_frequent_shop().getLable());
        }
        // Shop taps are handled inside this adapter and do not go through itemClickListener2.
        binding.shopLayout.setOnClickListener(view -> onShopClick(bean, view));

        binding.llTags.setVisibility(View.GONE);
        binding.shopCouponLayout.setVisibility(View.GONE);

        //标签处理
        List<View> tagViewLis = new ArrayList<>();
        // Collects the tag views in the order activity, group, coupon. The flow layout shows them
        // in that order.
        tagViewLis.clear();
        //活动标签
        if (!TextUtils.isEmpty(bean.getAct_desc()) || !TextUtils.isEmpty(bean.getAct_type())) {
            // CommonUtils.setActTypeUiWithDesc decides the tag's text and visibility. The view is
            // kept only if the tag is still visible after that call.
            View itemTagView = View.inflate(context, LayoutRes.item_tag_layout, null);
            ShapeTextView tvTag = itemTagView.findViewById(IdRes.tv_tag);
            String actType = (!TextUtils.isEmpty(bean.getAct_type()) ? bean.getAct_type() : "");
            String actDesc = bean.getAct_desc();
            if (!TextUtils.isEmpty(actDesc)) {
                CommonUtils.setActTypeUiWithDesc(true, tvTag, actType, bean.getAct_name(), actDesc);
            } else {
                CommonUtils.setActTypeUiWithDesc(true, tvTag, actType, bean.getAct_name(), actDesc);
            }
            if (tvTag.getVisibility() == View.VISIBLE) {
                tagViewLis.add(itemTagView);
            }
        }
        //拼团标签
        if (bean.isIs_group() && bean.getGroup_info() != null) {
            // The group label falls back to a default word when it is empty, and the description
            // follows after a space. Only the label part is made bold: label "Group" with
            // description "2 left" gives "Group 2 left", with characters 0 to 5 in bold.
            View itemTagView = View.inflate(context, LayoutRes.item_tag_layout, null);
            ShapeTextView tvTag = itemTagView.findViewById(IdRes.tv_tag);
            String typeName = TextUtils.isEmpty(bean.getGroup_info().getLabel()) ? "拼团" : bean.getGroup_info().getLabel();
            final String typeNameStr = !TextUtils.isEmpty(bean.getGroup_info().getDesc())
                    ? typeName + " " + bean.getGroup_info().getDesc() : typeName;
            SpannableString spannableString = new SpannableString(typeNameStr);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //加粗
            spannableString.setSpan(styleSpan, 0, typeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //加粗
            tvTag.setText(spannableString);
            tvTag.setTextColor(Color.parseColor("#FFFF7B1A"));
            tvTag.setTextSize(10F);
            tvTag.setMSolid(Color.parseColor("#0DFF3037"));
            tvTag.setMStroke(Color.parseColor("#20FF7B1A"));

            tagViewLis.add(itemTagView);
        }
        //优惠券
        if (bean.getCoupon_info() != null && !TextUtils.isEmpty(bean.getCoupon_info().getDesc())) {
            // The coupon tag uses its own layout, and it is added only when the coupon description
            // is not empty. A missing coupon type shows a default single character instead.
            View itemTagView = View.inflate(context, LayoutRes.item_tag_layout_coupon, null);
            TextView tvCouponType = itemTagView.findViewById(IdRes.tv_coupon_type);
            TextView tvCouponDesc = itemTagView.findViewById(IdRes.stv_coupon_desc);
            tvCouponType.setText(TextUtils.isEmpty(bean.getCoupon_info().getType()) ? "券" : bean.getCoupon_info().getType());
            tvCouponDesc.setText(bean.getCoupon_info().getDesc());
            tagViewLis.add(itemTagView);
        }
        // The flow layout gets a new list on every bind and is hidden when no tag applies.
        if (tagViewLis.size() > 0) {
            binding.mFlowLayoutTag.setChildren(tagViewLis);
            binding.mFlowLayoutTag.setVisibility(View.VISIBLE);
        } else {
            binding.mFlowLayoutTag.setVisibility(View.GONE);
        }
        //热销模块
        if (bean.getHeat_info() != null) {
            // The hot block is shown whenever heat info exists. Its click handler reads
            // getHeat_info() when the tap happens and only navigates if the target URL is not
            // empty.
            binding.shopHotLayout.setVisibility(View.VISIBLE);
            binding.shopHotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(bean.getHeat_info().getTarget_url())) {
                        NavigateUtils.navigate(context, bean.getHeat_info().getTarget_url());
                    }
                }
            });

            // The hot tag text is only replaced when a label exists. Otherwise it keeps whatever
            // text the view already had.
            if (!TextUtils.isEmpty(bean.getHeat_info().getLabel())) {
                binding.tvHotTag.setText(bean.getHeat_info().getLabel());
            }
            // The rank is put into the format string as text. A rank of 3 gives "第3名", and a null
            // rank prints "null".
            binding.shopHotRankName.setText(bean.getHeat_info().getHeat_name());
            binding.shopHotRank.setText(String.format("第%s名", bean.getHeat_info().getHot_rank()));
        } else {
            binding.shopHotLayout.setVisibility(View.GONE);
        }

        //会员信息
        if ("11".equals(bean.getAct_type()) && bean.getMember_info() != null && !TextUtils.isEmpty(bean.getMember_info().getLabel()) && !TextUtils.isEmpty(bean.getMember_info().getDesc())) {
            // The member line is shown only for act type "11" when both label and description are
            // present. The two are joined with no separator.
            binding.tvTradersPrice.setText(bean.getMember_info().getLabel() + bean.getMember_info().getDesc());
            binding.tvTradersPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor that returns the adapter's inherited context field.
     */
    public static Context contextOf(SearchResultGoodsGridAdapter adapter) {
        return adapter.context;
    }


    /**
     * Every view type uses the same grid item layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.gridview_goods_grid_item;
    }

    /**
     * 商品点击
     *
     * @param bean
     * @param holder
     * @param view
     */
    public final void onGoodsClick(SearchResultEntity.ListBean bean, BaseViewHolder holder, View view) {
        // The listener is read into a local once, and nothing is done if it is null. The position
        // comes from getLayoutPosition() at tap time, not the position the row had when it was
        // bound.
        OnItemClickListener listener = this.itemClickListener2;
        if (listener != null) {
            listener.onItemClick(bean, holder.getLayoutPosition());
        }
    }

    /**
     * 店铺点击
     *
     * @param bean
     */
    public final void onShopClick(SearchResultEntity.ListBean bean, View view) {
        // Starts StoreActivity from the adapter's context and passes the seller id under the key
        // "storeId".
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        context.startActivity(intent);
    }


    /**
     * Callback for goods taps. It receives the bound bean and the row's layout position.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchResultEntity.ListBean data, int position);
    }

    /**
     * Stores the listener in the public field itemClickListener2, which can also be assigned
     * directly. Passing null turns goods taps into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

}
