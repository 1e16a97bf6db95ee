/*
 * Shows balance records with operation name, raw add time, amount and a formatted time header. The
 * header is hidden when a record falls in the same month as the record before it. Dates are parsed
 * and formatted by CommonUtils, and a failure falls back to the raw string or leaves the header
 * shown.
 */
package com.evdania.ddshop.view.adapter;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.Date;
import java.util.List;

public class BalanceInfoRvAdapter extends BaseQuickAdapter<BalanceInfoBean, BaseViewHolder> {

    public BalanceInfoRvAdapter(@Nullable List<BalanceInfoBean> data) {
        super(LayoutRes.item_balance_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BalanceInfoBean item) {
        if (item != null) {
            TextView mTvTypeName = helper.getView(IdRes.tv_type_name);
            mTvTypeName.setText(TextUtils.isEmpty(item.getOperate()) ? "" : item.getOperate());
            TextView mTvPaytime = helper.getView(IdRes.tv_paytime);
            // Raw add time, shown as sent.
            mTvPaytime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());

            TextView mTvTime = helper.getView(IdRes.tv_time);
            try {
                // Formatted form of the same time; if parsing or formatting throws, the catch
                // below shows the raw string instead.
                mTvTime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : CommonUtils.getStringDate(CommonUtils.stringToDate(item.getAdd_time())));
            } catch (Exception e) {
                e.printStackTrace();
                mTvTime.setText(TextUtils.isEmpty(item.getAdd_time()) ? "" : item.getAdd_time());
            }
            TextView mTvMoney = helper.getView(IdRes.tv_money);
            // An empty or null amount shows "0元", so the row never shows a bare suffix.
            mTvMoney.setText(TextUtils.isEmpty(item.getMoney_app()) ? "0元" : item.getMoney_app() + "元");
            TextView mTvStatus = helper.getView(IdRes.tv_status);
            // Status text is always cleared here.
            mTvStatus.setText("");

            int position = getItemPosition(item);
            // Reset to visible first, since a recycled row may have been hidden by an earlier
            // bind.
            helper.setVisible(IdRes.tv_time, true);
            // The first row has no predecessor, so its time header always stays visible.
            if (position != 0) {
                try {
                    BalanceInfoBean lastBean = getData().get(position - 1);
                    Date tItem = CommonUtils.stringToDate(item.getAdd_time());
                    Date tLastBean = CommonUtils.stringToDate(lastBean.getAdd_time());

                    // If either date parses to null or throws, the header stays visible. Example:
                    // for rows at positions 3 and 4 in the same month, row 4 hides its time, and
                    // row 3 keeps its own unless it matches row 2.
                    if (tItem != null && tLastBean != null) {
                        if (CommonUtils.isSameMonth(tItem, tLastBean)) {
                            helper.setGone(IdRes.tv_time, true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
