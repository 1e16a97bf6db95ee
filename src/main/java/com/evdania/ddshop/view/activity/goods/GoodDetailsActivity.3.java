package com.evdania.ddshop.view.activity.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import app.resources.Dimens;
import app.resources.DrawableRes;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import java.util.ArrayList;

/**
 * Product detail screen. It keeps the loaded detail bean and the view bindings, and rebuilds the
 * price area from goodsDetail whenever refreshPriceSection runs.
 */
public class GoodDetailsActivity extends BaseBindingActivity {
    /**
     * Static, so every instance of this activity shares one value. It is subtracted from the goods
     * end_time to get the countdown length, so both must be in the same unit. For example,
     * end_time "1700000600" with serverTime 1700000000 starts a countdown of 600.
     */
    public static long serverTime;

    public GoodsDetailV4Bean goodsDetail;

    public ActivityGoodDetaisThirdBinding activityBinding;
    public ItemGoodDetailsIndex1TopBinding topBinding;

    /**
     * Does nothing unless topBinding, goodsDetail and its goods are all present. Every pass first
     * hides all optional price views, then shows only the views that the is_group / act_type
     * branch needs. This lets the method run again after a data change without earlier branches
     * leaving views visible. rlTopRoundUi, rlCountdown and stateSubsidiesDiscount are not reset
     * here, so once shown they stay shown unless a branch hides them.
     */
    public final void refreshPriceSection() {
        if (topBinding == null) {
            return;
        }
        if (goodsDetail == null) {
            return;
        }
        if (goodsDetail.getGoods() == null) {
            return;
        }
        // Baseline of no background and zero padding. Every branch below overwrites both, with
        // either the rounded background and dp_15 padding or this same baseline.
        topBinding.llPriceParent.setBackground(null);
        topBinding.llPriceParent.setPadding(
                (int) getResources().getDimension(Dimens.dp_0),
                (int) getResources().getDimension(Dimens.dp_0),
                (int) getResources().getDimension(Dimens.dp_0),
                (int) getResources().getDimension(Dimens.dp_0)
        );

        // Any optional view that a branch turns VISIBLE belongs in this reset list. Otherwise it
        // survives into a later refresh that takes a different branch.
        topBinding.tvNoPrice.setVisibility(View.GONE);
        topBinding.tvGroupActPriceName.setVisibility(View.GONE);
        topBinding.tvGroupPriceTitleRight.setVisibility(View.GONE);
        topBinding.tvGroupPriceTitleBottom.setVisibility(View.GONE);
        topBinding.tvMinAmountRight.setVisibility(View.GONE);
        topBinding.tvMinAmountBottom.setVisibility(View.GONE);

        topBinding.rlGroupPriceSingle.setVisibility(View.GONE);
        topBinding.llGroupPriceRight.setVisibility(View.GONE);
        topBinding.llGroupPriceBottom.setVisibility(View.GONE);

        topBinding.llGroupGeneral.setVisibility(View.GONE);

        topBinding.llVip.setVisibility(View.GONE);
        topBinding.llGroupStatus.setVisibility(View.GONE);
        topBinding.llStateSubsidiesPrice.setVisibility(View.GONE);

        // group status with the avatars of the participants
        if (goodsDetail.getGoods().getGroup_desc() != null) {
            // Both an emptiness check and a size check guard the avatar row. The row appears only
            // when group_desc exists and has at least one portrait.
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods().getGroup_desc().getPortrait_list())) {
                if (goodsDetail.getGoods().getGroup_desc().getPortrait_list().size() > 0) {
                    topBinding.llGroupStatus.setVisibility(View.VISIBLE);
                    CommonUtils.showHighLightText(topBinding.tvGroupStatus, goodsDetail.getGoods().getGroup_desc().getDesc(), "#f71111", "#999999");
                    ArrayList<String> imgList = new ArrayList<>();
                    // Each portrait entry is cast to String. A non-String element throws
                    // ClassCastException and stops the whole refresh.
                    for (int i = 0; i < goodsDetail.getGoods().getGroup_desc().getPortrait_list().size(); i++) {
                        imgList.add((String) goodsDetail.getGoods().getGroup_desc().getPortrait_list().get(i));
                    }
                    topBinding.ivGroupAvatar.setAvatarList(imgList, false);
                    // The cap of 10 is applied after the list is set. The full portrait list is
                    // still copied.
                    topBinding.ivGroupAvatar.setMaxCount(10);
                }
            }
        }

        // Act types 1, 2 and 6 share one layout; 9, 11 and 21 each have their own. Every other
        // value falls into the final else of each group.
        int actType = goodsDetail.getGoods().getAct_type();
        // Only is_group == 1 takes the group path. Any other value, including 0 or unexpected
        // numbers, uses the grey non-group path below.
        if (goodsDetail.getGoods().getIs_group() == 1) {
            // The red or grey text colour is set in each path rather than in the reset. A new path
            // must set these four colours itself.
            topBinding.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceRight.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#f71111"));
            topBinding.tvGroupPriceBottom.setTextColor(Color.parseColor("#f71111"));

            topBinding.tvGroupActPriceName.setVisibility(View.VISIBLE);
            topBinding.tvGroupActPriceName.setText("\u62fc\u56e2\u4ef7");

            if (actType == 1 || actType == 2 || actType == 6) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);

                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_price_name());
                }
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getShop_price()));

                // end_time must parse as an int. A non-numeric or empty string throws
                // NumberFormatException out of this method before the countdown starts. The long
                // difference is narrowed to int, and an end time already past gives a negative
                // value.
                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdown();
            } else if (actType == 9) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdown();

                // A goods item with is_set_sku == 1 always shows one group price plus the shop
                // price, whatever its price_type.
                if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);

                    topBinding.tvGroupPriceTitleRight.setText("\u4ef7\u683c");
                    topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getShop_price()));
                } else {
                    // Price_type "1" draws the ladder, "2" shows a range, and any other non-empty
                    // value shows a single price against the market price. An empty price_type
                    // shows only the group price.
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                        if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                            bindPriceLadder(topBinding, goodsDetail.getGoods().getGroup_price_ladder(), goodsDetail.getGoods().getUnit());
                        } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            // A range needs at least two ladder entries. With one entry or none,
                            // the branch falls back to the single group_price.
                            if (goodsDetail.getGoods().getGroup_price_ladder().size() > 1) {
                                // The last ladder entry's price is passed before the first
                                // entry's. For a three-step ladder, index 2 is passed and then
                                // index 0.
                                CommonUtils.formatAmount("", "", topBinding.tvSkuGoodsGroupPrice, ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getGroup_price_ladder().get(goodsDetail.getGoods().getGroup_price_ladder().size() - 1)).getPrice(), ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getGroup_price_ladder().get(0)).getPrice(), 12, 25, 14, 12, 12, 12);
                                topBinding.llGroupPriceBottom.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                    topBinding.tvGroupPriceTitleBottom.setVisibility(View.VISIBLE);
                                    topBinding.tvGroupPriceTitleBottom.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                }
                                // Reads price_ladder, which must be non-empty here because only
                                // group_price_ladder was size-checked. With price_ladder prices
                                // "12.00" and "9.50", the text becomes "¥9.50~¥12.00".
                                topBinding.tvGroupPriceBottom.setText(String.format("\u00a5%s~\u00a5%s", ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1)).getPrice(), ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(0)).getPrice()));
                            } else {
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                                }
                                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                            }
                        } else {
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                            topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                                topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                                topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                            }
                            topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
                        }
                    } else {
                        topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                    }
                }
            } else if (actType == 11) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.llVip.setVisibility(View.VISIBLE);
                // The VIP layout starts no countdown and does not touch rlCountdown.
                CommonUtils.formatAmount(topBinding.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                // String.format turns a null rank name into the literal text null inside the
                // quotes.
                topBinding.tvVipRankName.setText(String.format("\u201c%s\u201d", goodsDetail.getGoods().getRank_name()));
            } else if (actType == 21) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                // The extra discount label appears only when guobu_discount is non-empty, and it
                // is hidden explicitly otherwise. This clears a value left from an earlier
                // refresh.
                if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                    topBinding.tvStateSubsidiesDiscount.setText("\u518d\u51cf" + goodsDetail.getGuobu_discount());
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                } else {
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                }
                // A null or empty type_desc is shown as an empty string.
                topBinding.tvDescSubsidies.setText(TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? "" : goodsDetail.getGoods().getType_desc());

                // This layout has no countdown, and the reset above does not hide rlCountdown, so
                // it must be hidden here.
                topBinding.rlCountdown.setVisibility(View.GONE);
                topBinding.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                topBinding.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                topBinding.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                CommonUtils.formatAmount(topBinding.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                topBinding.tvStateSubsidiesPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
            } else {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                topBinding.tvGroupPriceTitleRight.setText("\u4ef7\u683c");
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getShop_price()));

                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdown();
            }
        } else {
            // Non-group prices use grey text for both the right and bottom price rows.
            topBinding.tvGroupPriceTitleRight.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceRight.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceTitleBottom.setTextColor(Color.parseColor("#999999"));
            topBinding.tvGroupPriceBottom.setTextColor(Color.parseColor("#999999"));

            if (actType == 1 || actType == 2 || actType == 6) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.rlCountdown.setVisibility(View.VISIBLE);

                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                // Unlike the group path, the main price here is shop_price, and market_price is
                // shown on the right.
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_price_name())) {
                    topBinding.tvGroupActPriceName.setVisibility(View.VISIBLE);
                    topBinding.tvGroupActPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                }
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                }
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price())));
                resetCountdown((int) (Integer.parseInt(goodsDetail.getGoods().getEnd_time()) - serverTime));
                startCountdown();
            } else if (actType == 9) {
                // Non-group act type 9 drops the rounded background and shows no countdown. An
                // earlier countdown is not stopped here.
                topBinding.llPriceParent.setBackground(null);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0)
                );
                // The minimum-order text is the fixed prefix followed by min_number and unit with
                // no separator. For example, min_number 5 and unit "kg" give the prefix plus
                // "5kg".
                if (goodsDetail.getGoods().getIs_set_sku() == 1) {
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                    topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                } else {
                    if (!TextUtils.isEmpty(goodsDetail.getGoods().getPrice_type())) {
                        if (goodsDetail.getGoods().getPrice_type().equals("1")) {
                            // The non-group ladder comes from price_ladder, while the group path
                            // uses group_price_ladder.
                            bindPriceLadder(topBinding, goodsDetail.getGoods().getPrice_ladder(), goodsDetail.getGoods().getUnit());
                        } else if (goodsDetail.getGoods().getPrice_type().equals("2")) {
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            // With a range, the minimum-order text goes to the bottom row. With a
                            // single price it goes to the right-hand row.
                            if (goodsDetail.getGoods().getPrice_ladder().size() > 1) {
                                topBinding.tvMinAmountBottom.setVisibility(View.VISIBLE);
                                topBinding.tvMinAmountBottom.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                // The last price_ladder price is passed before the first. For a
                                // two-step ladder this is index 1 and then index 0.
                                CommonUtils.formatAmount("", "", topBinding.tvSkuGoodsGroupPrice, ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(goodsDetail.getGoods().getPrice_ladder().size() - 1)).getPrice(), ((GoodsBean.PriceLadderBean) goodsDetail.getGoods().getPrice_ladder().get(0)).getPrice(), 12, 25, 14, 12, 12, 12);
                            } else {
                                topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                                topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                            }
                        } else {
                            topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                            topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                            topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                            CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                        }
                    } else {
                        topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                        CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                    }
                }
            } else if (actType == 11) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.llVip.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvVipMoney, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.tvVipRankName.setText(String.format("\u201c%s\u201d", goodsDetail.getGoods().getRank_name()));
            } else if (actType == 21) {
                topBinding.llPriceParent.setBackgroundResource(DrawableRes.shape_corner_faf3f4_10);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15),
                        (int) getResources().getDimension(Dimens.dp_15)
                );
                topBinding.rlTopRoundUi.setVisibility(View.VISIBLE);
                topBinding.stateSubsidiesDiscount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsDetail.getGuobu_discount())) {
                    topBinding.tvStateSubsidiesDiscount.setText("\u518d\u51cf" + goodsDetail.getGuobu_discount());
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.VISIBLE);
                } else {
                    topBinding.tvStateSubsidiesDiscount.setVisibility(View.GONE);
                }
                topBinding.tvDescSubsidies.setText(TextUtils.isEmpty(goodsDetail.getGoods().getType_desc()) ? "" : goodsDetail.getGoods().getType_desc());

                topBinding.rlCountdown.setVisibility(View.GONE);
                topBinding.llStateSubsidiesPrice.setVisibility(View.VISIBLE);
                topBinding.tvStateSubsidiesPriceName.setText(goodsDetail.getGoods().getAct_price_name());
                topBinding.tvStateSubsidiesPriceRightTitle.setText(goodsDetail.getGoods().getAct_reference_price_name());
                CommonUtils.formatAmount(topBinding.tvStateSubsidiesPrice, goodsDetail.getGoods().getGroup_price(), 12, 25, 14, 12);
                topBinding.tvStateSubsidiesPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
            } else {
                // Default non-group layout: plain background, shop_price as the main figure, and
                // the minimum order plus market price beside it.
                topBinding.llPriceParent.setBackground(null);
                topBinding.llPriceParent.setPadding(
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0),
                        (int) getResources().getDimension(Dimens.dp_0)
                );
                topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                CommonUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice, goodsDetail.getGoods().getShop_price(), 12, 25, 14, 12);
                topBinding.tvMinAmountRight.setVisibility(View.VISIBLE);
                topBinding.tvMinAmountRight.setText(String.format("\u8d77\u8ba2\u91cf%s%s", goodsDetail.getGoods().getMin_number(), goodsDetail.getGoods().getUnit()));
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_reference_price_name())) {
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText(goodsDetail.getGoods().getAct_reference_price_name());
                }
                topBinding.tvGroupPriceRight.setText(CommonUtils.formatAmount(goodsDetail.getGoods().getMarket_price()));
            }
        }
    }

    /**
     * Clicks that CommonUtils.isClickEnable rejects are dropped, so rapid repeated taps call
     * toggleAttention at most once per allowed window.
     */
    public final void onDebouncedClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        toggleAttention();
    }

    /**
     * activityBinding must already be set, since unlike refreshPriceSection this method does not
     * check it for null.
     */
    public final void updatePriceDescription() {
        // The block is hidden unless price_desc is present and is_show equals "1". A present
        // price_desc with a null is_show throws NullPointerException here.
        if (goodsDetail == null || goodsDetail.getPrice_desc() == null || !goodsDetail.getPrice_desc().getIs_show().equals("1")) {
            activityBinding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.GONE);
            return;
        }
        activityBinding.itemGoodDetailsIndex12PriceDescription.llParent.setVisibility(View.VISIBLE);
        activityBinding.itemGoodDetailsIndex12PriceDescription.tvTitle.setText(goodsDetail.getPrice_desc().getTitle());
        String priceDescription = goodsDetail.getPrice_desc().getContent();
        activityBinding.itemGoodDetailsIndex12PriceDescription.tvPriceDescription.setText(priceDescription);
    }

}
