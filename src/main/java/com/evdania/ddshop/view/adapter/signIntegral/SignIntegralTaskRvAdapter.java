/*
 * Binds sign-in task rows: the icon through Glide, the title, and a "奖励 N 积分" description with the
 * number in red. At most one of two action buttons is shown. For look/focus tasks that carry a
 * JSON config, the description is rebuilt from the first config entry.
 */
package com.evdania.ddshop.view.adapter.signIntegral;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.ConfigBean;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import text.SpanTextBuilder;

@SuppressWarnings("unchecked")
public class SignIntegralTaskRvAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {

    public SignIntegralTaskRvAdapter(List data) {
        super(LayoutRes.rv_item_sign_task, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SignStoreBean item) {
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getIcon(), (ImageView) helper.getView(IdRes.iv_task_icon));
        helper.setText(IdRes.tv_task_title, item.getName());

        TextView tvTaskDesc = (TextView) helper.getView(IdRes.tv_task_desc);
        // An empty or null integral falls back to "0", so the red span always has a number.
        SpanTextBuilder builder = new SpanTextBuilder().append("奖励").append(" ").appendColor(TextUtils.isEmpty(item.getIntegral_num()) ? "0" : item.getIntegral_num(), Color.parseColor("#f71111")).append(" ").append("积分");
        tvTaskDesc.setText(builder.build());

        // Both buttons are hidden first because holders are recycled and a previous row may have
        // left one visible. A button reappears only when the task is completable and has an app or
        // H5 url: gray when is_over is "1", red otherwise.
        helper.setGone(IdRes.stv_task_btn_red, true);
        helper.setGone(IdRes.stv_task_btn_gray, true);
        if ("1".equals(item.getIs_to_complate()) && (!TextUtils.isEmpty(item.getApp_url()) || !TextUtils.isEmpty(item.getH5_url()))) {
            if ("1".equals(item.getIs_over())) {
                helper.setVisible(IdRes.stv_task_btn_gray, true);
            } else {
                helper.setVisible(IdRes.stv_task_btn_red, true);
            }
        }

        // 关注与查看类任务
        if ("look_focus_goods".equals(item.getAlias()) || "look_focus_shop".equals(item.getAlias())) {
            // Without a config, the default reward description built above stays.
            if (!TextUtils.isEmpty(item.getConfig())) {
                try {
                    // Only element 0 of the parsed array is read. An empty array or malformed JSON
                    // throws into the catch, which leaves the default description in place.
                    JSONArray array = JSON.parseArray(item.getConfig());
                    List<ConfigBean> configBeans = array.toJavaList(ConfigBean.class);
                    int size = configBeans.size();

                    tvTaskDesc = (TextView) helper.getView(IdRes.tv_task_desc);
                    // Example: look "5" and focus "" give "查看奖励 5 积分,关注奖励 0 积分". Empty values show
                    // as "0", like the default text.
                    builder = new SpanTextBuilder().append("查看奖励").append(" ").appendColor(TextUtils.isEmpty(configBeans.get(0).getLook()) ? "0" : configBeans.get(0).getLook(), Color.parseColor("#f71111")).append(" ")
                            .append("积分,")
                            .append("关注奖励").append(" ").appendColor(TextUtils.isEmpty(configBeans.get(0).getFocus()) ? "0" : configBeans.get(0).getFocus(), Color.parseColor("#f71111")).append(" ").append("积分");
                    tvTaskDesc.setText(builder.build());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
