/*
 * Binds one review row per ordered goods item: image, name, star rating, review text and a photo
 * grid. The rating, text and uploaded image paths are written back into that row's GoodsBean. A
 * picture adapter and a path list are kept for each row in identity maps keyed by the bean object,
 * so they survive view recycling. Two beans that are equal but are different objects never share
 * them. Tapping add in a grid opens a photo picker. Each picked photo is uploaded separately, and
 * each successful upload adds the returned path to the row's list and to its grid.
 */
package com.evdania.ddshop.view.adapter.order;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentBillAdapter extends BaseQuickAdapter<OrderCommentBillBean.GoodsBean, BaseViewHolder> {

    /**
     * Both lists belong to the adapter, not to a row; each row's uploaded paths are kept
     * separately in rowImagePaths.
     */
    public List<ImageRemarkItem> remarkItems = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Keyed by reference rather than equals, so if the data is replaced with new bean objects, new
     * path lists and picture adapters are created for them.
     */
    private final Map<OrderCommentBillBean.GoodsBean, List<String>> rowImagePaths = new IdentityHashMap<>();
    private final Map<OrderCommentBillBean.GoodsBean, FeedBackAddPicturesAdapter> pictureAdapters = new IdentityHashMap<>();
    /**
     * Passed as the host of each upload's DialogCallback.
     */
    public Activity activity;

    public OrderCommentBillAdapter(List<OrderCommentBillBean.GoodsBean> list, Activity activity) {
        super(LayoutRes.item_common_bill_layout, list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderCommentBillBean.GoodsBean item) {
        MyGridView gridView = holder.getView(IdRes.gridview);
        // The grid is rebound first, so a recycled row shows the picture adapter of the bean it
        // now holds.
        bindGridView(gridView, item);

        GlideEngine.loadGoodsImage(getContext(), item.getImage(), holder.getView(IdRes.iv_image));

        holder.setText(IdRes.tv_goods_name, item.getGoods_name());

        ((SimpleRatingBar) holder.getView(IdRes.srb_star)).setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> onRatingChanged(holder, item, simpleRatingBar, rating, fromUser));

        // The previous watcher is kept as a tag on the EditText itself. It is removed before a new
        // one is added, otherwise a recycled view would keep writing typed text into the bean of a
        // row it no longer shows.
        EditText et_content = holder.getView(IdRes.et_content);
        Object oldWatcher = et_content.getTag(IdRes.et_content);
        if (oldWatcher instanceof TextWatcher) {
            et_content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites the bean's content with the full current text.
                item.setContent(s.toString());
            }
        };
        et_content.addTextChangedListener(watcher);
        // The view's own id is used as the tag key, so the next bind of this view can find and
        // remove this watcher.
        et_content.setTag(IdRes.et_content, watcher);

    }

    /**
     * The label is truncated to an int, but the bean keeps the full float as a string. For
     * example, a rating of 4.5 shows "4分" and stores rank "4.5".
     */
    public static void onRatingChanged(BaseViewHolder holder, OrderCommentBillBean.GoodsBean goodsBean, SimpleRatingBar ratingBar, float rating, boolean fromUser) {
        holder.setText(IdRes.tv_rank, (int)rating + "分");
        goodsBean.setRank(String.valueOf(rating));


    }
    public final void bindGridView(MyGridView gridView, OrderCommentBillBean.GoodsBean goodsBean) {
        // One picture adapter with a cap of 6 is built per goods row and reused on later converts.
        // The same 6 bounds how many photos the picker may return.
        if (!pictureAdapters.containsKey(goodsBean)) {
            // The cap of 6 here must match the 6 used to work out how many photos the picker may
            // still return.
            FeedBackAddPicturesAdapter newAdapter = new FeedBackAddPicturesAdapter(getContext(), 6);
            // The listener captures this particular bean and adapter, so a later add click picks
            // photos for the row it was created for.
            newAdapter.setOnClickAddListener(photoCount -> showPhotoPicker(newAdapter, goodsBean, photoCount));
            pictureAdapters.put(goodsBean, newAdapter);
        }
        FeedBackAddPicturesAdapter pictureAdapter = pictureAdapters.get(goodsBean);
        gridView.setAdapter(pictureAdapter);
    }

    public final void showPhotoPicker(FeedBackAddPicturesAdapter pictureAdapter, OrderCommentBillBean.GoodsBean goodsBean, int photoCount) {
        // The picker needs a support FragmentManager, so the add click does nothing unless getContext() is
        // an AppCompatActivity.
        if (getContext() instanceof AppCompatActivity) {
            FragmentManager fm = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            // The picker is asked for at most 6 minus the photos already in the grid. For example,
            // with 4 shown it may return up to 2 more.
            TakePhotoDialog.newInstanceWithCrop(getContext(), new TakePhotoDialog.PickCallback() {
                @Override
                public void onPicked(List<LocalMedia> photos) {
                    // The row's path list is created on the first pick and reused on later picks,
                    // so the paths from several picks add up.
                    if (!rowImagePaths.containsKey(goodsBean)) {
                        rowImagePaths.put(goodsBean, new ArrayList<>());
                    }
                    // Held in a final local so both the upload callbacks and the delete listener
                    // can capture this same list.
                    final List<String> rowPaths = rowImagePaths.get(goodsBean);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("auth", "0");
                    // One upload request is sent per picked photo, and each one uploads the file
                    // at that photo's compressed path with the same params map.
                    for (int i = 0; i < photos.size(); i++) {
                        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(photos.get(i).getCompressPath()),
                                new DialogCallback<ResponseBean<UploadBean>>(activity) {
                                    @Override
                                    public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                                        ImageRemarkItem item = new ImageRemarkItem();
                                        item.setPath(response.body().getData().getFile());
                                        // The shared list is cleared and refilled with this one
                                        // item, so addAll appends only the image just uploaded
                                        // instead of repeating earlier ones.
                                        remarkItems.clear();
                                        remarkItems.add(item);
                                        // The returned path is added both to the row's list and to
                                        // the grid, which keeps the two in step for removal by
                                        // position.
                                        rowPaths.add(response.body().getData().getFile());
                                        pictureAdapter.addAll(remarkItems);
                                    }
                                });
                    }
                    // This runs right after the requests are issued, not after they finish.
                    goodsBean.setImages(rowPaths);

                    // The delete listener is replaced on every pick, and each time it captures
                    // this row's path list.
                    pictureAdapter.setOnClickDeleteListener(new FeedBackAddPicturesAdapter.OnClickDeteleListener() {
                        @Override
                        public void onClickDetele(int pos) {
                            // Removal is by position, so grid positions must match the order in
                            // which paths were added to rowPaths.
                            rowPaths.remove(pos);
                        }
                    });
                }

                @Override
                public void onSuccess(String photoPath) {

                }
            }, 200, 200, false, 6 - pictureAdapter.getPhotoCount()).show(fm);
        }
    }
}
