/*
 * Binds the value cells of a horizontally scrolled transport-info table, one TableContentItemBean
 * per cell. layoutMode 0 gives fixed-width cells (120dp, or 180dp with a 160dp field for
 * idCardNo), and any other mode stretches the cell to its parent. editable 0 turns each cell into
 * an input whose edits are written back, trimmed, into the bound item by a TextWatcher kept in the
 * field's tag. Any other value shows read-only text. updateBackground restyles an editable field
 * whenever its text turns empty or non-empty.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

public class TableTransportInfoScrollAdapter extends BaseQuickAdapter<TableContentItemBean, BaseViewHolder> {

    /**
     * Same list reference handed to the base adapter, so edits written into its items are visible
     * through this field.
     */
    public List<TableContentItemBean> listContent;

    public int layoutMode = 0; //0-均分；1-撑满
    /**
     * 0 makes cells editable; any other value renders them read-only.
     */
    public int editable;

    // Width of the value field as inflated, taken from the first bound cell.
    private int defaultValueWidth = Integer.MIN_VALUE;

    public TableTransportInfoScrollAdapter(List<TableContentItemBean> data, int layoutMode, int editable) {
        super(LayoutRes.item_table_transport_info_et_scroll, data);
        listContent = data;
        this.layoutMode = layoutMode;
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder holder, TableContentItemBean item) {
        ShapeEditText etValue = (ShapeEditText) holder.getView(IdRes.et_value);
        // MIN_VALUE marks the width as not yet captured. It is read once, before any bind changes
        // it, so non-ID cells can later restore it on a holder that an idCardNo cell widened.
        if (defaultValueWidth == Integer.MIN_VALUE) {
            defaultValueWidth = etValue.getLayoutParams().width;
        }
        LinearLayout llContentLayout = (LinearLayout) holder.getView(IdRes.ll_content_layout);
        if (layoutMode != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            llContentLayout.setLayoutParams(layoutParams);
            llContentLayout.setGravity(Gravity.CENTER);
        } else {//设置宽度
            // Default fixed-width container of 120dp for every cell type except idCardNo.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 120), ViewGroup.LayoutParams.WRAP_CONTENT);
            // ID-card cells need more room: the field becomes 160dp and its container 180dp,
            // matching the header adapter's widest column.
            if ("idCardNo".equals(item.getType())) { //如果是身份证
                ViewGroup.LayoutParams params = etValue.getLayoutParams();
                params.width = ScreenUtil.dip2px(getContext(), 160);
                etValue.setLayoutParams(params);

                layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 180), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Restores the captured width, since this holder may earlier have been widened for
                // an idCardNo cell.
                ViewGroup.LayoutParams valueParams = etValue.getLayoutParams();
                valueParams.width = defaultValueWidth;
                etValue.setLayoutParams(valueParams);
            }
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            llContentLayout.setLayoutParams(layoutParams);
            llContentLayout.setGravity(Gravity.CENTER_VERTICAL);
        }
        if (editable == 0) {
            etValue.setEnabled(true);

            // The old watcher is removed before setText, so filling in this item's value cannot
            // write into the previously bound item. The new watcher then fires on setText and
            // stores the trimmed value back into this item.
            bindValueWatcher(item.getType(), etValue, item);
            holder.setText(IdRes.et_value, item.getValue());
            etValue.setHint(item.getDesc());
            etValue.setMaxLines(1);
            etValue.setSingleLine(true);
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
            // Resets the length filter and input type on every bind, so a recycled holder does not
            // keep the 30 or 11 limit of an earlier cell. The switch below then re-applies
            // per-type limits.
            setMaxLength(Integer.MAX_VALUE, etValue);
            // Runs after setText so the style matches the value just bound.
            updateBackground(etValue);
            // Switching on a String needs a non-null type; a null type throws NullPointerException
            // here.
            switch (item.getType()) {
                case "name": //姓名
                    // Names allow at most 30 characters. Phone numbers allow 11 and use the phone
                    // keyboard. idCardNo and carNo keep the plain-text, unlimited defaults.
                    setMaxLength(30, etValue);
                    break;
                case "phone"://手机号
                    setMaxLength(11, etValue);
                    etValue.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "idCardNo":
                    break;
                case "carNo":
                    break;
            }
        } else {
            // Read-only cells show "--" for an empty or null value, and use white for both fill
            // and stroke so no border is drawn.
            holder.setText(IdRes.et_value, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
            etValue.setMSolid(Color.parseColor("#ffffff"));
            etValue.setMStroke(Color.parseColor("#ffffff"));
            etValue.setEnabled(false);
        }
    }

    /**
     * Static entry point that the anonymous watcher uses to restyle the field it is attached to.
     */
    public static void refreshTextBackground(TableTransportInfoScrollAdapter scrollAdapter, ShapeEditText etValue) {
        scrollAdapter.updateBackground(etValue);
    }

    /**
     * An empty field gets a white fill with a contrasting border. A non-empty one gets matching
     * fill and stroke, so its border blends in.
     */
    public final void updateBackground(ShapeEditText etValue) {
        if (TextUtils.isEmpty(etValue.getText().toString())) {
            etValue.setMSolid(Color.parseColor("#ffffff"));
            etValue.setMStroke(Color.parseColor("#CCCCCC"));
        } else {
            etValue.setMSolid(Color.parseColor("#F7F8FA"));
            etValue.setMStroke(Color.parseColor("#F7F8FA"));
        }
    }

    /**
     * Keeps at most one adapter watcher per field: any earlier one is detached, then the new one
     * is attached and stored in the view's tag. This relies on the tag being used only for this
     * purpose.
     */
    public final void bindValueWatcher(String type, ShapeEditText editText, TableContentItemBean item) {
        //先移除旧的 TextWatcher
        removeWatcher(editText);
        editText.setEnabled(true);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims before storing: typing " A1 " leaves "A1" in the item, while the field
                // itself keeps the spaces.
                String value = s.toString().trim();
                item.setValue(value);
                refreshTextBackground(TableTransportInfoScrollAdapter.this, editText);
            }
        };
        editText.addTextChangedListener(watcher);

        // 保存引用用于后续移除
        editText.setTag(watcher);
    }

    /**
     * Acts only when the tag holds a TextWatcher. It also clears focus, so the field being rebound
     * is not left focused.
     */
    private void removeWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            TextWatcher oldWatcher = (TextWatcher) editText.getTag();
            editText.removeTextChangedListener(oldWatcher);
            editText.clearFocus(); // 清除焦点
        }
    }

    /**
     * Replaces every existing input filter with a single length filter, so earlier limits never
     * stack.
     */
    public final void setMaxLength(int maxLength, EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
