/*
 * Renders a quote's details as one card split across rows. A header row, marked by isEmptyData,
 * carries the quote number, time and status from the quote info, and one row follows for each
 * quoted product. Each row picks a background drawable from its position and the list size, so
 * together the rows look like a single rounded card. setQuoteInfo has to be called before binding,
 * because the header only fills its fields while quoteInfo is non-null.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;

import java.util.List;

public class QuoteDetailGoodsAdapter extends BaseQuickAdapter<QuoteDetailsBean.QuoteInfoDTO.GoodsDTO, BaseViewHolder> {

    /**
     * Shared by every header row. It stays null until setQuoteInfo is called.
     */
    public QuoteDetailsBean.QuoteInfoDTO quoteInfo;

    public void setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    public QuoteDetailGoodsAdapter(List<QuoteDetailsBean.QuoteInfoDTO.GoodsDTO> data, Context context) {
        super(LayoutRes.rv_item_quote_details_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuoteDetailsBean.QuoteInfoDTO.GoodsDTO bean) {

        //默认分割线颜色
        helper.setBackgroundColor(IdRes.v_divide_line_bottom, Color.parseColor("#eeeeee"));

        //商品头部补齐
        if (bean.isEmptyData()) {
            // The header takes top-rounded corners so that the product rows below can close the
            // card.
            helper.setBackgroundResource(IdRes.cl_view, DrawableRes.bg_contact_white_tl_tr_10);
            //仅一项商品时
            if (1 == getData().size()) {
                // When the header is the only item, it becomes a fully rounded card on its own and
                // its bottom divider is painted white so it does not show.
                helper.setBackgroundResource(IdRes.cl_view, DrawableRes.radius_white_10dp);
                //纯白色分割线
                helper.setBackgroundColor(IdRes.v_divide_line_bottom, Color.parseColor("#ffffff"));
            }
            helper.setGone(IdRes.ll_good_msg, true);
            helper.setVisible(IdRes.view_top_line, true);

            if(quoteInfo != null){
                helper.setVisible(IdRes.ll_first_msg, true);
                helper.setText(IdRes.tv_quote_sn, "报价单号 " + quoteInfo.getQuote_sn())
                        .setText(IdRes.tv_created_at, quoteInfo.getCreated_at())
                ;
                // The status codes map to the same labels and colors as the quote list: pending
                // review, won, not won and closed.
                String status = quoteInfo.getStatus();
                switch (status){
                    case "0":
                        helper.setText(IdRes.tv_status, "待审核")
                                .setTextColor(IdRes.tv_status, Color.parseColor("#FF7F18"));
                        break;
                    case "1":
                        helper.setText(IdRes.tv_status, "已中标")
                                .setTextColor(IdRes.tv_status, Color.parseColor("#079B6C"));
                        break;
                    case "2":
                        helper.setText(IdRes.tv_status, "未中标")
                                .setTextColor(IdRes.tv_status, Color.parseColor("#666666"));
                        break;
                    case "3":
                        helper.setText(IdRes.tv_status, "已关闭")
                                .setTextColor(IdRes.tv_status, Color.parseColor("#666666"));
                        break;
                }
            }

        } else {
            // Product rows default to a fully rounded background. Only position 1 is overridden
            // below.
            helper.setBackgroundResource(IdRes.cl_view, DrawableRes.radius_white_10dp);
            //商品第一项时,适当增加底部圆角与白色背景补齐
            if (1 == this.getItemPosition(bean)) {
                // Position 1 is the first product right after the header, so it gets
                // bottom-rounded corners and loses its top line. With exactly two items, the
                // header plus one product, it becomes plain white instead.
                helper.setBackgroundResource(IdRes.cl_view, DrawableRes.bg_contact_white_bl_br_10);
                helper.setGone(IdRes.view_top_line, true);
                if (2 == getData().size()) {
                    helper.setBackgroundResource(IdRes.cl_view, DrawableRes.bg_white);
                }
            } else {
                //不是第一项时,普通的分割线
                helper.setVisible(IdRes.view_top_line, true);
            }

            //显示商品信息
            helper.setGone(IdRes.ll_first_msg, true);
            helper.setVisible(IdRes.ll_good_msg, true);

            // The price line adds 元/ and the unit only when a unit is present. Price "12.5" with
            // unit "箱" gives 12.5元/ 箱, and with no unit it gives just 12.5.
            helper.setText(IdRes.tv_good_naem, bean.getGoods_name())
                    .setText(IdRes.tv_good_brand, bean.getBrand_name())
                    .setText(IdRes.tv_good_unit, bean.getUnit())
                    .setText(IdRes.tv_good_number, bean.getNumber())
                    .setText(IdRes.tv_good_sku, bean.getSku())
                    .setText(IdRes.tv_sn, bean.getPrice() + (TextUtils.isEmpty(bean.getUnit()) ? "" : "元/ " + bean.getUnit()))
                    .setText(IdRes.tv_good_sn, bean.getGoods_sn())
            ;
        }

        //如果sku为空则不显示sku
        if (TextUtils.isEmpty(bean.getSku())) {
            // This runs for header and product rows alike, so a header whose own sku is empty also
            // has its sku row hidden.
            helper.setGone(IdRes.ll_sku, true);
        } else {
            helper.setVisible(IdRes.ll_sku, true);
        }
    }
}
