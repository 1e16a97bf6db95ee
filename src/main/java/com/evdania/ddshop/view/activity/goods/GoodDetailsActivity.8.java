package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import app.resources.DrawableRes2;
import app.resources.LayoutRes;
import com.evdania.ddshop.bean.goods.GoodsAttentionBean;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Goods detail screen: builds and fills the detail sections from the loaded goods data,
// handles the attention toggle, tab selection and the store link.
public class GoodDetailsActivity extends BaseBindingActivity {
    public String recommendId;
    public String goodsId;
    public ActivityGoodDetaisThirdBinding binding;
    public ItemGoodDetailsIndex7StoreInfoBinding storeInfoBinding;
    public ItemGoodDetailsIndex4GroupBuyingBinding groupBuyingBinding;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public GoodsDetailRecommendBean recommendBean;
    public int currentTab;
    public GoodsDetailV4Bean goodsDetail;
    public List<View> sectionViews = new ArrayList<>();
    public boolean hasLoaded = false;
    public String act = "";
    public String hotCategoryId;
    public String selectedSkuName;

    /**
     * 切换商品关注状态
     */
    public final void toggleAttention(){
        //接口路径： 商品关注 POST 后台路径：/api/app/v3/collect/goods/attentionOrCancelGood
        HashMap<String ,String>map=new HashMap<>();
        // Requires goodsDetail to be loaded. Only goods_id is sent, and the response reports the
        // resulting state.
        map.put("goods_id",goodsDetail.getGoods().getGoods_id());
        // A one-element array lets the anonymous callback store the toast text, because a captured
        // local must be effectively final. It stays empty unless onSuccess ran, so a failed
        // request shows no toast.
        final String[] string = {""};
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/attentionOrCancelGood", this, map, new DialogCallback<ResponseBean<GoodsAttentionBean>>(this) {

            @Override
            public void onFinish() {
                // The toast is shown after super.onFinish() rather than in onSuccess, so it
                // appears once the request has finished.
                super.onFinish();
                if(string[0]!=null && !TextUtils.isEmpty(string[0])){
                    ToastUtils.show(string[0]);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsAttentionBean>> response) {
                // An is_attention of 1 means the goods is now followed; any other value is treated
                // as not followed.
                if(response.body().getData().getIs_attention()==1){
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setImageResource(DrawableRes2.iv_icon_shoucang_selected);
                    string[0] ="添加成功，可在“我的-关注商品”查看和管理哦~";
                }else{
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setImageResource(DrawableRes2.iv_icon_shouang);
                    string[0] ="取消关注成功";
                }
            }
        });

    }


    public final void fillScreenHeight() {
        int screenHeight = ScreenUtil.getScreenHeight();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        int bottomBarHeight = getBottomBarHeight();
        // This is the height left between the status bar and the bottom bar, e.g. 2340 - 150 - 80
        // = 2110 px.
        int allHeight = screenHeight - bottomBarHeight - statusBarHeight;


        //设置最后一个宝贝详情的高度
        final View lastView = this.sectionViews.get(sectionViews.size() - 1);
        // The last section is only ever stretched, never shrunk. A short one then fills the whole
        // content area, and a taller one keeps its height.
        if (lastView.getHeight() < allHeight) {
            // The new params replace the view's old ones, so any margins or weight are reset. The
            // parent must be a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.height = allHeight;
            lastView.setLayoutParams(params);
        }

        // Unregisters globalLayoutListener. The height change above triggers another layout pass,
        // and a listener that called this again would repeat the adjustment on every pass.
        binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    public void loadGoodsDetail(boolean b) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("goods_id",goodsId);
        // parent_id is sent only when recommendId is non-empty. hot_category_id and act are always
        // sent, even when null or empty.
        if(!TextUtils.isEmpty(recommendId)){
            requestParams.put("parent_id", recommendId);
        }
        requestParams.put("hot_category_id",hotCategoryId);
        requestParams.put("act",act);
        // b marks a load that shows the blocking dialog. It also gates the price refresh and
        // runToggleKefuVisibility in onFinish.
        if(b){
            CommonUtils.showLoadingDialog(this);
        }
        // sku_id carries selectedSkuName and is likewise sent only when non-empty.
        if(!TextUtils.isEmpty(selectedSkuName)){
            requestParams.put("sku_id", selectedSkuName);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods", this, requestParams, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {


            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                try {
                    // If the error is not a MyException, this cast throws and lands in the catch,
                    // so nothing is shown. An empty message also shows nothing.
                    if(TextUtils.isEmpty((( MyException) response.getException()).getErrorBean().getMessage())){
                        return;
                    }
                    // Back and outside touches cannot dismiss this dialog; its only button closes
                    // this screen.
                    new MessageDialog(GoodDetailsActivity.this)
                            .build()
                            .setPositiveListener("确定",view -> {
                                GoodDetailsActivity.this.finish();
                            })
                            .setMessage((( MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // This runs after both success and error, so the layout reset, the footer and the
                // loading dialog are handled either way.
                super.onFinish();
                GoodDetailsActivity.resetLayout(GoodDetailsActivity.this);

                GoodDetailsActivity.setFooterVisible(GoodDetailsActivity.this, true);

                if (b && GoodDetailsActivity.getPresenter(GoodDetailsActivity.this) != null && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this) != null) {
                    refreshPriceDisplay(GoodDetailsActivity.this);
                }
                // The dialog is cancelled even when b is false and no dialog was shown by this
                // call.
                CommonUtils.cancelLoadingDialog();

                if(b){
                    runToggleKefuVisibility(GoodDetailsActivity.this);
                }

                // Pending buy fires the buy button once, and only when it reads "立即购买" and is
                // enabled and visible. The flag is cleared before the click so a later load does
                // not click again.
                if (isCommentLoaded(GoodDetailsActivity.this) && "立即购买".equals(GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.getText().toString())
                        && GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.isEnabled() && GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.getVisibility() == View.VISIBLE) {
                    GoodDetailsActivity.setPendingBuy(GoodDetailsActivity.this, false);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvGoodsBuy.callOnClick();
                }

                // The header flag is cleared before the message is shown, so the message appears
                // once each time the flag is set.
                if(isHeaderVisible(GoodDetailsActivity.this) && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this)!=null){
                    GoodDetailsActivity.setHeaderVisible(GoodDetailsActivity.this, false);
                    GoodDetailsActivity.this.showMessageRes(10006);
                }

            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // The new detail replaces the old one before any check. Null data leaves
                // getGoodsDetail null and skips everything below.
                GoodDetailsActivity.setGoodsDetail(GoodDetailsActivity.this, response.body().getData());

                if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this) != null &&GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods()!=null){

                    // A store status of "0" shows the shop error view and returns. The sections
                    // and tabs built by an earlier load are left untouched.
                    if(!TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus()) && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus().equals("0") ){
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.VISIBLE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).statusView.setVisibility(View.GONE);
                        return;
                    }
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.GONE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).statusView.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.updateGoodsStatus(GoodDetailsActivity.this);

                    GoodDetailsActivity.setServerTime(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getService_time());
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods()!=null &&
                            (!"0".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_alone_sale())
                                    || !"1".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale()))){
                        // setDataLoaded is skipped when is_alone_sale is "0" and is_on_sale is
                        // "1", so that case keeps the earlier value. Otherwise it becomes true
                        // only when is_delete and is_on_sale are both "0".
                        GoodDetailsActivity.setDataLoaded(GoodDetailsActivity.this, "0".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete())
                                && "0".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale()));
                    }

                    // This is true only when is_delete is exactly "1".
                    GoodDetailsActivity.setCountdownActive(GoodDetailsActivity.this, !TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete())&&"1".equals(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete()));
                    // Both containers are emptied first so a reload rebuilds the sections instead
                    // of appending duplicates.
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.removeAllViews();
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.removeAllViews();
                    if(!isHeaderFixed(GoodDetailsActivity.this)){
                        View inflateTop = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index1_top, null);
                        ItemGoodDetailsIndex1TopBinding bindingTop56 = ItemGoodDetailsIndex1TopBinding.bind(inflateTop);
                        setTopBinding(GoodDetailsActivity.this, bindingTop56);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateTop);
                    }
                    // The comment section is added here but set to GONE.
                    if (!isDataLoaded(GoodDetailsActivity.this) && !isHeaderFixed(GoodDetailsActivity.this)) {
                        View inflateComment2 = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index5_comment, null);
                        ItemGoodDetailsIndex5CommentBinding bindingComment2 = ItemGoodDetailsIndex5CommentBinding.bind(inflateComment2);
                        setCommentBinding(GoodDetailsActivity.this, bindingComment2);
                        //评价
                        getCommentBinding(GoodDetailsActivity.this).llParent.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateComment2);
                    }

                    GoodDetailsActivity.bindTopSection(GoodDetailsActivity.this);

                    // isHeaderFixed switches to the deleted-goods layout. It returns before the
                    // SKU, recommender, attention and floor steps.
                    if(isHeaderFixed(GoodDetailsActivity.this)){
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llTab.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.GONE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.VISIBLE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.INVISIBLE);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.VISIBLE);
                        return;
                    }
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llTab.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.GONE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.VISIBLE);
                    GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);

                    //刷新SKU
                   runRefreshSku(GoodDetailsActivity.this);

                    adjustHeaderHeight(GoodDetailsActivity.this, GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getCart_number());

                    // The stock entry needs both the flag and a non-empty URL.
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).isIs_goods_stock() && !TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url())){
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.VISIBLE);
                    } else {
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.GONE);
                    }

                    //判断是否是推荐人
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getPromote_info().isIs_show()&&
                            GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info()!=null&&
                            GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().isIs_promote()&&
                            !TextUtils.isEmpty(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name())){
                        // Shown only when promote_info.is_show is set, parent info is present,
                        // is_promote is set and the user name is non-empty.
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.VISIBLE);
                        GlideEngine.loadImageWithPlaceHolder(GoodDetailsActivity.this,GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getPortrait(),GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).ivRecommendedPortrait,DrawableRes2.icon_head_default);
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvRecommendedName.setText("推荐人："+GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name());
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).tvRecommendedId.setText("ID："+GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getId());
                        // Measuring with UNSPECIFIED gives the row's natural width before any
                        // layout pass, so getMeasuredWidth is valid on the next line.
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llRecommendedNameAndId.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        setCollapsedHeight(GoodDetailsActivity.this, GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llRecommendedNameAndId.getMeasuredWidth());

                    }else{
                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.GONE);
                    }

                    loadAttentionState(GoodDetailsActivity.this);

                    // When isDataLoaded is true, the floors, sections, tabs and scroll listener
                    // are not built. Only the parts set above are refreshed.
                    if(isDataLoaded(GoodDetailsActivity.this)){

                        return;
                    }
                    GoodDetailsActivity.setLoading(GoodDetailsActivity.this, false);

                    // Floors are added in list order, so the section order on screen follows the
                    // response. Unknown mId values are skipped.
                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors()!=null && GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().size()>0){
                        for (int i = 0; i < GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().size(); i++) {
                            switch (GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getMId()) {
                                case "base":
                                    View inflateBaseInfo = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index3_basic_info, null);
                                    ItemGoodDetailsIndex3BasicInfoBinding bindingBaseInfo = ItemGoodDetailsIndex3BasicInfoBinding.bind(inflateBaseInfo);
                                    setBasicInfoBinding(GoodDetailsActivity.this,bindingBaseInfo);

                                    //基本信息
                                    bindBasicInfo(GoodDetailsActivity.this);
                                    // isDataStale routes each added floor view into
                                    // llCommentsContainer instead of llGoodsContainer.
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateBaseInfo);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateBaseInfo);
                                    }


                                    // The base floor adds two sections: basic info, then group
                                    // buying.
                                    View inflateGroupBuying = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index4_group_buying, null);
                                    ItemGoodDetailsIndex4GroupBuyingBinding bindingGroupBuying = ItemGoodDetailsIndex4GroupBuyingBinding.bind(inflateGroupBuying);
                                    setGroupBuyingBinding(GoodDetailsActivity.this,bindingGroupBuying);

                                    //拼团中心
                                    bindGroupBuying(GoodDetailsActivity.this);
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateGroupBuying);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateGroupBuying);
                                    }






                                    break;
                                case "hot":
                                    // The hot list is added only when its floor data has is_show
                                    // set.
                                    if(GoodDetailsActivity.getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getData().isIs_show()){
                                        View inflateHot = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index2_hotlist, null);
                                        ItemGoodDetailsIndex2HotlistBinding bindingTop = ItemGoodDetailsIndex2HotlistBinding.bind(inflateHot);
                                        setHotListBinding(GoodDetailsActivity.this,bindingTop);
                                        //热门推荐
                                        bindHotList(GoodDetailsActivity.this);
                                        if(isDataStale(GoodDetailsActivity.this)){
                                            GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateHot);
                                        }else{
                                            GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateHot);
                                        }
                                    }
                                    break;
                                case "shop":
                                    View inflateStoreInfo = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index7_store_info, null);
                                    ItemGoodDetailsIndex7StoreInfoBinding bindingStoreInfo = ItemGoodDetailsIndex7StoreInfoBinding.bind(inflateStoreInfo);
                                    setStoreInfoBinding(GoodDetailsActivity.this,bindingStoreInfo);

                                    //店铺详情
                                    bindStoreInfo(GoodDetailsActivity.this);
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateStoreInfo);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateStoreInfo);
                                    }
                                    break;
                                case "evaluate":
                                //商品评价
                                    loadEvaluations(GoodDetailsActivity.this);
                                    break;
                                case "inquiry":
                                    View inflateSeller = LinearLayout.inflate(GoodDetailsActivity.this, LayoutRes.item_good_details_index6_ask_the_seller, null);
                                    ItemGoodDetailsIndex6AskTheSellerBinding bindingSeller = ItemGoodDetailsIndex6AskTheSellerBinding.bind(inflateSeller);
                                    setAskSellerBinding(GoodDetailsActivity.this,bindingSeller);

                                    //信息提问
                                    bindAskSeller(GoodDetailsActivity.this);
                                    if(isDataStale(GoodDetailsActivity.this)){
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llCommentsContainer.addView(inflateSeller);
                                    }else{
                                        GoodDetailsActivity.getActivityBinding(GoodDetailsActivity.this).llGoodsContainer.addView(inflateSeller);
                                    }
                                    break;

                            }

                        }
                    }
                    // This runs only after every floor view has been added, so the steps below see
                    // the finished containers.
                    onFloorsAdded(GoodDetailsActivity.this);

                    initSections(GoodDetailsActivity.this);

                    initTabs(GoodDetailsActivity.this);



                    initScrollListener(GoodDetailsActivity.this);


                    finishDetailSetup(GoodDetailsActivity.this);


                }


            }
        });
    }

    /**
     * 进入店铺
     */
    public final void openStore(View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        // Requires goodsDetail to be loaded. The store is opened with seller_id passed as
        // "storeId".
        intent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intent);


    }

    /**
     * Position j is used both as the tab index and as the ViewPager page, so the list order must
     * match both.
     */
    public List<LinearLayout> tabLayouts = new ArrayList<>();

    public final void selectTabLayout(LinearLayout linearLayout, View topLlParent) {
        if (tabLayouts.size() > 0) {
            for (int j = 0; j < tabLayouts.size(); j++) {
                // Layouts are matched by reference, not equals. A layout not in the list selects
                // nothing.
                if (tabLayouts.get(j) == linearLayout) {
                    selectTab(j);
                    selectViewPagerPage(j);
                }
            }
        }
    }

}
