/*
 * Fills each popup-menu row with its label and icon. The row whose icon is the message icon also
 * gets a badge attached to that icon view. When the user is logged in, the unread count is
 * requested asynchronously and written into the badge from the listener callback, after convert
 * has returned. A new badge is built and bound to the icon view on every bind of that row.
 */
package com.evdania.ddshop.view.adapter.menu;

import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.util.GlobalRequest;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class PopMenuRvAdapter extends BaseQuickAdapter<PopMenuBean, BaseViewHolder> {
    public PopMenuRvAdapter(List<PopMenuBean> list) {
        super(LayoutRes.rv_pop_menu_item, list);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, PopMenuBean popMenuBean) {
        baseViewHolder.setText(IdRes.tv_desc,popMenuBean.getDesc());
        baseViewHolder.setImageResource(IdRes.iv_btn,popMenuBean.getImageResId());
        // The message row is recognised only by its icon resource id, so any entry that uses this
        // icon gets the badge and the unread request.
        if (popMenuBean.getImageResId() == DrawableRes2.icon_popup_msg) {
            //未读信息
              Badge badge = new QBadgeView(getContext()).bindTarget(baseViewHolder.getView(IdRes.iv_btn));
              badge.setBadgeGravity(Gravity.END | Gravity.TOP);
              // The true arguments make the library read these offsets, the padding and the text
              // size below as dp values, not pixels.
              badge.setGravityOffset(10, 12, true);
              badge.setBadgePadding(2, true);
              badge.setBadgeBackground(getContext().getResources().getDrawable(DrawableRes.border_ffffff_ffffff_5dp));
              badge.setBadgeTextColor(Color.parseColor("#F71111"));
              badge.setBadgeTextSize(8,true);
              // A logged-out user gets the styled badge with no number set, and no request is
              // made.
              if (PreferencesManger.isLogin()) {
                  GlobalRequest.getUnReadMsgCount(getContext(), new MessageUnReadListener() {
                      @Override
                      public void onSuccess(int count, int unRead) {
                          if (unRead > 0) {
                              // Counts above 99 collapse to the ellipsis text: 150 shows "···" and
                              // 42 shows 42.
                              if (unRead > 99) {
                                  badge.setBadgeText("···");
                              } else {
                                  badge.setBadgeNumber(unRead);
                              }
                          } else {
                              // A zero or negative unread count passes 0 to the badge, so a stale
                              // number from an earlier callback does not stay on it.
                              badge.setBadgeNumber(0);
                          }
                      }

                      // A failed request is ignored, so the badge keeps whatever it showed before.
                      @Override
                      public void onFailed(int code, String msg) {

                      }
                  });
              }
        }
    }

}
