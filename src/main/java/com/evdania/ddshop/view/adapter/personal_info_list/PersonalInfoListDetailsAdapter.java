/*
 * Renders each collected-data entry in the personal-information detail list and, for some entries,
 * turns the jump text into a link to the matching app page. Because holders are recycled, convert
 * first puts the shared views back to defaults: both big titles gone, jump text dark, no
 * underline, no click listener. It then applies the item's values. The item's code string decides
 * two things, which count text is shown and which activity a click opens. A row becomes clickable
 * only when the bean allows jumping and hasNumber is still true, which for search and cart always
 * holds and otherwise needs a nonzero count.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;

import java.util.List;

import text.SpanTextBuilder;

public class PersonalInfoListDetailsAdapter extends BaseQuickAdapter<PersonalInfoDetailsBean, BaseViewHolder> {

    public PersonalInfoListDetailsAdapter(List data) {
        super(LayoutRes.rv_item_personal_info_details, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalInfoDetailsBean item) {
        //0.大标题
        helper.getView(IdRes.tv_big_title_bottom).setVisibility(View.GONE);
        // Both title slots are hidden before anything else, so a recycled row never keeps a big
        // title from the item it showed before.
        helper.getView(IdRes.tv_big_title_top).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getBitTitle())) {
            // At most one slot is shown. A location other than "top" or "bottom" leaves both
            // hidden even when the title text is present.
            if ("top".equals(item.getBigTitleShowLocation())) {
                helper.getView(IdRes.tv_big_title_top).setVisibility(View.VISIBLE);
                helper.setText(IdRes.tv_big_title_top, item.getBitTitle());
            } else if ("bottom".equals(item.getBigTitleShowLocation())) {
                helper.getView(IdRes.tv_big_title_bottom).setVisibility(View.VISIBLE);
                helper.setText(IdRes.tv_big_title_bottom, item.getBitTitle());
            }
        }
        //1.收集标题
        helper.setText(IdRes.tv_title, new SpanTextBuilder()
                .appendWithSize(item.getTitle(), 15)
                .appendColored(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc(), Color.parseColor("#999999"), 13)
                .build()
        );
        //2.收集目的
        helper.setText(IdRes.tv_objective, item.getObjective());
        //3.收集场景
        helper.setText(IdRes.tv_scene, item.getScene());
        //4.收集数量&跳转
        boolean hasNumber = true;
        TextView jumpText = helper.getView(IdRes.tv_jump);
        // The color is reset on every bind because clickable rows repaint this view in the main
        // color.
        jumpText.setTextColor(Color.parseColor("#ff333333"));
        // Search and cart entries show a pointer to another page instead of a count, and they
        // never clear hasNumber, so only isJumpAppPage decides whether they are clickable.
        if ("collect_search".equals(item.getCode())) {
            helper.setText(IdRes.tv_number, "详见搜索历史页");
            helper.setText(IdRes.tv_jump, item.getMsg());
        } else if ("collect_cart".equals(item.getCode())) {
            helper.setText(IdRes.tv_number, "详见购物车页");
            helper.setText(IdRes.tv_jump, item.getMsg());
        } else {
            // A missing number is shown as 0, so null gives 收集0条 and "7" gives 收集7条.
            helper.setText(IdRes.tv_number, "收集" + (TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()) + "条");
            // Empty, "0" and "0.0" all count as nothing collected. Such a row shows "--" and
            // cannot jump, whatever isJumpAppPage says.
            if (TextUtils.isEmpty(item.getNumber()) || "0".equals(item.getNumber()) || "0.0".equals(item.getNumber())) {
                hasNumber = false;
                helper.setText(IdRes.tv_jump, "--");
            } else {
                helper.setText(IdRes.tv_jump, item.getMsg());
            }
        }
        //5.是否可跳转
        jumpText.getPaint().setUnderlineText(false);//下划线
        // Both conditions must hold. For example, a row with number "5" and jumping allowed gets
        // the main color, an underline and a listener.
        if (item.isJumpAppPage() && hasNumber) {
            jumpText.setTextColor(CommonUtils.getMainColor());
            // The underline flag is OR-ed onto the existing paint flags, so the other flags stay
            // as they are. The setUnderlineText(false) call just above clears it again on the next
            // bind.
            jumpText.setPaintFlags(jumpText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            jumpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is read from the captured item when the user clicks, and the
                    // branches below compare it one by one. A code that matches no branch does
                    // nothing.
                    String code = item.getCode();
                    //基本信息
                    if ("collect_user_info".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), SetUserInfoActivity.class));
                    }
                    //三方账号信息
                    else if ("collect_third_party".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    }
                    //企业资质
                    else if ("collect_zizhi".equals(code)) {
                        //判断企业用户
                        UserOperationUtils.zizhiJudgeEnterprise(MyApplication.getTopActivity());
                    }
                    //个人资质
                    else if ("collect_realname_auth".equals(code)) {
                        // This extra marks the edit page as opened from user settings.
                        getContext().startActivity(new Intent(getContext(), AuthenticationPersonalEditActivity.class).putExtra("fromUserSetting", true));
                    }
                    //账户信息
                    else if ("collect_account".equals(code) || "collect_zizhi".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    }
                    //订单
                    else if ("collect_order".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), MyOrderActivity.class));
                    }
                    //购物车
                    else if ("collect_cart".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), ShoppingCarActivity.class));
                    }
                    //评价
                    else if ("collect_appraise".equals(code)) {
                        // The comment page is opened with index 1.
                        getContext().startActivity(new Intent(getContext(), CommentActivity.class).putExtra("index", 1));
                    }
                    //联系人
                    else if ("collect_contact".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), AddressListActivity.class));
                    }
                    //搜索关键词
                    else if ("collect_search".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("from", "首页"));
                    }
                    //我的收藏
                    else if ("collect_collection".equals(code)) {
                        // Collection and follow entries open the same activity and differ only by
                        // index, 0 here and 1 below.
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class).putExtra("index", 0));
                    }
                    //我的关注
                    else if ("collect_concern".equals(code)) {
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class).putExtra("index", 1));
                    }
                }
            });
        } else {
            // The listener is cleared so a recycled row that was clickable for an earlier item
            // does not keep opening that item's page.
            jumpText.setOnClickListener(null);
        }
    }

}
