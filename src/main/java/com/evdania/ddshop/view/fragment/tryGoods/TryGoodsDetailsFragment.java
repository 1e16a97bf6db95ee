/*
 * Shows one try-goods activity in a bottom dialog fragment. It fetches the detail record for the
 * seckill id given to newInstance, keeps it in the static tryGoodDetails field, and binds it
 * through bindGoodsDetails, which in turn drives the countdown, the prize section and the progress
 * icons. A java.util.Timer ticks once a second onto handler, which lowers waitSeconds and redraws
 * the countdown; at the end the timer is cancelled and the detail is requested again. The HTML
 * description goes into a WebView, where injected JavaScript sends image taps through
 * JsImageBridge to PhotoViewActivity. LiveEventBus channels carry refresh and report-number events
 * in, and load-finish and waiting-time strings out.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import app.resources.Dimens;
import app.resources.DrawableRes;
import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsDetailsBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.adapter.tryGoods.WinPrizeNumberAdapter;
import com.evdania.ddshop.view.adapter.tryGoods.WinPrizePeopleAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Nearly every method reads the static tryGoodDetails, so they assume a detail request has already
 * succeeded. updateProgressIcons and logTrackEvent are the ones that check for a missing record
 * first, because they can be reached before the load completes.
 */
public class TryGoodsDetailsFragment extends BaseBottomDialogFragment {
    /**
     * Static, so it is shared by every instance and by the static logTrackEvent. Each successful
     * load overwrites it.
     */
    public static TryGoodDetailsBean tryGoodDetails;

    public FragmentTryGoodsDetailsBinding binding;
    public WinPrizeNumberAdapter winNumberAdapter;
    public WinPrizePeopleAdapter winPeopleAdapter;

    /**
     * Image URLs pulled out of the description HTML. JsImageBridge searches this list to turn a
     * tapped image's src into a start index.
     */
    public List<GoodsGalleryBean> galleryItems = new ArrayList<>();
    public List<String> winNums = new ArrayList<>();
    /**
     * Raw list of the winners returned by the server. bindPrizeSection clears and refills it
     * before handing it to WinPrizePeopleAdapter.
     */
    public List users = new ArrayList<>();
    public String seckillId = "";
    /**
     * Non-null only while a countdown is running. startTimer creates a timer only when this is
     * null, so at most one ticks at a time.
     */
    public Timer timer;
    /**
     * "0" means no report number has been received yet. Any other non-empty value posted on
     * try_goods_set_report_number makes updateProgressIcons draw every stage as reached.
     */
    public String reportNumber = "0";
    public View anchorView;
    /**
     * Lets the detail-view event be logged only once per fragment instance, even though refreshes
     * repeat requestDetail.
     */
    public boolean firstLoad = true;
    /**
     * Seconds left in the countdown. It is set by setWaitTime and lowered by one on each handler
     * message.
     */
    public int waitSeconds = 0;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructed the fragment. This is how the Timer thread's ticks reach updateCountdown, which
     * touches views.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            waitSeconds--;
            updateCountdown();
        }
    };

    /**
     * Copied from the last successful response. onFinish posts it on
     * refresh_try_goods_load_finish.
     */
    public String showUploadButton = "";

    /**
     * Stores the id under "seckill_id". initView reads it back with the same key, so the two must
     * match.
     */
    public static TryGoodsDetailsFragment newInstance(String seckillId) {
        TryGoodsDetailsFragment f = new TryGoodsDetailsFragment();
        Bundle bd = new Bundle();
        bd.putString("seckill_id", seckillId);
        f.setArguments(bd);
        return f;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_try_goods_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class inflates getLayoutId() and holds a generic binding; this cast gives typed
        // access to the views.
        binding = (FragmentTryGoodsDetailsBinding) super.binding;

        seckillId = getArguments().getString("seckill_id");
        requestDetail();

        // Both observers are tied to this fragment's lifecycle. A refresh event simply repeats the
        // whole detail request and rebind.
        LiveEventBus.get("refresh_try_goods_details", String.class).observe(this, o -> onRefreshDetails(o));
        LiveEventBus.get("try_goods_set_report_number", String.class).observe(this, s -> onReportNumberSet(s));
    }

    private void onRefreshDetails(String o) {
        requestDetail();
    }

    private void onReportNumberSet(String s) {
        // Empty strings are ignored, so reportNumber only ever changes to a real value.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        reportNumber = s;
        updateProgressIcons();
    }

    /**
     * Shows the loading dialog, then requests the detail with seckill_id. The callback binds the
     * result on success, and either way ends in onFinish, which hides the dialog.
     */
    private void requestDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        CommonUtils.showLoadingDialog(getActivity());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/detail", this, params,
                new JsonCallback<ResponseBean<TryGoodDetailsBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<TryGoodDetailsBean>> response) {
                        try {
                            // The error is expected to be a MyException carrying an error bean. If
                            // the message is empty nothing is shown. A different exception type or
                            // a missing bean throws inside the try and is only printed.
                            if (TextUtils.isEmpty(((MyException) (response.getException())).getErrorBean().getMessage())) {
                                return;
                            }

                            // Non-cancelable dialog on the top activity. Its only button finishes
                            // this fragment's host activity, so a server-side error message ends
                            // the screen.
                            new MessageDialog(MyApplication.getTopActivity())
                                    .build()
                                    .setPositiveListener("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getActivity().finish();
                                        }
                                    })
                                    .setMessage(((MyException) (response.getException())).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                        // Posts the showUploadButton value that onSuccess stored. If this request
                        // failed, the value from an earlier load is posted, or the initial empty
                        // string.
                        LiveEventBus.get("refresh_try_goods_load_finish").post(showUploadButton);
                        // tryGoodDetails is checked because a failed first request leaves it null.
                        // The view event waits for a load that produced data.
                        if (firstLoad && tryGoodDetails != null) {
                            firstLoad = false;
                            logTrackEvent(10027);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<TryGoodDetailsBean>> response) {
                        // Replaces the shared record before binding, because every bind method
                        // reads the static field rather than taking a parameter.
                        tryGoodDetails = response.body().getData();
                        Log.d(tag, "onSuccess: status******" + tryGoodDetails.getStatus());
                        Log.d(tag, "onSuccess: active_status******" + (tryGoodDetails.getTry_goods() == null ? null : tryGoodDetails.getTry_goods().getActive_status()));
                        bindGoodsDetails();
                        showUploadButton = response.body().getData().getShow_upload_button();

                    }
                });
    }

    /**
     * Fills the whole detail view from tryGoodDetails. It returns at once when try_goods is
     * missing, which leaves the previous view state in place. It restarts the countdown to match
     * the current active_status, then delegates to bindPrizeSection and updateProgressIcons and
     * finally hands the record and gallery to the host activity.
     */
    public final void bindGoodsDetails() {
        if (tryGoodDetails.getTry_goods() == null) {
            return;
        }
        // Only the third argument, a login-state callback, affects the views here: it shows or
        // hides the two login-only blocks.
        GlobalRequest.checkLogin(getContext(), new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {

            }

            @Override
            public void onFailed(int code, String msg) {
            }
        }, isLogin -> setLoginVisibility(isLogin));

        // The alias wins over the real goods name when the alias is non-empty.
        if (TextUtils.isEmpty(tryGoodDetails.getTry_goods().getGoods_alias())) {
            binding.tvGoodsName.setText(tryGoodDetails.getTry_goods().getGoods_name());
        } else {
            binding.tvGoodsName.setText(tryGoodDetails.getTry_goods().getGoods_alias());
        }
        // Returning false leaves the long press unconsumed while still opening the copy popup
        // above the name.
        binding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyPopup(v);
                return false;
            }
        });

        if (TextUtils.isEmpty(tryGoodDetails.getGoods().getGoods_subtitle())) {
            binding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            binding.tvGoodsSubtitle.setText(tryGoodDetails.getGoods().getGoods_subtitle());
        }

        loadDescription(tryGoodDetails.getGoods().getGoods_desc());

        String typeName;
        // An empty type falls back to "试用", so a free item with no type reads "免费试用".
        if (!TextUtils.isEmpty(tryGoodDetails.getTry_goods().getType())) {
            typeName = tryGoodDetails.getTry_goods().getType();
        } else {
            typeName = "试用";
        }

        //buy_type 1 免费, 其他 收费
        if ("1".equals(tryGoodDetails.getTry_goods().getBuy_type())) {
            binding.tvTryGoodsTitle.setText("免费" + typeName);
            binding.tvTryGoodsDes.setText("中奖后请记得提交订单哦~");
        } else {
            String activityPrice = tryGoodDetails.getTry_goods().getActivity_price();
            // Paid items show CommonUtils.getFirstElement and CommonUtils.replaceDNumber of
            // activity_price, followed by the type name.
            binding.tvTryGoodsTitle.setText(String.format("%s%s %s", CommonUtils.getFirstElement(activityPrice), CommonUtils.replaceDNumber(tryGoodDetails.getTry_goods().getActivity_price()), typeName));
            binding.tvTryGoodsDes.setText(String.format("获得%s名额后,需%s%s元购买", typeName, CommonUtils.getFirstElement(activityPrice), CommonUtils.replaceDNumber(tryGoodDetails.getTry_goods().getActivity_price())));
        }
        // The description line is hidden after either branch sets its text.
        binding.tvTryGoodsDes.setVisibility(View.GONE);
        //快递状态
        if (TextUtils.isEmpty(tryGoodDetails.getTry_goods().getDesc())) {
            binding.llTryGoodsDetailsWuliu.setVisibility(View.GONE);
        } else {
            binding.tvStatusDesWuliu.setText(tryGoodDetails.getTry_goods().getDesc());
            binding.llTryGoodsDetailsWuliu.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(tryGoodDetails.getGoods().getMarket_price())) {
            String marketPrice = tryGoodDetails.getGoods().getMarket_price();
            binding.tvMarketPrice.setText(CommonUtils.getFirstElement(marketPrice) + CommonUtils.replaceDNumber(tryGoodDetails.getGoods().getMarket_price()));
        }
        // The unit is shown after a slash, for example "/件". It is cleared when empty so a unit
        // from an earlier bind does not linger.
        if (!TextUtils.isEmpty(tryGoodDetails.getTry_goods().getUnit())) {
            binding.tvMarketPriceUnit.setText("/" + tryGoodDetails.getTry_goods().getUnit());
        } else {
            binding.tvMarketPriceUnit.setText("");
        }

        // An empty count shows a bare "0". Otherwise the count is followed by "人", so "12" becomes
        // "12人"; the views count on the next line works the same way.
        binding.tvApplyNumber.setText(TextUtils.isEmpty(tryGoodDetails.getTry_goods().getTry_logs_count()) ? "0" : tryGoodDetails.getTry_goods().getTry_logs_count() + "人");
        binding.tvTryPeopleNumber.setText(TextUtils.isEmpty(tryGoodDetails.getTry_goods().getViews()) ? "0" : tryGoodDetails.getTry_goods().getViews() + "人");
        // The limit and unit form "<limit><unit>/人". For example, limit "2" and unit "件" give
        // "2件/人", while empty values give "0/人".
        binding.tvTryNumber.setText(String.format("%s%s/人", TextUtils.isEmpty(tryGoodDetails.getTry_goods().getLimit_number()) ? "0" : tryGoodDetails.getTry_goods().getLimit_number(), TextUtils.isEmpty(tryGoodDetails.getTry_goods().getUnit()) ? "" : tryGoodDetails.getTry_goods().getUnit()));

        // Any running timer is cancelled before the status switch. Otherwise a refresh would keep
        // the old timer and startTimer would not create a new one.
        stopTimer(false);
        binding.llTimeLayout.setVisibility(View.GONE);
        // An active_status other than "0", "1" or "2" leaves the status text and timer layout as
        // set above, with no countdown.
        switch (tryGoodDetails.getTry_goods().getActive_status()) {
            case "0":
                binding.tvStatusDes.setVisibility(View.GONE);
                try {
                    // This local shadows the field; setWaitTime copies it into the field. For
                    // example, end_time 1090 and server_time 1000 give 90 seconds. A non-numeric
                    // value throws and is caught, leaving no countdown.
                    int waitSeconds = Integer.parseInt(tryGoodDetails.getTry_goods().getEnd_time()) - Integer.parseInt(tryGoodDetails.getServer_time());
                    setWaitTime(waitSeconds);
                    // For a running activity the timer starts only for a non-negative difference.
                    // setWaitTime has already cancelled it for a negative one.
                    if (waitSeconds >= 0) {
                        startTimer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "1":
                binding.tvStatusDes.setVisibility(View.VISIBLE);
                binding.tvStatusDes.setText("暂未开始");
                try {
                    // For a not-started activity the wait counts to start_time instead of
                    // end_time.
                    int waitSeconds = Integer.parseInt(tryGoodDetails.getTry_goods().getStart_time()) - Integer.parseInt(tryGoodDetails.getServer_time());
                    setWaitTime(waitSeconds);
                    // Unlike the running case, the timer is started whatever the sign of the
                    // difference.
                    startTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "2":
                binding.tvStatusDes.setVisibility(View.VISIBLE);
                binding.tvStatusDes.setText("已结束");
                break;

        }

        // Both helpers run after the countdown setup. updateProgressIcons also runs on its own
        // when a report number arrives.
        bindPrizeSection();
        updateProgressIcons();
        // The casts throw when the host is not TryGoodsDetailsActivity. The exception is caught,
        // so the fragment still works in another host without passing the data on.
        try {
            ((TryGoodsDetailsActivity) getActivity()).onDetailLoad(tryGoodDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ((TryGoodsDetailsActivity) getActivity()).onBannerLoaded(tryGoodDetails.getGoods().getGoods_gallery());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both login-dependent blocks are always shown or hidden together.
     */
    public final void setLoginVisibility(boolean isLogin) {
        if (isLogin) {
            binding.llTryPeopleDesc.setVisibility(View.VISIBLE);
            binding.llNeedLoginShow.setVisibility(View.VISIBLE);
        } else {
            binding.llTryPeopleDesc.setVisibility(View.GONE);
            binding.llNeedLoginShow.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the description into the WebView and always hides the price description views.
     */
    private void loadDescription(String html) {
        loadWebContent(binding.webContent, html);
        binding.llPriceDescription.setVisibility(View.GONE);
        binding.tvPriceDescription.setVisibility(View.GONE);
    }

    /**
     * Builds the page from an optional spec table, a style block and the raw description HTML. It
     * loads that page, rebuilds galleryItems from the images in the description, then installs the
     * client that injects the image-tap script and the bridge that script calls.
     */
    private void loadWebContent(WebView wvConten, String html) {
        // The font size is Dimens.sp_12 passed through ScreenUtil.px2sp and written as a px value.
        // Images are forced to full width with automatic height so they fit the column.
        String css = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                "p{padding:0;margin:0;} " +
                "table{width: 100%} " +
                "</style> ";
        wvConten.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings settings = wvConten.getSettings();
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 允许http和https混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wvConten.setLayerType(View.LAYER_TYPE_NONE, null);
        wvConten.getSettings().setDomStorageEnabled(true);
        wvConten.getSettings().setJavaScriptEnabled(true);
        wvConten.getSettings().setBlockNetworkImage(false);
        wvConten.setVerticalScrollBarEnabled(false);
        wvConten.setHorizontalScrollBarEnabled(false);
        wvConten.getSettings().setLoadWithOverviewMode(true);
        StringBuffer sb = new StringBuffer();

        StringBuffer table = new StringBuffer();


        // The heading is added whenever the attribute list is non-empty. The table itself is added
        // further down only if at least one row was produced.
        if (tryGoodDetails.getGoods() != null && tryGoodDetails.getGoods().getGoods_attr() != null && tryGoodDetails.getGoods().getGoods_attr().size() > 0) {
            sb.append("<p data-v-7106e179=\"\" class=\"co_333 fs24 MB20\" style=\"font-weight: bold;font-size:").append(ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12))).append("px;padding-bottom:8px;\">规格参数</p>");
            for (GoodsDetailBean.GoodsAttrBean attr : tryGoodDetails.getGoods().getGoods_attr()) {
                // A row needs both a name and a value; each is HTML-encoded before insertion. For
                // example, with attributes A=1 and B with no value, only one row is written.
                if (!TextUtils.isEmpty(attr.getAttr_name()) && !TextUtils.isEmpty(attr.getAttr_value())) {
                    table.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"style=\"border-bottom: 1px solid #e5e5e5;\n" +
                            "    border-right: 1px solid #e5e5e5\">").append(TextUtils.htmlEncode(attr.getAttr_name())).append("</td><td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n" +
                            "    border-right: 1px solid #e5e5e5\">").append(TextUtils.htmlEncode(attr.getAttr_value())).append("</td></tr>");
                }
            }
            if (!TextUtils.isEmpty(table.toString())) {
                sb.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:").append(ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12))).append("px;;color:#333333\">\n");

                sb.append(table.toString());
                sb.append("</table>");
            }
        }
        // The style block comes after the table but before the description, so its rules apply to
        // both.
        sb.append(css);
        sb.append(html);
        // A null base URL with inline data means the page has no origin of its own.
        wvConten.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
        // Images are taken from the description HTML alone; the generated table adds none. The
        // resulting order is what the tap index refers to.
        List<String> list = CommonUtils.getImgStr(html);
        if (galleryItems == null) {
            galleryItems = new ArrayList<>();
        }
        // The list is cleared rather than replaced, so a refresh replaces the previous images
        // instead of adding to them.
        galleryItems.clear();
        for (String s : list) {
            galleryItems.add(new GoodsGalleryBean(false, s));
        }
        wvConten.setWebViewClient(new TryGoodsWebViewClient());
        // The name "imagelistner" must match window.imagelistner in the injected script, or taps
        // will find no object to call.
        wvConten.addJavascriptInterface(new JsImageBridge(getActivity()), "imagelistner");
    }


    /**
     * Shows a two-option popup centred horizontally just above the long-pressed view. The first
     * option copies the displayed goods name; the second fetches and copies a share link.
     */
    private void showCopyPopup(View view) {
        anchorView = view;
        //先将布局转化成View对象
        View contentView = LayoutInflater.from(getActivity()).inflate(LayoutRes.pop_copy_layout, null);
        //初始化布局中的控件

        TextView tvOne = contentView.findViewById(IdRes.tv_copy_1);
        TextView tvTwo = contentView.findViewById(IdRes.tv_copy_2);

        //设置一个PopupWindow，将布局设置进去，设置它的宽高
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击屏幕其他地方弹出框消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Measuring with zero specs, which are UNSPECIFIED, gives the popup content its natural
        // size before it is shown, so the position can be computed.
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();

        // x is the screen centre minus half the popup width, less 30. y is the view's top minus
        // the popup height, less 10. For example, a 1080-wide screen, a 300×120 popup and the view
        // top at 800 give x=360 and y=670.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - width / 2 - 30, location[1] - (height) - 10);

        tvOne.setOnClickListener(v -> copyGoodsName(popupWindow, v));
        tvTwo.setOnClickListener(v -> copySharedLink(popupWindow, v));
    }

    public final void copyGoodsName(PopupWindow popupWindow, View v) {
        // An empty name just closes the popup. Otherwise the trimmed text is copied and the popup
        // closes.
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(getActivity(), binding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * Sends seckillId as goods_id to the share-info endpoint. The popup closes immediately when
     * the id is empty, but after a request only when a non-empty URL comes back and is copied.
     */
    public final void copySharedLink(PopupWindow popupWindow, View v) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(seckillId)) {
            popupWindow.dismiss();
            return;
        }
        params.put("goods_id", seckillId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this, params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean shareDatas = response.body().getData();
                if (shareDatas != null && !TextUtils.isEmpty(shareDatas.getUrl())) {
                    CommonUtils.copyClipboard(getActivity(), shareDatas.getUrl(), "复制链接成功");
                    popupWindow.dismiss();
                }

            }
        });
    }

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            // The delay of 0 means the first tick fires at once, so 90 becomes 89 on first
            // display. The run method only posts a message, leaving the view work to the handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * With refresh true, the detail is requested again after cancelling. The countdown end uses
     * this to pick up the new status.
     */
    private void stopTimer(boolean refresh) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (refresh) {
            requestDetail();
        }
    }

    private void setWaitTime(int sec) {
        // A negative value cancels any timer and returns without changing the waitSeconds field.
        if (sec < 0) {
            stopTimer(false);
            return;
        }
        // For a not-started activity the timer layout stays hidden, because the countdown is
        // published over LiveEventBus instead of shown here.
        if (!"1".equals(tryGoodDetails.getTry_goods().getActive_status())) {
            binding.llTimeLayout.setVisibility(View.VISIBLE);
        }
        this.waitSeconds = sec;
    }

    /**
     * 更新倒计时时间
     */
    private void updateCountdown() {
        // The countdown is drawn only while more than 1 second remains. Reaching 1 zeroes the
        // display and refreshes, so 3 ticks down as 2, then the display zeroes.
        if (waitSeconds > 1) {
            // Index 0 is days, then hours, minutes and seconds. The day block is hidden when days
            // is "0".
            String[] times = CommonUtils.getLookTime(waitSeconds, false, false);
            if ("0".equals(times[0])) {
                binding.tvDayDecade.setText(times[0]);
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding.tvDayDecade.setText(times[0]);
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }

            binding.tvHourDecade.setText(times[1]);
            binding.tvMinuteDecade.setText(times[2]);
            binding.tvSecondDecade.setText(times[3]);
        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            // Cancels the timer and requests fresh details, which rebinds with whatever status the
            // server now reports.
            stopTimer(true);
        }
        // For not-started activities the remaining time is sent as text. Days are included only
        // when the day view is visible and not "0", for example "2 天 03 时 15 分 09 秒".
        if ("1".equals(tryGoodDetails.getTry_goods().getActive_status())) {
            StringBuffer stringBuffer = new StringBuffer();
            //带上天
            if (binding.tvDayDecade.getVisibility() == View.VISIBLE && !"0".equals(binding.tvDayDecade.getText().toString())) {
                stringBuffer.append(binding.tvDayDecade.getText());
                stringBuffer.append(" 天 ");
            }
            stringBuffer.append(binding.tvHourDecade.getText()).append(" 时 ").append(binding.tvMinuteDecade.getText()).append(" 分 ").append(binding.tvSecondDecade.getText()).append(" 秒");
            LiveEventBus.get("refresh_try_goods_waiting_time").post(stringBuffer.toString());
        }

    }

    /**
     * Resets every prize view to hidden, then shows those that match the activity and user
     * statuses. It also rebuilds the winning-number and winner lists for ended activities.
     */
    public final void bindPrizeSection() {
        binding.rlTryGoodsGetNumbers.setVisibility(View.GONE);
        binding.tvTryGoodsOpenPrizeDes.setVisibility(View.GONE);
        binding.ivTryGoodsIfGetPrize.setVisibility(View.GONE);
        binding.tvTryGoodsGetNumberDes.setVisibility(View.GONE);
        // The text size is reset on each bind, because the number text is restyled below.
        binding.tvTryGoodsGetNumberDes.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_19)));
        binding.llTryGoodsOpenPrizeNumber.setVisibility(View.GONE);
        binding.llTryGoodsOpenPrizePerson.setVisibility(View.GONE);
        binding.rlTryGoodsWaitNumbers.setVisibility(View.GONE);
        //0 进行中 1 未开始 2 已结束
        int status = -1;
        // active_status "1" is mapped to 2 and "2" to 1. Because the switch below has no case 2, a
        // not-started activity shows no prize views, and an unknown status stays -1 with the same
        // effect.
        switch (tryGoodDetails.getTry_goods().getActive_status()) {
            case "0":
                status = 0;
                break;
            case "1":
                status = 2;
                break;
            case "2":
                status = 1;
                break;
        }
        switch (status) {
            case 0:
                // While running, only a user status of "8" shows the application number, with the
                // note that winners come after the end.
                if ("8".equals(tryGoodDetails.getStatus())) {
                    binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                    binding.tvTryGoodsGetNumberDes.setText(tryGoodDetails.getMy_win_num());
                    binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                    binding.tvTryGoodsGetNumberDes.setTextColor(Color.parseColor("#fff71111"));
                    binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                    binding.tvTryGoodsOpenPrizeDes.setText("中奖号码将在申请结束后公布");
                    binding.tvTryGoodsOpenPrizeDes.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // After the end, status "8" shows the number and the waiting panel and skips the
                // winner lists. Other statuses fall through to the result branches and the lists.
                if ("8".equals(tryGoodDetails.getStatus())) {
                    binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                    binding.tvTryGoodsGetNumberDes.setText(tryGoodDetails.getMy_win_num());
                    binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                    binding.tvTryGoodsGetNumberDes.setTextColor(Color.parseColor("#fff71111"));
                    binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                    binding.tvTryGoodsOpenPrizeDes.setText("中奖号码将在申请结束后公布");
                    binding.tvTryGoodsOpenPrizeDes.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsWaitNumbers.setVisibility(View.VISIBLE);
                } else {
                    // Statuses "3", "4" and "5" show the number with a result icon: "3" uses
                    // iv_try_iocn_4, while "4" and "5" use iv_try_icon_5. Any other status goes to
                    // showMyNumber.
                    if ("3".equals(tryGoodDetails.getStatus())) {
                        binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                        binding.tvTryGoodsGetNumberDes.setText(tryGoodDetails.getMy_win_num());
                        binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                        binding.ivTryGoodsIfGetPrize.setImageResource(DrawableRes.iv_try_iocn_4);
                        binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                        binding.ivTryGoodsIfGetPrize.setVisibility(View.VISIBLE);
                        binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);

                    } else if ("5".equals(tryGoodDetails.getStatus()) || "4".equals(tryGoodDetails.getStatus())) {
                        binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                        binding.tvTryGoodsGetNumberDes.setText(tryGoodDetails.getMy_win_num());
                        binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                        binding.ivTryGoodsIfGetPrize.setImageResource(DrawableRes.iv_try_icon_5);
                        binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                        binding.ivTryGoodsIfGetPrize.setVisibility(View.VISIBLE);
                        binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);

                    } else {
                        showMyNumber();

                    }

                    //中奖号码
                    winNums.clear();
                    // Empty entries are dropped, so the grid holds only real numbers.
                    if (tryGoodDetails.getWin_nums() != null && tryGoodDetails.getWin_nums().size() > 0) {
                        for (String s : tryGoodDetails.getWin_nums()) {
                            if (!TextUtils.isEmpty(s)) {
                                winNums.add(s);
                            }
                        }
                    }

                    //中奖人
                    users.clear();
                    if (tryGoodDetails.getUsers() != null && tryGoodDetails.getUsers().size() > 0) {
                        users.addAll(tryGoodDetails.getUsers());
                    }
                    // New adapters are created on every bind. The grids and their blocks are shown
                    // only when there is data; otherwise they stay hidden from the reset above.
                    winNumberAdapter = new WinPrizeNumberAdapter(winNums);
                    if (winNumberAdapter.getData().size() > 0) {
                        // Uses the item count as the column count, up to 3. For example, 2 numbers
                        // give 2 columns, and 5 give 3 columns over 2 rows.
                        binding.recyclerviewPrizeNumberList.setLayoutManager(new GridLayoutManager(getActivity(), winNums.size() > 3 ? 3 : winNums.size()));
                        binding.recyclerviewPrizeNumberList.setAdapter(winNumberAdapter);
                        binding.llTryGoodsOpenPrizeNumber.setVisibility(View.VISIBLE);
                    }

                    winPeopleAdapter = new WinPrizePeopleAdapter(users);
                    if (winPeopleAdapter.getData().size() > 0) {
                        // Uses the same column rule as the number grid: the count when it is 3 or
                        // less, otherwise 3.
                        binding.recyclerviewPrizePeoplelist.setLayoutManager(new GridLayoutManager(getActivity(), winPeopleAdapter.getData().size() <= 3 ? winPeopleAdapter.getData().size() : 3));
                        binding.recyclerviewPrizePeoplelist.setAdapter(winPeopleAdapter);
                        binding.llTryGoodsOpenPrizePerson.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Shows the user's number only when one exists. The waiting panel appears whenever no winning
     * numbers have been published, even if the user has no number.
     */
    public final void showMyNumber() {
        if (!TextUtils.isEmpty(tryGoodDetails.getMy_win_num())) {
            binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
            binding.tvTryGoodsGetNumberDes.setText(tryGoodDetails.getMy_win_num());
            binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
            binding.tvTryGoodsGetNumberDes.setTextColor(Color.parseColor("#fff71111"));
            binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
            binding.tvTryGoodsOpenPrizeDes.setText("中奖号码将在申请结束后公布");
            binding.tvTryGoodsOpenPrizeDes.setVisibility(View.VISIBLE);
            binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
        }

        if (tryGoodDetails.getWin_nums() == null || tryGoodDetails.getWin_nums().size() <= 0) {
            binding.rlTryGoodsWaitNumbers.setVisibility(View.VISIBLE);
        }
    }

    //未开始 正在进行(没有申请之前 以及申请完) 结束之后(中奖之前和中奖之后)
    //进度条展示进度
    public final void updateProgressIcons() {
        // Guarded because a report-number event can arrive before any detail has loaded.
        if (tryGoodDetails == null || tryGoodDetails.getTry_goods() == null) {
            return;
        }
        // Checks are ordered. Not started draws all stages grey and wins over everything else; a
        // received report number comes next and marks every stage reached; only then do winning
        // numbers and the ended status decide.
        if ("1".equals(tryGoodDetails.getTry_goods().getActive_status())) {
            //未开始
            binding.ivTryLProgress0.setImageResource(DrawableRes2.iv_try_icon_2);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivTryLProgress1.setImageResource(DrawableRes2.iv_try_icon_2);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivTryLProgress2.setImageResource(DrawableRes2.iv_try_icon_2);
            return;
        }
        if (!"0".equals(reportNumber)) {
            //正在进行(点击提交订单 上报申请号码)
            binding.ivTryLProgress0.setImageResource(DrawableRes2.iv_try_icon_1);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.ivTryLProgress1.setImageResource(DrawableRes2.iv_try_icon_1);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.ivTryLProgress2.setImageResource(DrawableRes2.iv_try_icon_1);

            return;
        }
        // Published numbers light the first two stages and put iv_try_icon_3 on the last. An ended
        // activity without numbers lights one stage and puts iv_try_icon_3 on the second.
        if (tryGoodDetails.getWin_nums() != null && tryGoodDetails.getWin_nums().size() > 0) {
            //有号码表示已经结束了
            binding.ivTryLProgress0.setImageResource(DrawableRes2.iv_try_icon_1);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.ivTryLProgress1.setImageResource(DrawableRes2.iv_try_icon_1);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.ivTryLProgress2.setImageResource(DrawableRes2.iv_try_icon_3);
        } else if ("2".equals(tryGoodDetails.getTry_goods().getActive_status())) {
            // reportNumber=="0"时 status== 2
            binding.ivTryLProgress0.setImageResource(DrawableRes2.iv_try_icon_1);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.ivTryLProgress1.setImageResource(DrawableRes2.iv_try_icon_3);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivTryLProgress2.setImageResource(DrawableRes2.iv_try_icon_2);
            return;
        }else{
            // Reached for a running activity, or an unknown status, with no report number and no
            // winning numbers: iv_try_icon_3 sits on the first stage and the rest are grey.
            binding.ivTryLProgress0.setImageResource(DrawableRes2.iv_try_icon_3);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivTryLProgress1.setImageResource(DrawableRes2.iv_try_icon_2);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivTryLProgress2.setImageResource(DrawableRes2.iv_try_icon_2);
        }
    }

    /**
     * 网页加载监听
     */
    public class TryGoodsWebViewClient extends WebViewClient {
        /**
         * Injects the image-tap script once the page has finished loading, because the img
         * elements must exist for the script to attach handlers to them.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled again at both page start and page finish, so the injected
            // script can run.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            injectImageClickListener(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Gives every img element an onclick that passes its src to window.imagelistner.openImage.
     * Only images present when the page finishes get the handler.
     */
    private void injectImageClickListener(WebView view) {
        // 定义JavaScript方法
        String javaScript = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          window.imagelistner.openImage(this.src);      }  }})()";
        // A javascript: URL runs the script in the current page instead of navigating away.
        view.loadUrl(javaScript);
    }

    /**
     * 解决界面中的js方法
     */
    public class JsImageBridge {
        public Context context;

        /**
         * Keeps the given context in a public field. openImage itself uses the fragment's
         * activity.
         */
        public JsImageBridge(Context context) {
            this.context = context;
        }

        /**
         * Called by the page script, not by Java code. The annotation is what exposes this method
         * to the page.
         */
        @JavascriptInterface
        public void openImage(String img) {
            // If no gallery URL equals the tapped src, the viewer opens at index 0.
            int index = 0;
            System.out.println(img);
            for (int i = 0; i < galleryItems.size(); i++) {
                if (galleryItems.get(i).getImg_url().equals((img))) {
                    index = i;
                    break;
                }
            }
            // The image list is handed over through the ImageDate singleton under the key "data",
            // and only the index travels in the Intent.
            ImageDate.getInstance().save("data", galleryItems);
            Intent i = new Intent(getActivity(),
                    PhotoViewActivity.class);
            i.putExtra("index", index);
            startActivity(i);
        }
    }


    /**
     * Cancels the timer and drops any queued tick messages, so updateCountdown does not run on
     * views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer(false);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

    }

    /**
     * Static, and reads the static record, so it can be called without an instance. It does
     * nothing when the shop info, goods or try_goods section is missing. A null record throws
     * inside the try and is only printed.
     */
    public static void logTrackEvent(int type) {
        try {
            if (tryGoodDetails.getShop_info() == null) {
                return;
            }
            if (tryGoodDetails.getGoods() == null) {
                return;
            }
            if (tryGoodDetails.getTry_goods() == null) {
                return;
            }
            TryGoodDetailsBean.ShopInfoBean shopInfo = tryGoodDetails.getShop_info();
            // Each known code calls a different VolcanoUtils method with the same shop, activity
            // and goods fields and the literal "试用". Any other code does nothing.
            switch (type) {
                case 10027:
                    //单品页浏览总量
                    VolcanoUtils.appLogTryGoodsDetailView(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo
                            .getShop_name(), shopInfo.getRank(), tryGoodDetails.getTry_goods().getAct_id(), "试用", tryGoodDetails
                            .getTry_goods().getAct_name(), tryGoodDetails.getGoods().getGoods_id(), tryGoodDetails
                            .getGoods().getGoods_name());
                    break;
                case 10029:
                    //点击提交订单总量
                    VolcanoUtils.appLogSubmitTrial(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo
                            .getShop_name(), shopInfo.getRank(), tryGoodDetails.getTry_goods().getAct_id(), "试用", tryGoodDetails
                            .getTry_goods().getAct_name(), tryGoodDetails.getGoods().getGoods_id(), tryGoodDetails
                            .getGoods().getGoods_name());
                    break;
                case 10035:
                    //单品页分享总量
                    VolcanoUtils.appLogTryGoodsDetailShare(shopInfo.getShop_type(), shopInfo.getSeller_id(), shopInfo
                            .getShop_name(), shopInfo.getRank(), tryGoodDetails.getTry_goods().getAct_id(), "试用", tryGoodDetails
                            .getTry_goods().getAct_name(), tryGoodDetails.getGoods().getGoods_id(), tryGoodDetails
                            .getGoods().getGoods_name());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
