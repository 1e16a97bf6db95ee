/*
 * Shows the detail screen for one trial item: an image banner over three swipeable tabs (details,
 * explanation, reports) and bottom bars whose label, colours and click action depend on login
 * state and the trial's status codes. The public callbacks onBannerLoaded, onDetailLoad and
 * onReportNumberChanged take in loaded data; nothing in this class calls them. Reloads are
 * requested by posting "refresh_try_goods_details" on LiveEventBus from pull-to-refresh, onResume,
 * the apply dialogs and the error dialog. The fields currentTab, canUpload, isCountingDown and
 * countdownText are shared between the event observers and the tab listener, and they decide which
 * bottom bar is visible and what the main button shows.
 */
package com.evdania.ddshop.view.activity.tryGoods;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.MipmapRes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.ApplyTryBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsDetailsBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsAddRepostActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsDetailsFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsExplainFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsReportFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.share.TitleMenuPopup;

import text.SpanTextBuilder;

public class TryGoodsDetailsActivity extends BaseBindingActivity {


    /**
     * Set in initData by casting the base class's mBinding, so it is only usable from initData
     * onward.
     */
    public ActivityTryGoodsDetailsBinding binding;
    /**
     * Read from the "seckill_id" extra or, failing that, from the launch Uri's query; it stays
     * null if neither is present and is passed on to the fragments and the add-report screen as it
     * is.
     */
    public String seckillId;
    /**
     * Text placed between brackets in the report tab label, for example "(12)"; starts at "0"
     * until onReportNumberChanged replaces it.
     */
    public String reportNumber = "0";
    /**
     * Becomes true once banner data has arrived; onResume clears it and posts a reload, so only
     * resumes after the first load trigger a refresh.
     */
    public boolean needRefresh;//是否需要刷新
    /**
     * Holds the details, explanation and report fragments at indexes 0, 1 and 2; other code
     * reaches them by these fixed indexes.
     */
    public List fragments = new ArrayList();
    public List imageDates = new ArrayList();
    /**
     * Index of the selected page, kept in step by onPageSelected and read when choosing which
     * bottom bar to show.
     */
    public int currentTab = 0;
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    /**
     * Built field by field from the detail response's mini-program share data and handed to
     * shareMiniProgram together with the title, description and url.
     */
    public ShareWechatMiniBean shareMiniProgramBean;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_try_goods_details;
    }

    @Override
    public void initData() {
        binding = (ActivityTryGoodsDetailsBinding) mBinding;
        // The loading view stays visible until onLoginChecked hides it after the button state is
        // set.
        findViewById(IdRes.loading_view).setVisibility(View.VISIBLE);
        // The upload-report bar starts hidden and is shown only after the report fragment signals
        // "1" on "refresh_try_goods_load_finish".
        binding.rlBottomBtnUpload.setVisibility(View.GONE);
        // An explicit extra takes priority; otherwise the id is read from a deep-link Uri query
        // parameter of the same name.
        if (getIntent() != null) {
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else {
                if (getIntent().getData() != null){
                    seckillId = getIntent().getData().getQueryParameter("seckill_id");
                }
            }
        }

        binding.homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The collapse fraction f is |verticalOffset| / totalScrollRange, 0 when expanded
                // and 1 when fully collapsed; with a range of 400 and an offset of -100, f is
                // 0.25, so the title bar is white at 25% alpha and the title black at 25%.
                int sc = CommonUtils.changeAlpha(Color.parseColor("#ffffff"), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
                int titleSc = CommonUtils.changeAlpha(Color.parseColor("#000000"), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
                binding.titleTitle.setTextColor(titleSc);
                binding.titleLayout.setBackgroundColor(sc);
                // Offsets run from 0 down to -totalScrollRange, so this branch covers every
                // position short of fully collapsed.
                if (verticalOffset > -appBarLayout.getTotalScrollRange()) {
                    // In the first half of the collapse the white-tinted icons fade out with alpha
                    // 1 - 2f (f 0.25 gives 0.5), while the ivWhite copies stay fully opaque.
                    if ((-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() < 0.5) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back);
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(bitmap, Color.parseColor("#ffffff")));
                        binding.ivBack.setAlpha((1 - (-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() * 2));
                        binding.ivWhiteBack.setAlpha(1.0f);

                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), MipmapRes.ic_menu_black), Color.parseColor("#ffffff")));
                        binding.ivMenu.setAlpha((1 - (-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() * 2));
                        binding.ivWhiteMenu.setAlpha(1.0f);

                        binding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), MipmapRes.iv_share_icon), Color.parseColor("#ffffff")));
                        binding.ivShare.setAlpha((1 - (-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() * 2));
                        binding.ivWhiteShare.setAlpha(1.0f);
                    } else {
                        // In the second half the icons are re-tinted black and fade in with alpha
                        // 2f - 1 (f 0.75 gives 0.5), and the ivWhite copies are hidden.
                        binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#000000")));
                        binding.ivBack.setAlpha(((-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() * 2 - 1));
                        binding.ivWhiteBack.setAlpha(0);

                        binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), MipmapRes.ic_menu_black), Color.parseColor("#000000")));
                        binding.ivMenu.setAlpha(((-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() * 2 - 1));
                        binding.ivWhiteMenu.setAlpha(0);

                        binding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), MipmapRes.iv_share_icon), Color.parseColor("#000000")));
                        binding.ivShare.setAlpha(((-verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() * 2 - 1));
                        binding.ivWhiteShare.setAlpha(0);
                    }
                } else {
                    // When fully collapsed, only the black-tinted icons remain; their alpha keeps
                    // whatever the last partial-scroll callback set.
                    binding.ivWhiteBack.setAlpha(0);
                    binding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableRes.ic_nav_back), Color.parseColor("#000000")));

                    binding.ivWhiteMenu.setAlpha(0);
                    binding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), MipmapRes.ic_menu_black), Color.parseColor("#000000")));

                    binding.ivWhiteShare.setAlpha(0);
                    binding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), MipmapRes.iv_share_icon), Color.parseColor("#000000")));
                }
            }
        });

        // Must run after seckillId is resolved above, because the details and report fragments are
        // created with it.
        initViewPager();

        binding.ivMenu.setOnClickListener(this::onMenuClick);
        binding.ivWhiteMenu.setOnClickListener(this::onWhiteMenuClick);

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);
        enableShareCallback();
        binding.ivShare.setOnClickListener(this::onShareClick);
        binding.ivWhiteShare.setOnClickListener(this::onWhiteShareClick);
        // Only pull-to-refresh is used; the spinner is stopped by the
        // "refresh_try_goods_load_finish" observer registered in onBannerLoaded.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh does not reload anything itself; it only broadcasts an event for
                // listeners of "refresh_try_goods_details".
                LiveEventBus.get("refresh_try_goods_details").post("");
            }
        });
        binding.stvAddReport.setOnClickListener(this::onAddReportClick);
    }

    /**
     * Receives the banner image list; an empty list hides the banner area, and in that case the
     * load-finish and countdown observers below are not registered by this method.
     */
    public void onBannerLoaded(List banner) {
        needRefresh = true;
        if (banner.size() > 0) {//展示
            binding.bannerParent.setVisibility(View.VISIBLE);
            GoodsBannerAdapter bannerAdapter = new GoodsBannerAdapter(banner);
            binding.banner.setAdapter(bannerAdapter);
            binding.banner.addBannerLifecycleObserver(this);
            CommonUtils.setIndicatorBaseGray(binding.banner, this);
            binding.banner.setOnBannerListener((data, position) -> {
                // The whole list is stored in the ImageDate singleton under "data" before
                // PhotoViewActivity starts, and only the tapped position travels in the intent.
                ImageDate.getInstance().save("data", banner);
                Intent intent = new Intent(TryGoodsDetailsActivity.this, PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            });
            // Bound to this activity's lifecycle. Every message stops the pull-to-refresh spinner.
            // A payload of "1" allows report uploads, and any other payload hides the upload bar.
            LiveEventBus.get("refresh_try_goods_load_finish", String.class).observe(this, s -> {
                binding.refreshLayout.finishRefresh();
                if ("1".equals(s.toString())) {
                    if (fragments != null && fragments.get(2) != null) {
                        try {
                            // Stored so that later tab switches through updateBottomButtons can
                            // still show the upload bar; it is shown right away only when the
                            // report tab is already selected.
                            canUpload = true;
                            if (2 == currentTab) {
                                binding.rlBottomBtnUpload.setVisibility(View.VISIBLE);
                                binding.rlBottomBtn.setVisibility(View.GONE);
                            } else {
                                binding.rlBottomBtnUpload.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    binding.rlBottomBtnUpload.setVisibility(View.GONE);
                }

            });
            // The latest countdown text is always stored, but it is written onto the main button
            // only while isCountingDown is true, which happens in the active_status "1" case of
            // onLoginChecked.
            LiveEventBus.get("refresh_try_goods_waiting_time", String.class).observe(this, s -> {
                countdownText = s;
                if (!TextUtils.isEmpty(s)) {
                    if (isCountingDown) {
                        binding.tvAddCar.setMGradientStartColor(Color.parseColor("#1AE8582F"));
                        binding.tvAddCar.setMGradientEndColor(Color.parseColor("#1AE8582F"));
                        binding.tvAddCar.setTextColor(Color.parseColor("#F71111"));
                        binding.tvAddCar.setText(countdownText);
                    }
                }
            });
        } else {
            binding.bannerParent.setVisibility(View.GONE);
        }
    }

    /**
     * Cleared at the start so a reload out of the countdown phase stops countdown updates;
     * onLoginChecked sets it again when the status is still "1".
     */
    public void onDetailLoad(TryGoodDetailsBean bean) {
        isCountingDown = false;
        if (fragments != null) {
            ((TryGoodsExplainFragment) fragments.get(1)).showHtml(bean.getTry_goods().getContent());
        }
        // Share fields are only overwritten when share data is present, so a response without it
        // keeps the previous values.
        if (bean.getShare_data() != null) {
            shareTitle = bean.getShare_data().getShare_title();
            shareDesc = bean.getShare_data().getShare_desc();
            shareUrl = bean.getShare_data().getShare_url();
            if (bean.getShare_data().getShare_wechat_mini() != null) {
                ShareWechatMiniBean shareWechatMini = new ShareWechatMiniBean();
                shareWechatMini.setMini_program_type(bean.getShare_data().getShare_wechat_mini().getMini_program_type());
                shareWechatMini.setHd_image_data(bean.getShare_data().getShare_wechat_mini().getHd_image_data());
                shareWechatMini.setPath(bean.getShare_data().getShare_wechat_mini().getPath());
                shareWechatMini.setWith_share_ticket(bean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                shareWechatMini.setUser_name(bean.getShare_data().getShare_wechat_mini().getUser_name());
                shareWechatMini.setWeb_path_url(bean.getShare_data().getShare_wechat_mini().getWeb_path_url());
                shareMiniProgramBean = shareWechatMini;
            }
        }
        // On the explanation or report tab the main bar is hidden and the method returns early, so
        // the buy button, the login check and the hiding of the loading view are skipped for this
        // load.
        if (currentTab != 0) {//0 详情  1 说明  2 报告
            binding.rlBottomBtn.setVisibility(View.GONE);
            return;
        } else {
            binding.rlBottomBtn.setVisibility(View.VISIBLE);
        }

        // When is_full is "1", an extra button appears that opens the ordinary goods detail page.
        if ("1".equals(bean.getTry_goods().getIs_full())) {
            binding.tvGoodsBuy.setEnabled(true);//true可点击
            binding.tvGoodsBuy.setOnClickListener(v -> onGoodsBuyClick(bean, v));
            binding.tvGoodsBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoodsBuy.setEnabled(false);//不可点击
            binding.tvGoodsBuy.setVisibility(View.GONE);
        }


        // Both NormalCallback methods are empty; the result is delivered only through the last
        // lambda to onLoginChecked.
        GlobalRequest.checkLogin(this, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String message) {

            }

            @Override
            public void onFailed(int code, String message) {

            }
        }, isLogin -> onLoginChecked(bean, isLogin));
    }

    /**
     * Inactive buttons get a flat grey gradient and active ones a red gradient; the text is white
     * in both cases. The click listener is not touched, so callers set it separately.
     */
    public final void setButtonState(ShapeTextView view, boolean active, String text) {
        view.setText(text);
        if (!active) {
            view.setMGradientStartColor(Color.parseColor("#cccccc"));
            view.setMGradientEndColor(Color.parseColor("#cccccc"));
        } else {
            view.setMGradientStartColor(Color.parseColor("#f71111"));
            view.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        }
        view.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Besides updating the tab label, it re-broadcasts the count on "try_goods_set_report_number"
     * for other listeners.
     */
    public void onReportNumberChanged(String count) {
        reportNumber = count;
        binding.tvReportNumber.setText(new SpanTextBuilder().append("(").append(reportNumber).append(")").build());
        LiveEventBus.get("try_goods_set_report_number").post(reportNumber);

    }

    //报告加载完成后可显示上传报告按钮
    public boolean canUpload = false;

    /**
     * Tab 0 shows the main bar and hides the upload bar; tab 2 shows the upload bar only if
     * canUpload is set; tab 1, and tab 2 before uploads are allowed, hide both bars.
     */
    public final void updateBottomButtons() {
        if (currentTab != 0) {
            binding.rlBottomBtn.setVisibility(View.GONE);
            if (canUpload && 2 == currentTab) {
                binding.rlBottomBtnUpload.setVisibility(View.VISIBLE);
            } else {
                binding.rlBottomBtnUpload.setVisibility(View.GONE);
            }
        } else {
            binding.rlBottomBtnUpload.setVisibility(View.GONE);
            binding.rlBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The request body carries only seckill_id and goods_id; cost and freeBuy are used only to set
     * up the result dialog.
     */
    public final void applyTry(boolean freeBuy, String seckillId, String goodsId, String cost) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        params.put("goods_id", goodsId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try_goods/apply", this, params, new DialogCallback<ResponseBean<ApplyTryBean>>(TryGoodsDetailsActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<ApplyTryBean>> response) {
                // A missing data object or an empty apply code ends the call without any feedback
                // to the user.
                if (response.body().getData() == null || TextUtils.isEmpty(response.body().getData().getCode())) {
                    return;
                } else {
                    // The dialog shows the returned code, receives try_log_id through setGoodsId,
                    // and uses freeBuy as its auto-order flag; confirming it posts a reload of the
                    // details.
                    new TryGoodsNumberDialog.TryGoodsNumberDialogBuilder().setCancelable(true).setPrice(cost).setGoodsId(response.body().getData().getTry_log_id()).setAutoOrder(freeBuy).setCancelable(false).setListener(new TryGoodsNumberDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            LiveEventBus.get("refresh_try_goods_details").post("");
                        }
                    }).setNumber(response.body().getData().getCode())
                            .build().showDialog(TryGoodsDetailsActivity.this.getSupportFragmentManager());
                    // Records a tracking event for a successful application.
                    TryGoodsDetailsFragment.logTrackEvent(10029);
                }
            }

            @Override
            public void onError(Response<ResponseBean<ApplyTryBean>> response) {
                try {
                    // The failure is expected to wrap a MyException; any other exception type
                    // lands in the catch below and falls back to the default error handling.
                    int code = (((MyException) response.getException()).getErrorBean().getCode());
                    //需要认证
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code,
                                TryGoodsDetailsActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" :
                                        ((MyException) response.getException()).getErrorBean().getMessage(),
                                false,
                                false, true);
                    } else if (403 == code) {
                        // A 403 is handed to DialogCallback's default error handling.
                        super.onError(response);
                    } else {
                        // For other codes, an empty server message means no dialog is shown;
                        // otherwise pressing OK in the dialog posts a reload.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                            return;
                        new MessageDialog(TryGoodsDetailsActivity.this).build()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveListener("确定", v -> LiveEventBus.get("refresh_try_goods_details").post(""))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

        });
    }



    /**
     * When the user is logged out it starts the fast-login flow and returns false, and each caller
     * then stops its action.
     */
    public boolean checkLogin() {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
        return true;
    }

    /**
     * The add order fixes the tab indexes that currentTab, updateBottomButtons and the
     * fragments.get calls rely on.
     */
    private void initViewPager() {
        fragments.clear();
        fragments.add(TryGoodsDetailsFragment.newInstance(seckillId));
        fragments.add(TryGoodsExplainFragment.newInstance());
        fragments.add(TryGoodsReportFragment.newInstance(seckillId));
        // Setting the limit to the fragment count keeps all three pages alive while the user
        // swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // With this behaviour only the visible fragment is moved to the resumed state; the others
        // stay started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);
        binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentTab has to be updated before updateBottomButtons, which reads it to pick
                // the bar.
                currentTab = position;
                updateBottomButtons();

                if (position == 0) {
                    binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 1) {
                    binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 2) {
                    binding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                // Redraws the report count label on every page change, using the latest
                // reportNumber.
                binding.tvReportNumber.setText(new SpanTextBuilder().append("(").append(reportNumber).append(")").build());
            }
        });
        binding.tvDetails.setOnClickListener(this::onDetailsTabClick);
        binding.tvContent.setOnClickListener(this::onContentTabClick);
        binding.tvReport.setOnClickListener(this::onReportTabClick);
        binding.tvReportNumber.setText(new SpanTextBuilder().append("(").append(reportNumber).append(")").build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the bottom bars on each resume, so their visibility matches the restored tab.
        updateBottomButtons();
        if (needRefresh) {
            needRefresh = false;
            LiveEventBus.get("refresh_try_goods_details").post("");
        }
    }

    @Override
    public void onRetry() {
        // A retry only shows the no-network toast; it does not request any reload.
        showNoNetworkToast();
    }

    /**
     * Builds a non-group order with act_type 16 and the trial's seckill id as act_id, then opens
     * the buy-now screen with the buy_type of the trial.
     */
    public final void gotoBuyNow(TryGoodDetailsBean bean) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setIs_group(0);
        goodsBean.setAct_type(Integer.parseInt("16"));
        goodsBean.setGoods_id(bean.getTry_goods().getGoods_id());
        goodsBean.setAct_id(bean.getTry_goods().getSeckill_id());
        Intent intent = new Intent(TryGoodsDetailsActivity.this, GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsBean);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("buy_type", bean.getTry_goods().getBuy_type());
        startActivity(intent);
    }

    private void onShareClick(View view) {
        // Records a share tracking event before handing the stored share fields to
        // shareMiniProgram.
        TryGoodsDetailsFragment.logTrackEvent(10035);
        shareMiniProgram(shareTitle, shareDesc, shareUrl, shareMiniProgramBean);
    }

    /**
     * The white overlay icons route to the same handlers as the tinted ones, so both layers behave
     * the same at any scroll position.
     */
    private void onWhiteShareClick(View view) {
        binding.ivShare.callOnClick();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onWhiteBackClick(View view) {
        finish();
    }

    private void onMenuClick(View view) {
        // The popup is anchored to rlContent; both menu icons open a new popup in the same way.
        new TitleMenuPopup(this).show(binding.rlContent);
    }

    private void onWhiteMenuClick(View view) {
        new TitleMenuPopup(this).show(binding.rlContent);
    }



    private void onAddReportClick(View view) {
        // The add-report screen receives the same seckill id that this screen was opened with.
        startActivity(new Intent(this, TryGoodsAddRepostActivity.class).putExtra("seckill_id", seckillId));
    }

    /**
     * Tab clicks only change the page; styling, currentTab and the bottom bars are then updated in
     * onPageSelected.
     */
    public final void onDetailsTabClick(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    public final void onContentTabClick(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    public final void onReportTabClick(View view) {
        binding.viewPager.setCurrentItem(2);
    }

    public final void onGoodsBuyClick(TryGoodDetailsBean bean, View v) {
        // Uses the goods id from bean.getGoods(), not the one from getTry_goods().
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", bean.getGoods().getGoods_id()));
    }

    //倒计时阶段时按钮显示等待时间
    public boolean isCountingDown = false;
    /**
     * Holds the last countdown text received from the event, so a detail reload in the countdown
     * phase can show it at once instead of the placeholder.
     */
    public String countdownText = "";

    /**
     * A logged-out user gets the default apply button. Otherwise active_status "0" allows a repeat
     * application only for status "7"; "1" is the countdown phase; "2" maps status 6 and 3 to
     * ended, 2 to sold out, 4 to ordering and 5 to already ordered, and any other status to
     * already applied. Unknown active_status values leave the button unchanged.
     */
    public final void onLoginChecked(TryGoodDetailsBean bean, boolean isLogin) {
        if (!isLogin) {
            setDefaultButton(bean);
            findViewById(IdRes.loading_view).setVisibility(View.GONE);//进度条
        } else {
            switch (bean.getTry_goods().getActive_status()) {
                case "0":
                    if ("7".equals(bean.getStatus())) {
                        setDefaultButton(bean);
                    } else {
                        binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("您已报名申请，请勿重复操作"));
                        setButtonState(binding.tvAddCar, false, "已申请");
                    }
                    break;
                case "1"://倒计时
                    // Enables the countdown observer's updates; the button is restyled directly
                    // here instead of through setButtonState because it uses a pale background
                    // with red text.
                    isCountingDown = true;
                    binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("商品暂未开始使用，敬请期待~"));
                    binding.tvAddCar.setMGradientStartColor(Color.parseColor("#1AE8582F"));
                    binding.tvAddCar.setMGradientEndColor(Color.parseColor("#1AE8582F"));
                    binding.tvAddCar.setTextColor(Color.parseColor("#F71111"));
                    if (TextUtils.isEmpty(countdownText)) {
                        binding.tvAddCar.setText("--天--时--分--秒");
                    } else {
                        binding.tvAddCar.setText(countdownText);
                    }
                    break;
                case "2":
                    if ("6".equals(bean.getStatus())) {//申请已结束
                        setButtonState(binding.tvAddCar, false, "申请已结束");
                        binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("申请已结束"));
                    } else if ("2".equals(bean.getStatus())) {//已售罄
                        setButtonState(binding.tvAddCar, false, "已售罄");
                        binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("商品已售罄"));
                    } else if ("4".equals(bean.getStatus())) {//去下单
                        setButtonState(binding.tvAddCar, true, "去下单");
                        binding.tvAddCar.setOnClickListener(v -> onBuyNowClick(bean, v));
                    } else if ("5".equals(bean.getStatus())) {//已下单
                        setButtonState(binding.tvAddCar, false, "已下单");
                        binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("您已下单成功，请勿重复操作"));
                    } else if ("3".equals(bean.getStatus())) {//申请已结束
                        setButtonState(binding.tvAddCar, false, "申请已结束");
                        binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("申请已结束"));
                    } else {//已申请
                        binding.tvAddCar.setOnClickListener(v -> ToastUtils.show("您已报名申请，请勿重复操作"));
                        setButtonState(binding.tvAddCar, false, "已申请");
                    }
                    break;
                default:
                    break;
            }
            // The loading view is hidden on both login branches, once the button has been set.
            findViewById(IdRes.loading_view).setVisibility(View.GONE);
        }
    }

    /**
     * Ends after the login check when the user is logged out. When CommonUtils.isClickEnable()
     * returns false, a "do not repeat" toast is shown instead of applying.
     */
    public final void onAddCarClick(TryGoodDetailsBean bean, View view) {
        if (!checkLogin()) return;

        if (!CommonUtils.isClickEnable()) {
            ToastUtils.show("您已报名申请，请勿重复操作");
        } else {
            String cost;
            boolean freeBuy;
            // buy_type "1" means a free trial priced at "0.00" with freeBuy set; any other value
            // uses the activity price after CommonUtils.replaceDNumber.
            if ("1".equals(bean.getTry_goods().getBuy_type())) {
                cost = "0.00";
                freeBuy = true;
            } else {
                cost = CommonUtils.replaceDNumber(bean.getTry_goods().getActivity_price());
                freeBuy = false;
            }

            // The currency suffix is added here, so the dialog receives text such as "0.00元".
            applyTry(freeBuy, bean.getTry_goods().getSeckill_id(), bean.getTry_goods().getGoods_id(), cost + "元");
        }

    }

    /**
     * Opens the buy-now screen only when checkLogin confirms the user is logged in.
     */
    public final void onBuyNowClick(TryGoodDetailsBean bean, View view) {
        if (!checkLogin()) return;
        gotoBuyNow(bean);
    }

    /**
     * The label word is the trial type, falling back to "试用" when that is empty. Free trials read
     * "申请" plus the word; the others show the raw activity price, for example price "9.9" with no
     * type gives "9.9元试用".
     */
    public final void setDefaultButton(TryGoodDetailsBean bean) {
        binding.tvAddCar.setOnClickListener((v) -> onAddCarClick(bean, v));
        String text = "试用";
        if (!TextUtils.isEmpty(bean.getTry_goods().getType())) {
            text = bean.getTry_goods().getType();
        }
        if ("1".equals(bean.getTry_goods().getBuy_type())) {
            setButtonState(binding.tvAddCar, true, "申请" + text);
        } else {
            setButtonState(binding.tvAddCar, true, bean.getTry_goods().getActivity_price() + "元" + text);
        }
    }

}
