/*
 * Backs an editable list of goods rows for a purchase request. Each bind wires six EditTexts to
 * the row's InquiryGoodsParams through TextWatchers kept in the views' tags. It allows swiping
 * unless only one row remains. A tap on the category opens a picker over the static shared
 * category list, and picking writes the chosen cat_id into the row. When no categories are loaded,
 * the tap calls loadCategories on PublishBuyActivity instead.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.databinding.RvItemInquiryGoodsParamsBinding;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;

import java.util.List;

import picker.CategoryPicker;

public class InquiryGoodsAddParamsAdapter extends BaseRvAdapter<InquiryGoodsParams> {

    /**
     * One index for the whole adapter rather than per row, so the picker opens at the last
     * position chosen in any row.
     */
    public int selectedCategoryIndex = 0;
    /**
     * Static, so every instance of this adapter sees the same list. It must be set before a
     * category tap can open the picker.
     */
    public static List<CategoryBean> sharedCategories;

    public static void setSharedCategories(List<CategoryBean> categories) {
        sharedCategories = categories;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_item_inquiry_goods_params;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ViewDataBinding binding, InquiryGoodsParams item) {
        RvItemInquiryGoodsParamsBinding itemSwipeBinding = (RvItemInquiryGoodsParamsBinding) binding;

        EditText editGoodsName = holder.getView(IdRes.tv_goods_name);
        EditText editBrandName = holder.getView(IdRes.tv_brand_name);
        EditText editGoodsSn = holder.getView(IdRes.tv_goods_sn);
        EditText editNumber = holder.getView(IdRes.tv_number);
        EditText editUnit = holder.getView(IdRes.tv_unit);
        EditText editDesc = holder.getView(IdRes.tv_desc);

        // Each field binds its watcher before setting text, so setText fires afterTextChanged and
        // writes the shown text back into the same bean. A null field therefore ends up as an
        // empty string.
        bindTextField("goods_name", editGoodsName, item);
        editGoodsName.setText(item.getGoods_name());

        bindTextField("brand_name", editBrandName, item);
        editBrandName.setText(item.getBrand_name());

        bindTextField("goods_sn", editGoodsSn, item);
        editGoodsSn.setText(item.getGoods_sn());

        bindTextField("number", editNumber, item);
        editNumber.setText(item.getNumber());

        bindTextField("unit", editUnit, item);
        editUnit.setText(item.getUnit());

        bindTextField("desc", editDesc, item);
        editDesc.setText(item.getDesc());

        //关闭左滑
        if (getData2().size() == 1) {
            // With a single row, swiping is turned off so the only remaining row cannot be swiped
            // open.
            itemSwipeBinding.itemMenuLayout.setSwipeEnable(false);
        } else {
            itemSwipeBinding.itemMenuLayout.setSwipeEnable(true);
        }

        itemSwipeBinding.llDeleteItem.setOnClickListener(v -> removeItem(item, v));
        itemSwipeBinding.tvCategory.setOnClickListener(v -> onCategoryClick(itemSwipeBinding, item, v));
    }

    //删除
    public final void removeItem(InquiryGoodsParams item, View v) {
        try {
            // Removes by equality, then refreshes every row rather than one. This recomputes the
            // swipe setting above for the remaining rows, for example when the count drops to one.
            getData2().remove(item);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清理之前绑定的 TextWatcher
    private void clearWatcher(EditText editText) {
        // The tag holds the watcher that bindTextField attached. Removing it stops a recycled
        // EditText from still writing into the bean of the row it showed before.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    //绑定输入框
    public final void bindTextField(String key, EditText v, InquiryGoodsParams bean) {
        clearWatcher(v);

        // 重置输入框为可编辑状态
        v.setEnabled(true);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key picks which setter receives the new text; a key not listed here makes
                // the watcher do nothing.
                switch (key) {
                    case "goods_name":
                        bean.setGoods_name(s.toString());
                        break;
                    case "brand_name":
                        bean.setBrand_name(s.toString());
                        break;
                    case "goods_sn":
                        bean.setGoods_sn(s.toString());
                        break;
                    case "number":
                        bean.setNumber(s.toString());
                        break;
                    case "unit":
                        bean.setUnit(s.toString());
                        break;
                    case "desc":
                        bean.setDesc(s.toString());
                        break;
                }
            }
        };
        v.addTextChangedListener(watcher);
        // Stored in the tag so the next bind of this view can find and remove it.
        v.setTag(watcher);
    }

    public final void onCategoryClick(RvItemInquiryGoodsParamsBinding viewSwipeBinding, InquiryGoodsParams item, View v) {
        // A null or empty shared list skips the picker; the tap then only asks the activity
        // instance to load categories.
        if (sharedCategories != null && sharedCategories.size() > 0) {
            new CategoryPicker(selectedCategoryIndex, (selectedText, position) -> {
                onCategorySelected(viewSwipeBinding, item, selectedText, position);
            }, sharedCategories).show(context);
        } else {
            PublishBuyActivity.getInstance().loadCategories();
        }
    }

    public final void onCategorySelected(RvItemInquiryGoodsParamsBinding viewSwipeBinding, InquiryGoodsParams item, String selectedText, int position) {
        selectedCategoryIndex = position;
        viewSwipeBinding.tvCategory.setText(selectedText);
        // The position indexes sharedCategories directly, so it must match the order of the list
        // handed to the picker.
        item.setCat_id(sharedCategories.get(position).getCat_id());
    }
}
