/*
 * Fills each card of a search result goods grid from one result entry: title with an optional shop
 * tag, a subtitle built from attributes and source and danger flags, picture, split price and
 * unit, shop name, activity, group and coupon tags, a heat rank row and an optional member price
 * line. The base adapter supplies the context and calls bindItem for each row, and getItemLayoutId
 * decides which layout that binding comes from. A tap on the card goes through handleGoodsClick to
 * whatever listener was passed to setClickListener. A tap on the shop area opens StoreActivity
 * with the seller id.
 */
package com.evdania.ddshop.adapter.search;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.databinding.GridviewGoodsListItemBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.view.text.TextHelper;
import com.view.text.config.Type;

import com.view.text.config.TagConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries are SearchResultEntity.ListBean objects, and each one is drawn with the single layout
 * named in getItemLayoutId.
 */
public class SearchResultGoodsListAdapter extends BaseRvAdapter<SearchResultEntity.ListBean> {

    /**
     * Callback for taps on a whole goods card; it gets the tapped entry and its adapter position.
     */
    public interface OnGoodsClickListener {
        void onGoodsItemClick(SearchResultEntity.ListBean item, int position);
    }

    /**
     * Replaces any earlier listener; passing null makes card taps do nothing.
     */
    public void setClickListener(OnGoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null until setClickListener is called, and handleGoodsClick checks for null before use.
     */
    public OnGoodsClickListener clickListener;

    /**
     * Writes every part of one card in turn. Views that only some entries show are first hidden or
     * reset, because a recycled holder may still carry the last entry's state.
     */
    @Override
    public void bindItem(BaseViewHolder helper, ViewDataBinding dataBinding, SearchResultEntity.ListBean item) {
        TLog.e("条目数量", getDataCount() + "，" + getData2().size());
        // The cast holds only because getItemLayoutId returns the same grid item layout for every
        // view type.
        GridviewGoodsListItemBinding binding = (GridviewGoodsListItemBinding) dataBinding;
        // Both views are hidden here, and only the frequent shop and member price checks further
        // down make them visible again.
        binding.shopLikeTv.setVisibility(View.GONE);
        binding.tvTradersPrice.setVisibility(View.GONE);
        // The plain name goes in first, so the shop sign tag below is added to this entry's text
        // and not to the last one shown in this holder.
        binding.titleTv.setText(item.getGoods_name());
        //标题部分设置
        if (!TextUtils.isEmpty(item.getShop_sign())) {
            TagConfig mTextStyleConfig = new TagConfig(Type.TEXT);
            mTextStyleConfig.setText(item.getShop_sign());
            mTextStyleConfig.setTextSize(ScreenUtil.dip2px(12));
            mTextStyleConfig.setRadius(ScreenUtil.dip2px(4));
            mTextStyleConfig.setLeftPadding(ScreenUtil.dip2px(4));
            mTextStyleConfig.setRightPadding(ScreenUtil.dip2px(4));
            mTextStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
            mTextStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
            mTextStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));

            // When is_ziying equals 1, the tag gets one gradient, and any other value gets the
            // second.
            if (1 == item.getIs_ziying()) {
                mTextStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FFFA5F5F"));
                mTextStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#F71111"));
            } else {
                mTextStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FF5436D5"));
                mTextStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#FF735CFF"));
            }
            TextHelper.addTag(binding.titleTv, mTextStyleConfig);
        }
        //副标题
        binding.tvSubtitle.setTextColor(Color.parseColor("#333333"));
        binding.tvSubtitle.setVisibility(View.GONE);
        // Attribute values are joined with " | " between them, so values a, b, c give "a | b | c".
        // An empty or null list leaves the buffer empty.
        StringBuffer mFiltersBuffer = new StringBuffer();
        if (item.getAttributes() != null && item.getAttributes().size() > 0) {
            for (SearchResultEntity.FiltersBean.AttributeChildBean filtersBean : item.getAttributes()) {
                if (mFiltersBuffer.length() > 0) {
                    mFiltersBuffer.append(" | ");
                    mFiltersBuffer.append(filtersBean.getValue());
                } else {
                    mFiltersBuffer.append(filtersBean.getValue());
                }
            }
        }
        String title = item.getGoods_subtitle();
        // A non-blank attribute string replaces goods_subtitle as the subtitle text. When there
        // are no attributes, the original subtitle is kept, even if it is empty.
        if (!mFiltersBuffer.toString().trim().equals("")) {
            title = mFiltersBuffer.toString().trim();
        }
        // This plain branch needs attribute_source to be empty and isDanger to be exactly "0". A
        // null or any other isDanger value falls through to the else branch.
        if (TextUtils.isEmpty(item.getAttribute_source()) && "0".equals(item.getIsDanger())) {//如果既不是期货 又 不是危险品
            //这里显示普通的描述
            if (!TextUtils.isEmpty(title)) {
                binding.tvSubtitle.setText(title);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            String sourceLabel = ""; //期货还是 现货
            // Only source values "1" and "2" map to a label; any other value leaves sourceLabel
            // empty.
            if ("1".equals(item.getAttribute_source())) {
                sourceLabel = "现货";
            } else if ("2".equals(item.getAttribute_source())) {
                sourceLabel = "期货";
            }
            // Both "1" and "true" count as the danger flag.
            boolean isDanger = "1".equals(item.getIsDanger()) || "true".equals(item.getIsDanger());

            // This is reached, for example, by source "3" with isDanger "0": no tag applies, so
            // the subtitle shows only the title, or is hidden if there is none.
            if (TextUtils.isEmpty(sourceLabel) && !isDanger) { //如果现货和期货都为空，并且危险品也为空
                if (!TextUtils.isEmpty(title)) {
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                    binding.tvSubtitle.setText(title);
                } else {
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
            } else {//如果Title   现货期货或者危险品其中一个有值
                if (!TextUtils.isEmpty(title)) {
                    binding.tvSubtitle.setText(title);
                } else {
                    // Without a title, fixed filler text is drawn in white, so the row still holds
                    // text for the source and danger tags to be added to.
                    binding.tvSubtitle.setText("占位");
                    binding.tvSubtitle.setTextColor(Color.parseColor("#ffffff"));
                }
                //这里可能会有 期货 现货的描述
                if (!TextUtils.isEmpty(sourceLabel)) {
                    TagConfig mTextStyleConfig = new TagConfig(Type.TEXT);
                    mTextStyleConfig.setText(sourceLabel);
                    mTextStyleConfig.setTextColor(Color.parseColor("#FFFF6B00"));
                    mTextStyleConfig.setTextSize(ScreenUtil.dip2px(12));
                    mTextStyleConfig.setRadius(ScreenUtil.dip2px(4));
                    mTextStyleConfig.setLeftPadding(ScreenUtil.dip2px(4));
                    mTextStyleConfig.setRightPadding(ScreenUtil.dip2px(4));
                    mTextStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
                    mTextStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
                    mTextStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));

                    mTextStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#FFFFF0E6"));
                    mTextStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#FFFFF0E6"));

                    mTextStyleConfig.setStrokeColor(Color.parseColor("#20FF6B00"));
                    mTextStyleConfig.setStrokeWidth(ScreenUtil.dip2px(1));
                    // The source tag is added before the danger tag, so when both apply they go
                    // onto the subtitle in that order.
                    TextHelper.addTag(binding.tvSubtitle, mTextStyleConfig);
                }
                if (isDanger) {//危险品标识。
                    TagConfig mTextStyleConfig = new TagConfig(Type.TEXT);
                    mTextStyleConfig.setText("危");
                    mTextStyleConfig.setTextColor(Color.parseColor("#FFE1251B"));
                    mTextStyleConfig.setTextSize(ScreenUtil.dip2px(12));
                    mTextStyleConfig.setRadius(ScreenUtil.dip2px(4));
                    mTextStyleConfig.setLeftPadding(ScreenUtil.dip2px(4));
                    mTextStyleConfig.setRightPadding(ScreenUtil.dip2px(4));
                    mTextStyleConfig.setMarginRight(ScreenUtil.dip2px(2));
                    mTextStyleConfig.setTopPadding(ScreenUtil.dip2px(1));
                    mTextStyleConfig.setBottomPadding(ScreenUtil.dip2px(1));

                    mTextStyleConfig.setStartGradientBackgroundColor(Color.parseColor("#1AE6212A"));
                    mTextStyleConfig.setEndGradientBackgroundColor(Color.parseColor("#1AE6212A"));

                    mTextStyleConfig.setStrokeColor(Color.parseColor("#4DE6212A"));
                    mTextStyleConfig.setStrokeWidth(ScreenUtil.dip2px(1));
                    TextHelper.addTag(binding.tvSubtitle, mTextStyleConfig);
                }
                // In this branch the subtitle is always shown, since at least one tag, or the
                // filler, is present.
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        }

        // The listener is set again on every bind, so the lambda holds the current entry and
        // holder rather than those of an earlier bind.
        binding.goodsParentLl.setOnClickListener(v -> {
            handleGoodsClick(item, helper, v);
        });
        GlideEngine.loadImage(context,
                item.getGoods_thumb(),
                binding.goodsIconIv,
                10f,
                DrawableRes2.iv_search_placeholder);
        binding.unitOfMoneyTv.setText("¥");
        //价格拆分为整数部分和小数部分
        String[] priceArray = item.getShop_price().split("\\.");
        binding.priceStartTv.setText(priceArray.length > 1 ? priceArray[0] + "." : priceArray[0]);
        binding.priceEndTv.setText(priceArray.length > 1 ? priceArray[1] : "");

        // A non-empty unit is prefixed with a slash, so "kg" becomes "/kg". The text is cleared
        // otherwise so a recycled card does not keep an old unit.
        if (!TextUtils.isEmpty(item.getUnit())) {
            binding.unitTv.setText("/" + item.getUnit());
        } else {
            binding.unitTv.setText("");
        }
        //关注
        binding.shopNameTv.setText(item.getShop_name());
        // The frequent shop label is shown only when the info object exists, is_show is true and
        // the label is non-empty; otherwise the view stays hidden from the earlier reset.
        if (item.getIs_frequent_shop() != null) {
            if (item.getIs_frequent_shop().isIs_show()) {
                if (!TextUtils.isEmpty(item.getIs_frequent_shop().getLable())) {
                    binding.shopLikeTv.setVisibility(View.VISIBLE);
                    binding.shopLikeTv.setText(item.getIs_frequent_shop().getLable());
                }
            }
        }

        binding.shopLayout.setOnClickListener(v -> {
            openStore(item, v);
        });


        //范围卡券
        binding.llTags.setVisibility(View.GONE);
        binding.shopCouponLayout.setVisibility(View.GONE);


        //活动部分
        List<View> mTagItems = new ArrayList<>();
        mTagItems.clear();
        // An activity tag is built if either the description or the type is non-empty; a null type
        // is passed on as an empty string.
        if (!TextUtils.isEmpty(item.getAct_desc())
                || !TextUtils.isEmpty(item.getAct_type())) {
            View mTagItemView = View.inflate(context, LayoutRes.item_tag_layout, null);
            ShapeTextView mTagTextView = mTagItemView.findViewById(IdRes.tv_tag);
            String mActType = "";
            if(!TextUtils.isEmpty(item.getAct_type())){
                mActType = item.getAct_type();
            }
            String mRawAactDesc = item.getAct_desc();
            if(!TextUtils.isEmpty(mRawAactDesc)){
                CommonUtils.setActTypeUiWithDesc(true, mTagTextView, mActType, item.getAct_name(),mRawAactDesc);
            }else{
                CommonUtils.setActTypeUiWithDesc(true, mTagTextView, mActType, item.getAct_name(),mRawAactDesc);
            }

            // The helper decides the tag's visibility, and the tag is kept only if it left the
            // text view visible.
            if(mTagTextView.getVisibility() == View.VISIBLE){
                mTagItems.add(mTagItemView);
            }
        }
        //拼团
        if (item.isIs_group() && item.getGroup_info() != null) {
            View mTagItemView = View.inflate(context, LayoutRes.item_tag_layout, null);
            ShapeTextView mTagTextView = mTagItemView.findViewById(IdRes.tv_tag);
            String mLabel = "";
            if (TextUtils.isEmpty(item.getGroup_info().getLabel())) {
                mLabel = "拼团";
            } else {
                mLabel = item.getGroup_info().getLabel();
            }
            String mFullString;
            if (!TextUtils.isEmpty(item.getGroup_info().getDesc())) {
                mFullString = mLabel + " " + item.getGroup_info().getDesc();
            } else {
                mFullString = mLabel;
            }
            // Only the label part is bold: label "L" with desc "D" gives "L D", with bold over
            // index 0 to 1.
            SpannableString mSpannableString = new SpannableString(mFullString);
            mSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    0,
                    mLabel.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            mTagTextView.setText(mSpannableString);
            mTagTextView.setTextColor(Color.parseColor("#FFFF7B1A"));
            mTagTextView.setTextSize(10f);
            mTagTextView.setMSolid(Color.parseColor("#0DFF3037"));
            mTagTextView.setMStroke(Color.parseColor("#20FF7B1A"));
            mTagItems.add(mTagItemView);
        }

        //优惠券
        if (item.getCoupon_info() != null ) {
            if(!TextUtils.isEmpty(item.getCoupon_info().getDesc())){
                View mTagItemView = View.inflate(context, LayoutRes.item_tag_layout_coupon, null);
                TextView mCouponType = mTagItemView.findViewById(IdRes.tv_coupon_type);
                TextView stvCouponDesc = mTagItemView.findViewById(IdRes.stv_coupon_desc);
                mCouponType.setText(TextUtils.isEmpty(item.getCoupon_info().getType()) ? "券" : item.getCoupon_info().getType());
                stvCouponDesc.setText(item.getCoupon_info().getDesc());
                mTagItems.add(mTagItemView);
            }
        }
        //呈现标签部分 如活动标签 拼团标签 优惠券标签
        if (mTagItems.size() > 0) {
            binding.mFlowLayoutTag.setChildren(mTagItems);
            binding.mFlowLayoutTag.setVisibility(View.VISIBLE);
        } else {
            binding.mFlowLayoutTag.setVisibility(View.GONE);
        }

        if (item.getHeat_info() != null) {
            // A tap does nothing unless target_url is non-empty; otherwise the URL goes to
            // NavigateUtils.
            binding.shopHotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getHeat_info().getTarget_url())) {
                        NavigateUtils.navigate(context, item.getHeat_info().getTarget_url());
                    }
                }
            });
            binding.shopHotLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getHeat_info().getLabel())) {
                binding.tvHotTag.setText(item.getHeat_info().getLabel());
            }
            binding.shopHotRankName.setText(item.getHeat_info().getHeat_name());
            // The rank is inserted into a fixed pattern through %s, so a rank of 3 gives "第3名".
            binding.shopHotRank.setText(String.format("第%s名", item.getHeat_info().getHot_rank()));
        } else {
            binding.shopHotLayout.setVisibility(View.GONE);
        }


        //交易商显示
        if ("11".equals(item.getAct_type()) && item.getMember_info() != null
                && !TextUtils.isEmpty(item.getMember_info().getLabel())
                && !TextUtils.isEmpty(item.getMember_info().getDesc())
        ) {
            binding.tvTradersPrice.setText(item.getMember_info().getLabel() + item.getMember_info().getDesc());
            binding.tvTradersPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens StoreActivity from the adapter context and passes the entry's seller id under the
     * "storeId" extra.
     */
    private void openStore(SearchResultEntity.ListBean item, View v) {
        Intent mOpenStoreIntent = new Intent(context, StoreActivity.class);
        mOpenStoreIntent.putExtra("storeId", item.getSeller_id());
        context.startActivity(mOpenStoreIntent);
    }

    /**
     * The position is read when the tap happens rather than when the row is bound, so it matches
     * the row's place in the list at that moment.
     */
    private void handleGoodsClick(SearchResultEntity.ListBean item, BaseViewHolder helper, View v) {
        if (clickListener != null) {
            clickListener.onGoodsItemClick(item, helper.getLayoutPosition());
        }
    }


    /**
     * Returns one layout whatever the view type, and the binding cast in bindItem depends on that.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.gridview_goods_list_item;
    }
}
