/*
 * Builds an editable form row for each product in a quote being submitted and writes every edit
 * back into that product object. bindItem fills the fields, then bindQuoteInput attaches a
 * TextWatcher that stores the field's text in the product under a key. For price and quote
 * quantity, the watcher also calls calculateTotalPrice, which sums price times quantity over all
 * items and posts the result on the refresh_total_quote_price LiveEventBus channel. Each watcher
 * is kept in its EditText's tag so the next bind can remove it before the recycled view is reused.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.databinding.RvItemSubmitQuoteGoodsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SubmitQuoteGoodsAdapter extends BaseRvAdapter<QuoteBaseInfo.QuoteGoods> {

    /**
     * Applied to every row on bind. A change through setItemBackground only shows on rows bound
     * after it.
     */
    public int itemBackground = DrawableRes.radius_white_10dp;
    public boolean quoteEditable;//报价数量是否可写
    /**
     * Used both as the quote quantity text and as the available-quantity text. See bindItem for
     * how it ends up stored in the product.
     */
    public String quoteNumHint;//报价数量默认内容

    public void setQuoteEditable(boolean quoteEditable) {
        this.quoteEditable = quoteEditable;
    }

    public void setQuoteNumHint(String quoteNumHint) {
        this.quoteNumHint = quoteNumHint;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_item_submit_quote_goods;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, QuoteBaseInfo.QuoteGoods item) {
        RvItemSubmitQuoteGoodsBinding bd = (RvItemSubmitQuoteGoodsBinding) binding;
        EditText tv_goods_name = (EditText) holder.getView(IdRes.tv_goods_name);
        EditText tv_brand_name = (EditText) holder.getView(IdRes.tv_brand_name);
        EditText tv_goods_sn = (EditText) holder.getView(IdRes.tv_goods_sn);
        EditText tv_number = (EditText) holder.getView(IdRes.tv_number);
        EditText tv_desc = (EditText) holder.getView(IdRes.tv_desc);
        EditText tv_unit = (EditText) holder.getView(IdRes.tv_unit);
        EditText tv_packet_specifications = (EditText) holder.getView(IdRes.tv_packet_specifications);
        EditText tv_able_quotation_numbers = (EditText) holder.getView(IdRes.tv_able_quotation_numbers);

        //是否启用
        EditText et_quotation_numbers = holder.getView(IdRes.et_quotation_numbers);
        // When disabled, the quantity field is only dimmed by color. Its watcher is still attached
        // below, so text set in code still updates the product.
        et_quotation_numbers.setEnabled(quoteEditable);
        if (quoteEditable) {
            et_quotation_numbers.setTextColor(Color.parseColor("#333333"));
        } else {
            et_quotation_numbers.setTextColor(Color.parseColor("#666666"));
        }

        // Removing the previous watcher first keeps this setText from writing the price into the
        // product that last used this recycled view.
        clearTextWatcher(tv_unit);
        tv_unit.setText(item.getPrice());
        bindQuoteInput(true, "price", tv_unit, item);

        TextView tv_unit_one = holder.getView(IdRes.tv_number_unit);
        TextView tv_unit_two = holder.getView(IdRes.tv_number_unit_2);
        TextView tv_unit_th = holder.getView(IdRes.tv_number_unit_3);
        tv_unit_one.setText(item.getUnit());
        tv_unit_two.setText(item.getUnit());
        tv_unit_th.setText(item.getUnit());
        tv_goods_name.setText(item.getGoods_name());
        tv_brand_name.setText(item.getBrand_name());
        tv_goods_sn.setText(item.getGoods_sn());

        // The watcher is attached before the text is set, so the setText calls that follow fire
        // it. With quote_num empty and quoteNumHint "10", the field shows 10, the product's
        // quote_num becomes "10", and the total is recalculated.
        bindQuoteInput(quoteEditable, "quote_num", et_quotation_numbers, item);

        tv_number.setText(item.getNumber());
        String quoteNum = item.getQuote_num();
        //报价数量默认内容
        et_quotation_numbers.setText(quoteNumHint);
        if (!TextUtils.isEmpty(quoteNum) && !quoteNum.equals(quoteNumHint)) {
            et_quotation_numbers.setText(quoteNum);
        }

        // Setting the price again fires the price watcher attached above, which rewrites the same
        // value and posts a new total.
        tv_unit.setText(item.getPrice());
        tv_desc.setText(item.getDesc());
        tv_packet_specifications.setText(item.getSku());
        tv_able_quotation_numbers.setText(quoteNumHint);

        //关闭侧滑
        bd.itemMenuLayout.setSwipeEnable(false);
        //背景
        bd.clView.setBackgroundResource(itemBackground);
        //仅一项商品时显示报价
        if(1 == getData2().size()){
            holder.setVisible(IdRes.tv_goods_price, true);
        }else {
            holder.setVisible(IdRes.tv_goods_price, false);
        }
    }


    private void clearTextWatcher(EditText et) {
        // Only a TextWatcher stored by bindQuoteInput is removed. A view that was never bound has
        // no tag and is left as it is.
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
            et.clearFocus();
        }
    }

    public static void refreshTotalPrice(SubmitQuoteGoodsAdapter adapter) {
        adapter.calculateTotalPrice();
    }

    public final void bindQuoteInput(boolean isQuoteNum,
                                final String key,
                                final EditText et,
                                final QuoteBaseInfo.QuoteGoods goods) {

        clearTextWatcher(et);
        // The boolean parameter only decides whether the field is enabled. The key alone decides
        // which product field the watcher writes.
        et.setEnabled(isQuoteNum);
        TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keys not listed here do nothing. Only quote_num, price and desc (which falls
                // through to price) trigger a new total.
                switch (key) {
                    case "quote_num":
                        goods.setQuote_num(s.toString());
                        refreshTotalPrice(SubmitQuoteGoodsAdapter.this);
                        break;
                    case "desc":
                        goods.setDesc(s.toString());
                        //无break,继续设置价格
                    case "price":
                        goods.setPrice(s.toString());
                        refreshTotalPrice(SubmitQuoteGoodsAdapter.this);
                        break;
                    case "goods_name":
                        goods.setGoods_name(s.toString());
                        break;
                    case "brand_name":
                        goods.setBrand_name(s.toString());
                        break;
                    case "goods_sn":
                        goods.setGoods_sn(s.toString());
                        break;
                    case "unit":
                        goods.setUnit(s.toString());
                        break;
                }
            }
        };
        et.addTextChangedListener(watch);
        // The tag lets clearTextWatcher find and remove this watcher on the next bind of the same
        // view.
        et.setTag(watch);
    }

    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }


    public final void calculateTotalPrice() {

        //计算报价总计
        Double quoteTotal = 0.00d;
        // An item adds price times quote quantity only when both strings are non-empty, parse as
        // doubles and pass the greater-than-zero check. Prices "2.5" and "abc" with quantities "4"
        // and "3" give 10.0; the second item's parse error is logged and the item is skipped.
        for (int i = 0; i < this.getData2().size(); i++) {
            QuoteBaseInfo.QuoteGoods item = this.getData2().get(i);
            if (!TextUtils.isEmpty(item.getPrice()) && !TextUtils.isEmpty(item.getQuote_num())) {
                try {
                    Double price = Double.parseDouble(item.getPrice());
                    Double quoteNum = Double.parseDouble(item.getQuote_num());
                    if (CommonUtils.isGreaterThan(price, 0.00D)
                            && CommonUtils.isGreaterThan(quoteNum, 0.00D)) {
                        quoteTotal = quoteTotal + CommonUtils.doubleMul(price, quoteNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // The total is posted even when it is 0.0, so observers also hear when every item has been
        // cleared.
        LiveEventBus.get("refresh_total_quote_price").post(quoteTotal);
    }
}
