/*
 * Shows prize records as rows in a striped table with one header. A lone record with no phone
 * number acts as an empty-state row: it shows the header, the row background and the empty text
 * instead of the record fields.
 */
package com.evdania.ddshop.view.adapter;

import com.evdania.ddshop.R;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShakePrizeRecordBean;

import java.util.List;

public class ShakePrizeRecordsAdapter extends BaseQuickAdapter<ShakePrizeRecordBean, BaseViewHolder> {


    public ShakePrizeRecordsAdapter(List<ShakePrizeRecordBean> list) {
        super(R.layout.item_can_use_goods_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, ShakePrizeRecordBean item) {
        // The empty state applies only when the whole list has exactly one item and that item's
        // phone is empty. Otherwise every item is drawn as a record.
        if (getData().size() == 1 && TextUtils.isEmpty(item.getMobile_phone())) {
            helper.setVisible(R.id.ll_item_header, true);
            helper.setVisible(R.id.ll_item_bg,true);
            helper.setVisible(R.id.tv_empty, true);
        } else {
            helper.setGone(R.id.tv_empty, true);
            helper.setText(R.id.tv_item_1, item.getCreated_at())
                    .setText(R.id.tv_item_2, item.getMobile_phone())
                    .setText(R.id.tv_item_3, item.getInfo());
            // The stripe follows the item's position in the adapter: even positions are white and
            // odd ones light gray. For example, position 0 is white and position 1 is gray.
            int position = getItemPosition(item);
            if (position % 2 == 0) {
                helper.getView(R.id.ll_item_bg).setBackgroundColor(Color.WHITE);
            } else {
                helper.getView(R.id.ll_item_bg).setBackgroundColor(Color.parseColor("#F5F5F5"));
            }

            // Only the row at position 0 shows the header, so the table has a single header on
            // top.
            if (position == 0) {
                helper.setVisible(R.id.ll_item_header, true);
            } else {
                helper.setGone(R.id.ll_item_header, true);
            }
        }
    }
}
