/*
 * Shows a bottom menu with a horizontal row of navigation shortcuts and a row of service
 * shortcuts, and dims the host window while it exists. The constructor builds both item lists,
 * binds each list to its own adapter and attaches click handlers that choose an action by the
 * item's icon resource. Most top-row shortcuts first pass canProceed, which needs network and
 * login. They then either open a standalone screen or restart the main screen and post a section
 * alias on the go_cart_event channel. Only the share item reports back to the caller, through the
 * MenuItemListener given to showWithListener.
 */
package app.share;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.menu.PopMenuBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.order.OrderDeletedActivity;
import com.evdania.ddshop.view.activity.mine.setting.ImageFeedBackActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.adapter.menu.PopMenuRvAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 导航栏点击菜单
 **/

public class TitleMenuPopup extends PopupWindow {

    /**
     * Receives 6 when the share item is tapped; this class sends no other code.
     */
    public interface MenuItemListener {
        void onSelect(int position);
    }

    public MenuItemListener listener;
    /**
     * Top-row items, filled in the constructor in display order; the share item and the
     * deleted-orders item depend on the constructor flags.
     */
    public List<PopMenuBean> topItems = new ArrayList<>();
    public List<PopMenuBean> bottomItems = new ArrayList<>();

    public PopMenuRvAdapter topAdapter;

    public PopMenuRvAdapter bottomAdapter;

    public TitleMenuPopup(Context context) {
        // Defaults: no share item, and the normal orders entry.
        this(context, false, false);
    }

    public TitleMenuPopup(Context context, boolean isShowShare) {
        this(context, isShowShare, false);
    }

    /**
     * isShowShare adds the share item, and isDeleted swaps my orders for deleted orders.
     */
    public TitleMenuPopup(Context context, boolean isShowShare, boolean isDeleted) {
        //加载菜单的布局文件
        View view = LayoutInflater.from(context).inflate(LayoutRes.pop_title_menu, null);

        view.findViewById(IdRes.tv_cancel).setOnClickListener(v -> onCancel(v));

        // 初始化菜单项
        topItems.clear();

        // The order here is the display order. With both flags false the top row holds six items,
        // and isShowShare adds a seventh in second place.
        topItems.add(new PopMenuBean(DrawableRes2.icon_popup_msg, "消息"));
        if (isShowShare) {
            topItems.add(new PopMenuBean(DrawableRes2.icon_popup_share, "分享店铺"));
        }
        topItems.add(new PopMenuBean(DrawableRes2.icon_popup_home, "回到首页"));
        topItems.add(new PopMenuBean(DrawableRes2.icon_popup_mine, "用户中心"));
        topItems.add(new PopMenuBean(DrawableRes2.icon_popup_car, "购物车"));
        if (isDeleted) {
            topItems.add(new PopMenuBean(DrawableRes2.icon_popup_order_delted, "已删除订单"));
        } else {
            topItems.add(new PopMenuBean(DrawableRes2.icon_popup_order, "我的订单"));
        }
        topItems.add(new PopMenuBean(DrawableRes2.icon_popup_attention, "我的关注"));


        bottomItems.clear();

        bottomItems.add(new PopMenuBean(DrawableRes2.icon_popup_service, "在线客服"));
        bottomItems.add(new PopMenuBean(DrawableRes2.icon_popup_feedback, "意见反馈"));

        // 配置菜单项列表
        topAdapter = new PopMenuRvAdapter(topItems);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerView rvMenu2 = view.findViewById(IdRes.rv_top);
        rvMenu2.setLayoutManager(manager1);
        rvMenu2.setAdapter(topAdapter);

        topAdapter.setList(topItems);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch goes by icon resource id, not by position, so optional items that shift
                // positions do not change which action runs.
                PopMenuBean bean = topItems.get(position);
                int drawable = bean.getImageResId();
                if (drawable == DrawableRes2.icon_popup_msg) {
                    // Without network or login the popup stays open, and canProceed shows a toast
                    // or starts login instead.
                    if (!canProceed(context)) {
                        return;
                    }
                    // -1 from aliasToIndex opens the standalone screen; any other index restarts
                    // the main screen and posts the alias on go_cart_event.
                    int index = MainIconUtils.aliasToIndex("notice");
                    if (index == -1) {
                        Intent intent = new Intent(context, MsgActivity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        // 清除栈内activity,并设置为现在跳转到的activity
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        context.startActivity(intent);
                        LiveEventBus.get("go_cart_event").post("notice");

                    }

                    // Each handled action dismisses the popup itself after navigating.
                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_home) {
                    // Home needs no network or login check.
                    Intent intent = new Intent(context, MainActivity.class);
                    // 清除栈内activity,并设置为现在跳转到的activity
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    LiveEventBus.get("go_cart_event").post("home");

                    dismiss();

                } else if (drawable == DrawableRes2.icon_popup_mine) {
                    if (!canProceed(context)) {
                        return;
                    }

                    // Always goes through the main screen, with the alias mine.
                    Intent intent = new Intent(context, MainActivity.class);
                    // 清除栈内activity,并设置为现在跳转到的activity
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    LiveEventBus.get("go_cart_event").post("mine");

                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_car) {
                    if (!canProceed(context)) {
                        return;
                    }

                    // Same alias check as messages, with the alias cart.
                    int index = MainIconUtils.aliasToIndex("cart");
                    if (index == -1) {
                        ShoppingCarActivity.start(context);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        // 清除栈内activity,并设置为现在跳转到的activity
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        LiveEventBus.get("go_cart_event").post("cart");
                    }

                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_class) {
                    Intent intent = new Intent(context, MainActivity.class);
                    // 清除栈内activity,并设置为现在跳转到的activity
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    LiveEventBus.get("go_cart_event").post("category");
                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_order) {
                    if (!canProceed(context)) {
                        return;
                    }

                    int index = MainIconUtils.aliasToIndex("order");
                    if (index == -1) {
                        Intent intent = new Intent(context, MyOrderActivity.class);
                        intent.putExtra("type", "0");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        // 清除栈内activity,并设置为现在跳转到的activity
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        LiveEventBus.get("go_cart_event").post("order");
                    }

                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_attention) {
                    if (!canProceed(context)) {
                        return;
                    }

                    Intent intent = new Intent(context, MyAttentionActivity.class);
                    intent.putExtra("index", 0);
                    context.startActivity(intent);
                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_order_delted) {
                    if (!canProceed(context)) {
                        return;
                    }
                    // This item exists only when the popup was built with isDeleted true.
                    OrderDeletedActivity.start(context);

                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_share) {
                    // Sharing is left to the caller; the popup closes even when no listener is
                    // set.
                    if (listener != null) {
                        listener.onSelect(6);
                    }
                    dismiss();
                }
            }
        });

        //配置菜单项列表
        bottomAdapter = new PopMenuRvAdapter(bottomItems);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerView rvMenu = view.findViewById(IdRes.rv_bottom);
        rvMenu.setLayoutManager(manager2);
        rvMenu.setAdapter(bottomAdapter);


        bottomAdapter.setList(bottomItems);
        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bottom row also dispatches by icon; service and feedback are its only items.
                PopMenuBean bean = bottomItems.get(position);
                int drawable = bean.getImageResId();

                if (drawable == DrawableRes2.icon_popup_service) {

                    // Only a stored server_is_show value of "1" opens the in-app chat; any other
                    // value contacts the service through the stored service_phone.
                    if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show",String.class))) &&
                            String.valueOf(PreferencesManger.getValue("server_is_show",String.class)).equals("1")){
                        // The chat result is ignored, since both callbacks are empty.
                        GlobalRequest.startChat("功能直达", context, new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String msg) {

                            }

                            @Override
                            public void onFailed(int code, String errorMsg) {

                            }
                        });
                    }else {
                        CommonUtils.contactTheServices(context,"1",PreferencesManger.getValue("service_phone",String.class).toString());
                    }

                    dismiss();
                } else if (drawable == DrawableRes2.icon_popup_feedback) {

                    // The popup is dismissed only inside isLoginResult, once the login state is
                    // reported; the normal callbacks are left empty.
                    GlobalRequest.checkLogin(context, new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {

                        }

                        @Override
                        public void onFailed(int code, String errorMsg) {

                        }
                    }, new IsLoginCallback() {
                        @Override
                        public void isLoginResult(boolean isLogin) {
                            if (isLogin) {
                                ActivityUtil.create(context)
                                        .go(ImageFeedBackActivity.class)
                                        .start();
                            } else {
                                // A logged-out user is sent to fast login instead of feedback; the
                                // context must be an Activity for this cast.
                                GlobalRequest.tryToFastLogin(context, (Activity) context);
                            }
                            dismiss();
                        }

                    });
                }

            }
        });

        setContentView(view);
        // Full width and content height; showWithListener places it at the bottom.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Because it is focusable and outside-touchable with a background set, the back key or a
        // touch outside dismisses it, which also runs the listener that restores the window.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // 使SET_LAYOUT_IN_SCREEN生效，能够使PopupWindow突破屏幕界限
        try {
            // Reflection on PopupWindow's private layout-in-screen field; if the field is missing
            // or not accessible, the error is logged and the popup still works.
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // 背景灰化
        try {
            // Dimming happens when the popup is constructed, not when it is shown; only the
            // dismiss listener below restores full alpha, so setting a different dismiss listener
            // elsewhere would leave the window dimmed.
            final WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
            attributes.alpha = 0.4f;
            ((Activity) context).getWindow().setAttributes(attributes);
            // 给窗口设置监听，关闭时恢复背景
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(attributes);
                }
            });
        } catch (Exception e) {
            // A non-Activity context ends up here: the window is not dimmed and no restore
            // listener is set.
            e.printStackTrace();
        }
    }

    /**
     * Network is checked before login, so an offline user sees the no-network toast and no login
     * prompt; the login path needs an Activity context.
     */
    public final boolean canProceed(Context context) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        } else if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(context, (Activity) context);
            return false;
        }
        return true;
    }

    /**
     * Bound to the cancel button.
     */
    public final void onCancel(View v) {
        dismiss();
    }

    /**
     * 显示菜单
     *
     */
    public void show(View anchorView) {
        // Keeps whatever listener was set before.
        showWithListener(anchorView, null);
    }

    public void showWithListener(View anchorView, MenuItemListener l) {
        // A null argument keeps the earlier listener, so show can be called again without losing
        // it.
        this.listener = l != null ? l : this.listener;
        // Placed at the bottom of the window that holds anchorView, with zero offsets.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
