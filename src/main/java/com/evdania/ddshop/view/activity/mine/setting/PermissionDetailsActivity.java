/*
 * Shows the explanation page for one system permission, chosen by the "param" extra that start
 * puts in the launch intent. initView maps that key to a title and a permission-specific
 * paragraph. It then appends the shared privacy text, which ends with the shop's privacy policy
 * title. That title becomes a link that opens the policy URL in WebShopActivity. initData assigns
 * the binding that initView uses.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.ColorRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPermissionDetailsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import text.SpanTextBuilder;

public class PermissionDetailsActivity extends BaseBindingActivity {
    public ActivityPermissionDetailsBinding activityBinding;
    public String param = "";

    /**
     * Callers pass one of the keys handled in initView; an empty or missing value makes the page
     * close at once.
     */
    public static void start(Context context, String param) {
        Intent intent = new Intent(context, PermissionDetailsActivity.class);
        intent.putExtra("param", param);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_permission_details;
    }

    @Override
    public void initView() {
        // The back listener is set before the param check, which may finish the page.
        activityBinding.ivBack.setOnClickListener(view -> onBackClick(view));
        param = getIntent().getStringExtra("param");
        if (TextUtils.isEmpty(param)) {
            finish();
            return;
        }
        String tv_title = "";
        String tv_details = "";
        // Read from preferences with an empty default, the shop name forms the linked policy title
        // and so sets the link's length.
        String shopName = (String) PreferencesManger.getValue("shop_name", "");
        // A key outside these five leaves the title and permission paragraph empty, so only the
        // shared text is shown.
        switch (param) {
            case "ll_micphone":
                tv_title = "麦克风的使用";
                tv_details = "我们访问您的麦克风是为了帮助您与我们的客服或客服机器人实现语音交互，在评价环节拍摄短视频，语音识别填写收货地址以及直播间连麦功能，在这些功能中我们会收集您的录音内容以识别您购物需求和售后需求。\n\n";
                break;
            case "ll_camera":
                tv_title = "相机的使用";
                tv_details = "我们访问您的相机是为了使您可以使用摄像头进行扫码用于登录或购物、直接拍摄并上传图片以进行晒图评价或相应的分享、识别您的面部信息以实现人脸登录。未来我们可能会将人脸识别技术应用于更多场景，但那时我们会再次与您确认您是否愿意我们使用您的面部信息来实现这些附加功能。\n\n";
                break;
            case "ll_address_book":
                tv_title = "通讯录的使用";
                tv_details = "我们访问您的通讯录是为了方便您在购物时更加便利的取用您的联系人信息，避免您重复填写其他联系人信息（例如您可以直接为通讯录中的电话号码填写收货地址）。\n\n";
                break;
            case "ll_location_info":
                tv_title = "位置信息的使用";
                tv_details = "我们访问您的位置信息（我们仅收集您当时所处的地理位置，但不会将您各时段的位置信息进行结合以判断您的行踪轨迹）是为了判断您所在的地区来更新我们的库存、向您展示该地区可购买的商品、进行我们配送的追踪、向您推荐精准的导购或车辆内容（例如向您推荐离您最近的可选择的车辆）。\n\n";
                break;
            case "ll_gallery":
                tv_title = "相册的使用";
                tv_details = "我们访问您的相册可以使您直接调取您手机中的照片或图片以进行认证、评论、分享或与客服沟通时证明您所遇到的问题。我们会使用您所上传的照片来识别您需要购买的商品或使用包含您所上传图片的评价。\n\n";
                break;
        }
        SpannableStringBuilder spannableStringBuilder = new SpanTextBuilder()
                .append(tv_details, true)
                .append("我们会采用符合业界标准的安全防护措施来防止您的个人信息遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信息不被未经授权的访问、篡改、披露或破坏，包括但不限于SSL传输加密技术、信息存储加密技术、数据中心的访问权限控制等技术或措施。\n\n", false)
                .append("您可以通过“我的—账户设置—隐私设置—系统权限管理”逐项查看您上述个人信息的访问权限开启状态，并可以决定开启或关闭这些权限（我们会指引您在您的设备系统中完成设置）。", false)
                .append("您开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，您关闭权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。\n\n", true)
                .append("关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施请您查看《" + shopName + "隐私政策》。", false).build();


        activityBinding.tvTitle.setText(tv_title);
        // This first setText is replaced at the end, after the link span is added.
        activityBinding.tvDetails.setText(spannableStringBuilder != null ? spannableStringBuilder : "");
        String userSpanText = spannableStringBuilder.toString();
        // This finds the first 《 in the text, which opens the policy title, because the permission
        // paragraphs and the shared text before it contain no such character.
        int start = userSpanText.indexOf("《");
        // The title is 1 for 《, then the shop name, 4 for 隐私政策 and 1 for 》, which makes 6 plus the
        // name; with a three-character name, end is start + 9, just past 》.
        int end = start + shopName.length() + 6;
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The policy URL comes from preferences under privacyPolicyUrl.
                WebShopActivity.start2(PermissionDetailsActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the app's main colour without an underline.
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, start, end, 0);
        //使用TextView的方法setMovementMethod()方法设置一下
        activityBinding.tvDetails.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the text again as SPANNABLE puts the clickable span in place, and
        // LinkMovementMethod above makes it respond to taps.
        activityBinding.tvDetails.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void initData() {
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        // initView relies on this binding cast.
        activityBinding = (ActivityPermissionDetailsBinding) super.binding;
    }
}
