/*
 * Builds loading dialogs from one inflated layout: a centred, full-width window with a tip text
 * under an image. createLoadingDialog shows a fixed wait message and loads an animation with
 * Glide. createLoadingDialogWithText takes the message from the caller and loads no animation.
 * Both return the dialog without showing it, so callers must call show themselves.
 */
package app.share;

import app.resources.LayoutRes;
import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.Styles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public abstract class LoadingDialogs {
        /**
         * 图片更新加载框
         */
        public static Dialog createLoadingDialog(Context context) {
            // A null context yields null, so callers must check the result.
            if (context == null ) {
                return null;
            }
            View v = LayoutInflater.from(context).inflate(LayoutRes.lv_dialog_loading, null);// 得到加载view
            LinearLayout layout = v.findViewById(IdRes.dialog_loading_view);// 加载布局
            TextView tipTextView = v.findViewById(IdRes.tipTextView);// 提示文字
            tipTextView.setText("请稍候...");// 设置加载信息

            ImageView spaceshipImage = v.findViewById(IdRes.iv_loading_animation);


            // The context must be an Activity for this cast; a finishing Activity yields null
            // rather than a dialog tied to a closing window.
            if (((Activity) context).isFinishing())
                return null;

            try {
                // A failure while starting the Glide load is only logged; the dialog is still
                // built.
                Glide.with(context).asDrawable().load(DrawableRes.loading_animation).into(spaceshipImage);


            } catch(Exception e) {
                e.printStackTrace();
            }

            Dialog loadingDialog = new Dialog(context, Styles.MyDialogStyle);// 创建自定义样式dialog
            // The back key cancels the dialog, but touches outside it do not.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width fills the screen and height wraps the content, with the window centred.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);

            return loadingDialog;
        }

    /**
     * 带文本的图片更新加载框
     */
    public static Dialog createLoadingDialogWithText(Context context, String tipTextStr) {
        // Unlike createLoadingDialog, this makes no null or finishing check, so the caller must
        // pass a live, non-null context.
        View v = LayoutInflater.from(context).inflate(LayoutRes.lv_dialog_loading, null);// 得到加载view
        LinearLayout layout = v.findViewById(IdRes.dialog_loading_view);// 加载布局
        TextView tipTextView = v.findViewById(IdRes.tipTextView);// 提示文字
        tipTextView.setText(tipTextStr);// 设置加载信息


        Dialog loadingDialog = new Dialog(context, Styles.MyDialogStyle);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        return loadingDialog;
    }
}
