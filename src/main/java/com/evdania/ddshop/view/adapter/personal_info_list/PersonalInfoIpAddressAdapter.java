/*
 * Binds IP-location rows for a RecyclerView, each showing an address and a count written as 获取N次.
 * The divider under a row is hidden only when the item is the last entry in the adapter's data
 * list, so the list has no trailing line.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.IpLocationAddressBean;

import java.util.List;

public class PersonalInfoIpAddressAdapter extends BaseQuickAdapter<IpLocationAddressBean, BaseViewHolder> {

    public PersonalInfoIpAddressAdapter(List data) {
        super(LayoutRes.rv_item_personal_info_ip_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IpLocationAddressBean item) {
        helper.setText(IdRes.tv_address, item.getIp_address());
        // A null or empty number is shown as 0, so "" gives 获取0次 and "12" gives 获取12次.
        helper.setText(IdRes.tv_number, String.format("获取%s次", TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()));
        //the last item has no divider line
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(IdRes.view_divider_line, true);
        } else {
            // Holders are recycled, so a row that was bound as the last one and lost its divider
            // has to get it back when it is rebound at another position.
            helper.setVisible(IdRes.view_divider_line, true);
        }
    }

}
