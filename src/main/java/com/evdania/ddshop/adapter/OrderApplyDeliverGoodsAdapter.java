/*
 * Renders the goods rows of a delivery application form and keeps each row's typed application
 * quantity in that row's goods bean. bindItem builds the price and quantity text and shows the
 * production-model row when needed. It also rebinds a quantity watcher that is stored in the
 * EditText's tag, so a recycled view never writes into the previous row's bean. Price lines appear
 * only when deliveryType is "1", and the floated-price lines also need floatPriceEnabled. Name and
 * model taps go to the child click listener, deletes are handled here, and setData only stores the
 * flags without redrawing.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.RvItemApplyDeliveryGoodsLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import text.DecimalInputFilter;
import text.SpanTextBuilder;

public class OrderApplyDeliverGoodsAdapter extends BaseRvAdapter<OrderApplyDeliveryBean.OrderGoodsInfoBean> {

    public FragmentManager fragmentManager;
    /**
     * Separate from the row data read through getData2. setData replaces it and getGoodsList
     * returns it, but no binding code here reads it.
     */
    public List goodsList = new ArrayList();
    public String deliveryType; //物流发货类型

    //是否显示生产型号
    public boolean showProduceModel;

    /**
     * When set, the price block adds the floated unit price and the floating rule. Change it
     * through setFloatPriceEnabled so the rows are redrawn.
     */
    public boolean floatPriceEnabled;


    @Override
    public int getItemLayoutId(int itemType) {
        return LayoutRes.rv_item_apply_delivery_goods_layout;
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, ViewDataBinding viewDataBinding, OrderApplyDeliveryBean.OrderGoodsInfoBean item) {
        RvItemApplyDeliveryGoodsLayoutBinding binding = (RvItemApplyDeliveryGoodsLayoutBinding) viewDataBinding;
        EditText et_applicationQuantity = holder.getView(IdRes.et_applicationQuantity);
        binding.tvGoodsName.setText(item.getGoodsName());
        // Hidden first because views are recycled. bindProduceModelIfNeeded shows it again only
        // for type "1" rows that qualify.
        binding.llShowProduceModle.setVisibility(View.GONE);
        if ("1".equals(deliveryType)) {
            //开关开启或者data.getPetProductModle()有值的话显示生产型号
            bindProduceModelIfNeeded(holder, binding, item);
            // With floatPriceEnabled off, the floated lines append empty strings, so the text goes
            // straight from unit price to order quantity. Example with it on, price 10 and pick-up
            // difference 2: the unit price, then the formatted 12 from calcFloatPrice in red, then
            // the rule line built from formatTihuoPriceDiff ("+" and the formatted 2) in smaller
            // orange text.
            binding.tvGoodsMsg.setText(new SpanTextBuilder().appendColored("单价：", Color.parseColor("#666666")).append(CommonUtils.formatAmount(item.getPrice()) + "\n").append(floatPriceEnabled ? "浮动后单价：" : "").appendColored(floatPriceEnabled ? calcFloatPrice(item) + "\n" : "", Color.parseColor("#E90013"))
                    .appendColoredSized(floatPriceEnabled ? String.format("浮动标准：单价%s,根据提货点变化\n", formatTihuoPriceDiff(item)) : "", Color.parseColor("#FF8300"), 11).appendColored("订单数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s\n", item.getGoodsNumber(), item.getUnit())).appendColored("总申请数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s", item.getTotalNumber(), item.getUnit())).build());
        } else {
            binding.tvGoodsMsg.setText(new SpanTextBuilder().appendColored("订单数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s\n", item.getGoodsNumber(), item.getUnit())).appendColored("总申请数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s", item.getTotalNumber(), item.getUnit())).build());
        }
        // The old watcher must be removed before setText. Otherwise setting this row's value would
        // fire the watcher of whichever item last used this recycled view and overwrite that
        // item's quantity.
        removeTextWatcher(et_applicationQuantity);
        et_applicationQuantity.setText(String.valueOf(item.getApplicationQuantity()));
        Log.d(tag, "body+onBindItem: " + item.getApplicationQuantity());
        // Puts the cursor after the last character of the shown quantity.
        et_applicationQuantity.setSelection(String.valueOf(item.getApplicationQuantity()).length());
        binding.tvUnit.setText(item.getUnit());
        // Attached only after the text is set, so the bind itself does not write back into the
        // bean.
        bindQuantityWatcher("applicationQuantity", et_applicationQuantity, item);
        et_applicationQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_applicationQuantity.setFilters(new InputFilter[]{new DecimalInputFilter(9)});

        binding.llDeleteItem.setOnClickListener(v -> onDeleteGoods(item, v));
        binding.tvGoodsName.setOnClickListener(v -> onGoodsNameClick(binding, viewDataBinding, holder, v));
    }

    /**
     * Wraps the EditText in a watcher that copies each edit into bean under the given key. Only
     * "applicationQuantity" is handled, so any other key attaches a watcher that changes nothing.
     * The text is stored as typed, without trimming. The watcher is also saved as the view's tag,
     * which is how removeTextWatcher finds it on the next bind.
     */
    public final void bindQuantityWatcher(String key, EditText view, OrderApplyDeliveryBean.OrderGoodsInfoBean bean) {
        removeTextWatcher(view);
        view.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (key) {
                    case "applicationQuantity":
                        bean.setApplicationQuantity(s.toString());
                        break;
                }
            }
        };
        view.addTextChangedListener(textWatcher);
        view.setTag(textWatcher);
    }

    /**
     * Removes the watcher saved in the tag and drops focus. A view whose tag is null or not a
     * TextWatcher is left untouched.
     */
    private void removeTextWatcher(EditText view) {
        if ((view).getTag() != null && (view).getTag() instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) (view).getTag());
            view.clearFocus();
        }
    }

    public List getGoodsList() {
        return this.goodsList;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    //删除商品
    public final void onDeleteGoods(OrderApplyDeliveryBean.OrderGoodsInfoBean item, View v) {
        // The list must keep at least one goods row, so the last one cannot be deleted.
        if (getData2().size() == 1) {
            ToastUtils.show("至少添加一个商品");
            return;
        }
        try {
            // Removes the row by item object, then redraws every row. An empty-payload event on
            // "order_apply_delivery_delete_goods" tells any subscriber that a row was removed.
            // Failures are only printed.
            getData2().remove(item);
            notifyDataSetChanged();
            ToastUtils.show("删除成功！");
            LiveEventBus.get("order_apply_delivery_delete_goods").post("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindProduceModelIfNeeded(BaseViewHolder holder, RvItemApplyDeliveryGoodsLayoutBinding binding
            , OrderApplyDeliveryBean.OrderGoodsInfoBean item) {
        // The model row appears when the switch is on, or when the item's model list has at least
        // one entry. With neither, it stays hidden from bindItem.
        if (showProduceModel) {
            bindProduceModel(holder, binding, item);
        } else if (item.getPetProductModle() != null && item.getPetProductModle().size() > 0) {
            bindProduceModel(holder, binding, item);
        }
    }

    public final void bindProduceModel(BaseViewHolder holder, RvItemApplyDeliveryGoodsLayoutBinding binding
            , OrderApplyDeliveryBean.OrderGoodsInfoBean item) {
        binding.llShowProduceModle.setVisibility(View.VISIBLE);
        // Set to "" explicitly so a recycled row does not keep the previous item's selected model.
        if (TextUtils.isEmpty(item.getPetSelectedProductModle())) {
            binding.tvProduceModle.setText("");
        } else {
            binding.tvProduceModle.setText(item.getPetSelectedProductModle());
        }
        binding.llShowProduceModle.setOnClickListener(v -> onProduceModelClick(binding, holder, v));
    }

    public final void onProduceModelClick(RvItemApplyDeliveryGoodsLayoutBinding binding, BaseViewHolder holder, View v) {
        if (getChildClickListener() != null) {
            // Passes the model row view and the holder's current layout position. Nothing happens
            // if no child click listener is set.
            getChildClickListener().onItemChildClick(binding.llShowProduceModle, binding, holder.getLayoutPosition());
        }
    }

    //商品名点击
    public final void onGoodsNameClick(RvItemApplyDeliveryGoodsLayoutBinding binding, ViewDataBinding viewDataBinding, BaseViewHolder holder, View v) {
        if (getChildClickListener() != null) {
            getChildClickListener().onItemChildClick(binding.tvGoodsName, viewDataBinding, holder.getLayoutPosition());
        }
    }

    public void setFloatPriceEnabled(boolean floatPriceEnabled) {
        // Skips the full redraw when the flag does not change.
        if (floatPriceEnabled == this.floatPriceEnabled) {
            return;
        }
        this.floatPriceEnabled = floatPriceEnabled;
        notifyDataSetChanged();
    }

    /**
     * Builds the signed floating text, treating a null or unparseable price as 0. Example: "2.5"
     * gives "+" and formatAmount("2.5"). "-3" parses to -3.0, and substring(1) drops the minus
     * from "-3.0", giving "-" and formatAmount("3.0"). An empty string gives "+¥--", while "0"
     * gives "+¥0".
     */
    public final String formatTihuoPriceDiff(OrderApplyDeliveryBean.OrderGoodsInfoBean goodsInfo) {
        Double tihuo = 0d;
        try {
            tihuo = Double.parseDouble(goodsInfo.getPetTihuoPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tihuo > 0) {
            return "+" + CommonUtils.formatAmount(String.valueOf(tihuo));
        }
        if (tihuo == 0) {
            return TextUtils.isEmpty(goodsInfo.getPetTihuoPrice()) ? "+¥--" : "+¥0";
        }
        return "-" + CommonUtils.formatAmount(String.valueOf(tihuo).substring(1, String.valueOf(tihuo).length()));
    }


    /**
     * Adds the pick-up difference to the unit price through CommonUtils.doubleAdd and formats the
     * sum. An empty difference, or either string failing to parse, yields "¥--". Example: price
     * "10" with difference "-1.5" gives formatAmount of "8.5".
     */
    public final String calcFloatPrice(OrderApplyDeliveryBean.OrderGoodsInfoBean goodsInfo) {
        try {
            if (!TextUtils.isEmpty(goodsInfo.getPetTihuoPrice())) {
                return CommonUtils.formatAmount(CommonUtils.doubleAdd(Double.valueOf(Double.parseDouble(goodsInfo.getPetTihuoPrice())), Double.valueOf(Double.parseDouble(goodsInfo.getPrice()))).toString());
            }
            return "¥--";
        } catch (Exception e) {
            e.printStackTrace();
            return "¥--";
        }
    }


    /**
     * Stores the list and flags without notifying the adapter, so rows already shown keep the old
     * flags until the next refresh.
     */
    public void setData(List data, String deliveryType, boolean floatPriceEnabled, boolean showProduceModel) {
        this.goodsList = data;
        this.floatPriceEnabled = floatPriceEnabled;
        this.deliveryType = deliveryType;
        this.showProduceModel = showProduceModel;
    }
}
