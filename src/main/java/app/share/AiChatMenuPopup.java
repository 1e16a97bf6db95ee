/*
 * Shows a small popup menu with two rows, one to start a new chat and one for chat history, and
 * reports the chosen row to a listener as 0 or 1. The constructor builds and configures the
 * window, and showAtAnchor sets the listener and opens the menu below a view. The host window's
 * attributes are changed on construction and set again when the popup is dismissed.
 */
package app.share;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

/**
 * AI聊天页面菜单
 */
public class AiChatMenuPopup extends PopupWindow {
    public interface ActionListener {
        void onAction(int action); // 0: 创建新对话, 1: 历史对话
    }

    public ActionListener listener;

    public AiChatMenuPopup(Context context, boolean isCreate) {
        this(context, isCreate, false);
    }

    public AiChatMenuPopup(Context context, boolean isCreate, boolean isDeleted) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.pop_ai_chat_menu, null);

        // When isCreate is true, the create row is dimmed to 40% opacity and its clicks are
        // ignored.
        if (!isCreate) {
            view.findViewById(IdRes.ll_create_chat).setAlpha(1.0f);
        } else {
            view.findViewById(IdRes.ll_create_chat).setAlpha(0.4f);
        }
        view.findViewById(IdRes.ll_create_chat).setOnClickListener(v -> {
            if (isCreate) {
                return;
            }
            // Without a listener, a click does nothing and the popup stays open.
            if (listener != null) {
                listener.onAction(0);
                AiChatMenuPopup.this.dismiss();
            }
        });

        view.findViewById(IdRes.ll_history).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(1);
                AiChatMenuPopup.this.dismiss();
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // 使 PopupWindow 突破界限
        try {
            // Sets PopupWindow's private field through reflection; a missing field or denied
            // access is only logged.
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // 窗口保持不透明并靠右对齐
        try {
            // Needs an Activity context. Any other context makes this cast fail, the catch only
            // logs it, and no dismiss listener is set.
            final WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = 1f;
            params.gravity = Gravity.RIGHT;
            ((Activity) context).getWindow().setAttributes(params);
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(params);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示菜单，anchorView 下方
     */
    public void showAtAnchor(View anchorView, ActionListener l) {
        // A null argument keeps the listener set earlier.
        this.listener = l != null ? l : this.listener;
        // Opens 70 px below the anchor, aligned right.
        showAsDropDown(anchorView, 0, 70, Gravity.TOP | Gravity.RIGHT);
    }
}
