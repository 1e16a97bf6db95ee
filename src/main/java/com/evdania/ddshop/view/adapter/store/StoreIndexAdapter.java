/*
 * Renders a store's home page as one multi-type list in which each StoreIndexLoopBean becomes a
 * banner carousel, a column of images, a titled goods section or a horizontal coupon strip.
 * convert picks the rendering by the row's view type and builds a fresh child adapter for every
 * nested list on each bind. It wires child clicks to the public on...Click methods, which turn a
 * tapped entry into a goods detail screen, a store search by category (always passing storeId), or
 * a generic navigation call. Claiming a coupon posts to the server, then either broadcasts
 * ADD_COUPON_SUCCESS and shows a success dialog or handles the error.
 */
package com.evdania.ddshop.view.adapter.store;

import app.resources.DrawableRes;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

/**
 * The view type of each row is read from its StoreIndexLoopBean, and the layout for that type is
 * chosen from the table built in the constructor.
 */
public class StoreIndexAdapter extends BaseMultiItemQuickAdapter<StoreIndexLoopBean, BaseViewHolder> {

    /**
     * Sent as the "storeId" extra on every StoreSearchActivity launch: banner type "2", image type
     * "2" and the "more" link.
     */
    public String storeId;

    /**
     * Types 3, 5 and 6 share one goods-title layout and one branch in convert; they differ only in
     * that type 6 never sets up the "more" link.
     */
    public StoreIndexAdapter(List<StoreIndexLoopBean> data, String storeId) {
        super(data);
        addItemType(1, LayoutRes.item_store_index_banner);
        addItemType(2, LayoutRes.item_store_index_custom);
        addItemType(3, LayoutRes.item_store_index_goods_title);
        addItemType(4, LayoutRes.item_store_index_coupon);
        addItemType(5, LayoutRes.item_store_index_goods_title);
        addItemType(6, LayoutRes.item_store_index_goods_title);
        this.storeId = storeId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreIndexLoopBean bean) {
        // Goods sections: a title, a vertical goods list, an optional "more" link and a bottom
        // divider.
        if (5 == helper.getItemViewType() || 6 == helper.getItemViewType() || 3 == helper.getItemViewType()) {
            // Without module_values the title and goods list are not bound at all.
            if (bean.getModule_values() != null) {
                final TextView tv_title = helper.getView(IdRes.tv_title);
                tv_title.setText(TextUtils.isEmpty(bean.getModule_values().getTitle()) ? "" : bean.getModule_values().getTitle());
                RecyclerView rv_goods = helper.getView(IdRes.rv_goods);

                // A new layout manager and adapter are made on every bind, so any nested adapter
                // from an earlier bind of this recycled view is replaced, not reused.
                rv_goods.setLayoutManager(new LinearLayoutManager(getContext()));

                StoreIndexGoodsAdapter adapter = new StoreIndexGoodsAdapter(new ArrayList<>());
                rv_goods.setAdapter(adapter);

                // With a null loop_list the nested list stays empty; clearing a list that was just
                // created only keeps the refill pattern uniform.
                if (bean.getLoop_list() != null) {
                    adapter.getData().clear();
                    adapter.getData().addAll(bean.getLoop_list());
                    adapter.notifyDataSetChanged();
                }
                // The lambda hands the captured goods adapter to onGoodsItemClick, which reads
                // goods_id from that adapter's data at the tapped position.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    onGoodsItemClick(adapter, adapter1, view, position);
                });
            }
            // Type 6 skips this block, so its tv_more keeps whatever visibility the layout or a
            // recycled view left it with.
            if (bean.getModule_values() != null && 6 != helper.getItemViewType()) {

                // A non-blank categoryId shows the link and routes taps to onMoreClick; otherwise
                // INVISIBLE hides it while keeping its space, so the title row does not shift.
                if (!CommonUtils.isBlank(bean.getModule_values().getCategoryId())) {
                    helper.getView(IdRes.tv_more).setVisibility(View.VISIBLE);
                    helper.getView(IdRes.tv_more).setOnClickListener(v -> {
                        onMoreClick(bean, v);
                    });
                } else {
                    helper.getView(IdRes.tv_more).setVisibility(View.INVISIBLE);
                }
            }

            // The divider shows only when this bean is the last row of the whole page; for example
            // with 5 rows, only the bean at index 4 shows it.
            if (getData().size() - 1 == getItemPosition(bean)) {
                helper.getView(IdRes.bottom_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(IdRes.bottom_line).setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 4) {
            //设置优惠券
            RecyclerView rv_coupon = helper.getView(IdRes.rv_coupon);
            // The coupon strip scrolls sideways, unlike the vertical goods list.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_coupon.setLayoutManager(mLinearLayoutManager);

            final StoreIndexCouponAdapter adapter = new StoreIndexCouponAdapter(new ArrayList<>());
            rv_coupon.setAdapter(adapter);

            // The click listener is attached only when loop_list is present, the only case in
            // which the strip has entries to tap.
            if (bean.getLoop_list() != null) {
                adapter.getData().clear();
                adapter.getData().addAll(bean.getLoop_list());
                adapter.notifyDataSetChanged();

                adapter.setOnItemClickListener((adapter1, view, position) -> {

                    onCouponItemClick(adapter, adapter1, view, position);
                });
            }

        } else if (helper.getItemViewType() == 1) {
            //设置轮播图
            XBanner xBanner = helper.getView(IdRes.banner_store_index);

            // URLs are added in the order of values, so banner page i matches values index i,
            // which onBannerClick relies on.
            List<String> images = new ArrayList<>();
            if (bean.getValues() != null) {

                for (int i = 0; i < bean.getValues().size(); i++) {
                    images.add(bean.getValues().get(i).getImg());
                }
            }

            // Images are stretched to fill each page and the banner plays on its own; the library
            // is given the listeners and indicators before start.
            xBanner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(images)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            //通过Glide加载图片
                            RequestOptions options = new RequestOptions()
                                    .transform(new RoundedCornersTransformation(20, 0));
                            // Any exception from starting the load is only logged, so a failing
                            // page does not break binding of the whole row.
                            try {
                                Glide.with(context)
                                        .load(url)
                                        .apply(options)
                                        .into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String url, GifImageView imageView, ImageView.ScaleType scaleType) {

                        }
                    })
                    .setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int position) {

                        }

                        @Override
                        public void onBannerClick(int position) {
                            // Entries with an empty value do nothing when tapped.
                            if (TextUtils.isEmpty(bean.getValues().get(position).getValue())) {
                                return;
                            }
                            //处理跳转
                            if ("1".equals(bean.getValues().get(position).getType())) {
                                //商品详情
                                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                                // Type "1": the value is used as the goods id and the detail
                                // screen is told the source is "store".
                                intent.putExtra("goods_id", String.valueOf(bean.getValues().get(position).getValue()));
                                intent.putExtra("type", "store");
                                getContext().startActivity(intent);
                            } else if ("2".equals(bean.getValues().get(position).getType())) {
                                // Type "2": the value is used as a category id for a store search
                                // with empty keywords.
                                ActivityUtil.create(getContext())
                                        .go(StoreSearchActivity.class)
                                        .put("storeId", storeId)
                                        .put("keywords", "")
                                        .put("catId", String.valueOf(bean.getValues().get(position).getValue()))
                                        .start();
                            } else if ("3".equals(bean.getValues().get(position).getType())) {
                                // Type "3": the raw value goes to NavigateUtils; any other type
                                // value does nothing.
                                NavigateUtils.navigate(getContext(), bean.getValues().get(position).getValue());
                            }
                        }

                        @Override
                        public void onBannerIdle(int pos) {

                        }

                        @Override
                        public void onBannerDragging(int position) {

                        }
                    })
                    .setUpIndicators(DrawableRes.lv_ic_selected, DrawableRes.lv_ic_unselected)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();

            // Clips the whole banner view, pages and indicators included, to a rounded rectangle
            // sized to the view at outline time.
            xBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20f);
                }
            });
            xBanner.setClipToOutline(true); // 进行切割
        } else if (2 == helper.getItemViewType()) {
            // Custom image modules reuse the rv_goods id inside their own layout.
            RecyclerView recyclerViewImage = helper.getView(IdRes.rv_goods);
            recyclerViewImage.setLayoutManager(new LinearLayoutManager(getContext()));

            // The images adapter is built from bean.getValues(), and onImageItemClick looks up the
            // same position in both.
            StoreIndexImagesAdapter imagesAdapter = new StoreIndexImagesAdapter(bean.getValues());
            recyclerViewImage.setAdapter(imagesAdapter);

            imagesAdapter.setOnItemClickListener((adapter, view, position) -> {
                onImageItemClick(bean, imagesAdapter, adapter, view, position);
            });
        }

    }

    /**
     * 图片item点击
     */
    public final void onImageItemClick(StoreIndexLoopBean bean, StoreIndexImagesAdapter imagesAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Follows the same type dispatch as a banner tap: empty value ignored, "1" goods detail,
        // "2" store search by category, "3" generic navigation.
        if (TextUtils.isEmpty(bean.getValues().get(position).getValue())) {
            return;
        }
        //处理跳转
        if ("1".equals(bean.getValues().get(position).getType())) {
            //商品详情
            String id = imagesAdapter.getData().get(position).getValue();
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", id);
            intent.putExtra("type", "store");
            getContext().startActivity(intent);
        } else if ("2".equals(bean.getValues().get(position).getType())) {
            ActivityUtil.create(getContext())
                    .go(StoreSearchActivity.class)
                    .put("storeId", storeId)
                    .put("keywords", "")
                    .put("catId", String.valueOf(bean.getValues().get(position).getValue()))
                    .start();
        } else if ("3".equals(bean.getValues().get(position).getType())) {
            NavigateUtils.navigate(getContext(), bean.getValues().get(position).getValue());
        }
    }


    /**
     * 领取优惠券
     */
    public final void onCouponItemClick(StoreIndexCouponAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {

        // The claim request identifies the coupon by its seller_id and id, taken from the tapped
        // coupon.
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", adapter.getItem(position).getSeller_id());
        params.put("id", adapter.getItem(position).getId());

        // DialogCallback is built on the adapter's context; the overridden callbacks below decide
        // what the user sees.
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/usercoupon/add", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                // If the exception is not a MyException or has no error bean, the catch logs it
                // and falls back to the default error handling.
                try {
                    MyException error = (MyException) response.getException();
                    // Error code 1003 shows the server's message with a link to the coupon list;
                    // any other code uses the default handling.
                    if (1003 == error.getErrorBean().getCode()) {
                        // The dialog is attached to the top activity from MyApplication, not to
                        // the adapter's context.
                        MessageDialog dialog = new MessageDialog(MyApplication.getTopActivity());
                        dialog.build()
                                .setNegativeText("确定")
                                .setPositiveListener("查看优惠券", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(StoreIndexAdapter.this.getContext()).go(CouponActivity.class).start();
                                        return;
                                    }
                                })
                                .setMessage(error.getErrorBean().getMessage())

                                .setCancelable(false)
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 counts as success; any other code in a successful
                // response shows nothing.
                if (200 == response.body().getCode()) {
                    // The event is posted before the dialog appears, so listeners refresh no
                    // matter which dialog button is pressed.
                    LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                    //提示领取成功
                    MessageDialog dialog = new MessageDialog(MyApplication.getTopActivity());
                    dialog.build()
                            .setNegativeText("关闭")
                            .setPositiveListener("立即使用", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // "Use now" opens the goods search for this coupon, reading
                                    // its id from the coupon adapter at the tapped position.
                                    StoreIndexAdapter.this.getContext().startActivity(
                                            new Intent(StoreIndexAdapter.this.getContext(), CouponSearchGoodsActivity.class)
                                                    .putExtra("coupon_id", adapter.getItem(position).getId())
                                    );
                                }
                            })
                            .setTitle("提示")
                            .setMessage("领取成功!")
                            .setCancelable(false)
                            .show();
                }
            }
        });
    }

    /**
     * 更多点击
     */
    public final void onMoreClick(StoreIndexLoopBean bean, View view) {
        // A row without module_values ignores the tap; otherwise the store search opens filtered
        // by that section's categoryId.
        if (bean.getModule_values() != null) {
            ActivityUtil.create(getContext())
                    .go(StoreSearchActivity.class)
                    .put("storeId", storeId)
                    .put("keywords", "")
                    .put("catId", bean.getModule_values().getCategoryId())
                    .start();
        }
    }

    /**
     * 商品item点击
     */
    public final void onGoodsItemClick(StoreIndexGoodsAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // The id comes from the goods adapter's own data, and the detail screen is told the source
        // is "store".
        String id = adapter.getData().get(position).getGoods_id();
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", id);
        intent.putExtra("type", "store");
        getContext().startActivity(intent);
    }
}
