/*
 * Renders the refund history list. Each RefundHistoryListBean row shows the store avatar, name and
 * time, and a one-line summary built from the action, reason, amount and quantity. It can also
 * show a return-shipping block, a refund-certificate image grid and the applicant's description.
 * convert runs for every bound row, and rows are recycled, so each optional section gets its
 * visibility and text set in both branches. Each image grid gets a fresh RefundHistoryImageAdapter
 * and a matching LocalMedia list. Tapping a thumbnail hands that list and its position to
 * previewShippingImage or previewRefundImage, which open a PictureSelector viewer on the stored
 * activity.
 */
package com.evdania.ddshop.view.adapter.mine;

import com.evdania.ddshop.util.ScreenUtil;

import app.resources.DrawableRes2;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundHistoryListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

public class RefundHistoryListAdapter extends BaseQuickAdapter<RefundHistoryListBean, BaseViewHolder> {

    /**
     * The previews are launched from this Activity through PictureSelector.create.
     */
    public Activity activity;

    /**
     * The data list becomes the adapter's rows through BaseQuickAdapter. The activity is kept only
     * for the preview launches made when a thumbnail is tapped.
     */
    public RefundHistoryListAdapter(List<RefundHistoryListBean> data, Activity activity) {
        super(LayoutRes.item_refund_history_item_layout, data);

        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, RefundHistoryListBean item) {
        // 商店信息
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getImg(), (ImageView) helper.getView(IdRes.iv_portrait), DrawableRes2.icon_head_default);
        // Both branches write the text, so a recycled row never keeps the previous record's name.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(IdRes.tv_nickname, "");
        } else {
            helper.setText(IdRes.tv_nickname, item.getName());
        }
        helper.setText(IdRes.tv_add_time, item.getCreated_at());

        // The summary view is hidden only when both money and action are empty, so a record that
        // has only a reason or a quantity still leaves it hidden.
        if (TextUtils.isEmpty(item.getMoney()) && TextUtils.isEmpty(item.getAction())) {
            helper.setGone(IdRes.tv_content, true);
        } else {
            helper.setGone(IdRes.tv_content, false);
        }

        StringBuffer sb = new StringBuffer();
        // Each part is added only when its field is non-empty, and the quantity is skipped when it
        // is "0". Type "1" labels the reason as a rejection reason; any other type labels it as a
        // refund reason. Example: action "A", no reason, money "", refund_number "2", unit "件"
        // gives "A，退款数量：2件".
        sb.append(TextUtils.isEmpty(item.getAction()) ? "" : item.getAction() + "，")
                .append(TextUtils.isEmpty(item.getReason()) ? "" : ("1".equals(item.getType()) ? "拒绝原因：" : "退款原因：") + item.getReason() + "，")
                .append(TextUtils.isEmpty(item.getMoney()) ? "" : "退款金额：" + CommonUtils.formatAmount(item.getMoney()) + "，")
                .append(TextUtils.isEmpty(item.getRefund_number()) || "0".equals(item.getRefund_number()) ? "" : "退款数量：" + item.getRefund_number() + item.getUnit());
        String content = sb.toString();
        // Only the first three parts end with "，", so a trailing comma remains only when the
        // quantity part is absent. For example, "A，退款金额：x，" becomes "A，退款金额：x".
        if (content.endsWith("，")) {
            content = content.substring(0, content.length() - 1);
        }
        helper.setText(IdRes.tv_content, content);

        // 物流信息
        if (item.getApply_refund_shipping() != null) {
            // The shipping block appears whenever apply_refund_shipping is non-null. Each of its
            // lines below is hidden on its own when empty, so the block can show with only some
            // lines filled.
            helper.setGone(IdRes.ll_logistics, false);

            // 物流公司
            if (TextUtils.isEmpty(item.getApply_refund_shipping().getCompany())) {
                helper.setGone(IdRes.tv_logistics_company, true);
            } else {
                helper.setGone(IdRes.tv_logistics_company, false);
                // The label and the value are two spans in different colours, grey for the label
                // and dark for the value.
                helper.setText(IdRes.tv_logistics_company,
                        new SpanTextBuilder()
                                .append("物流公司：", Color.parseColor("#777777"), 13, Boolean.FALSE)
                                .append(item.getApply_refund_shipping().getCompany(), Color.parseColor("#333333"), 13, Boolean.FALSE)
                                .build());
            }
            // 物流单号
            if (TextUtils.isEmpty(item.getApply_refund_shipping().getSn())) {
                helper.setGone(IdRes.tv_logistics_num, true);
            } else {
                helper.setGone(IdRes.tv_logistics_num, false);
                helper.setText(IdRes.tv_logistics_num,
                        new SpanTextBuilder()
                                .append("物流单号：", Color.parseColor("#777777"), 13, Boolean.FALSE)
                                .append(item.getApply_refund_shipping().getSn(), Color.parseColor("#333333"), 13, Boolean.FALSE)
                                .build());
            }
            // 联系电话
            if (TextUtils.isEmpty(item.getApply_refund_shipping().getPhone())) {
                helper.setGone(IdRes.tv_logistics_mobile, true);
            } else {
                helper.setGone(IdRes.tv_logistics_mobile, false);
                helper.setText(IdRes.tv_logistics_mobile,
                        new SpanTextBuilder()
                                .append("联系电话：", Color.parseColor("#777777"), 13, Boolean.FALSE)
                                .append(item.getApply_refund_shipping().getPhone(), Color.parseColor("#333333"), 13, Boolean.FALSE)
                                .build());
            }

            // 物流图片
            helper.setGone(IdRes.recyclerView, item.getApply_refund_shipping().getCertificate().size() == 0);
            // When the certificate list is empty the grid is only hidden; the layout manager,
            // decoration and adapter are set up only for a non-empty list.
            RecyclerView recyclerView = (RecyclerView) helper.getView(IdRes.recyclerView);
            if (item.getApply_refund_shipping().getCertificate().size() > 0) {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                int spanCount = 4;
                // Eight dp is converted to pixels for the current screen, then used as the gap in
                // the 4-column grid.
                int spacing = ScreenUtil.dp2px(getContext(), 8.0F);
                boolean includeEdge = false;
                // 复用的条目已有间距时不再重复添加
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
                }
                // A new adapter is created on every bind, so a recycled grid always shows the
                // certificates of the record now bound.
                RefundHistoryImageAdapter adapter = new RefundHistoryImageAdapter(item.getApply_refund_shipping().getCertificate());
                recyclerView.setAdapter(adapter);

                // The media list is built in the same order as the certificates, so the tapped
                // position picks the same entry in the preview.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < item.getApply_refund_shipping().getCertificate().size(); i++) {
                    selectList.add(GlideEngine.getImageMedia(item.getApply_refund_shipping().getCertificate().get(i)));
                }
                // The lambda captures this bind's selectList, so a later rebind of the row
                // installs a new listener with its own list.
                adapter.setOnItemClickListener((adapter1, view, position) -> previewShippingImage(selectList, adapter1, view, position));
            }

            // 补充描述
            if (TextUtils.isEmpty(item.getApply_refund_shipping().getCommit())) {
                helper.setGone(IdRes.tv_logistics_desc, true);
            } else {
                helper.setGone(IdRes.tv_logistics_desc, false);
                helper.setText(IdRes.tv_logistics_desc,
                        new SpanTextBuilder()
                                .append("补充描述：" + item.getApply_refund_shipping().getCommit(), Color.parseColor("#333333"), 13, Boolean.FALSE)
                                .build());
            }
        } else {
            helper.setGone(IdRes.ll_logistics, true);
        }
        /** 退款凭证*/
        if (item.getCertificate() != null && item.getCertificate().size() > 0) {
            // The refund-certificate section shows only when the list is non-null and has at least
            // one entry; a null or empty list hides ll_refund entirely.
            helper.setGone(IdRes.ll_refund, false);
            helper.setGone(IdRes.refund_recyclerView, item.getCertificate().size() == 0);
            RecyclerView recyclerView = (RecyclerView) helper.getView(IdRes.refund_recyclerView);
            if (item.getCertificate().size() > 0) {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                int spanCount = 4;
                int spacing = ScreenUtil.dp2px(getContext(), 8.0F);
                boolean includeEdge = false;
                // 复用的条目已有间距时不再重复添加
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
                }
                RefundHistoryImageAdapter adapter = new RefundHistoryImageAdapter(item.getCertificate());
                recyclerView.setAdapter(adapter);

                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < item.getCertificate().size(); i++) {
                    selectList.add(GlideEngine.getImageMedia(item.getCertificate().get(i)));
                }
                adapter.setOnItemClickListener((adapter1, view, position) -> previewRefundImage(selectList, adapter1, view, position));
            }

        } else {
            helper.setGone(IdRes.ll_refund, true);
        }


        // 申请描述
        if (TextUtils.isEmpty(item.getApply_comment())) {
            // The applicant's comment goes into a single dark span, with its label joined into the
            // same text.
            helper.setGone(IdRes.tv_refund_desc, true);
        } else {
            helper.setGone(IdRes.tv_refund_desc, false);
            helper.setText(IdRes.tv_refund_desc,
                    new SpanTextBuilder()
                            .append("退款描述：" + item.getApply_comment(), Color.parseColor("#333333"), 13, Boolean.FALSE)
                            .build());
        }
    }

    /**
     * The previewer is chosen from the type computed from media.getMimeType(). Any type other than 2 or 3
     * opens the image gallery at position across the whole list. The position must be inside the
     * list, or list.get throws.
     */
    private void previewShippingImage(List<LocalMedia> list, BaseQuickAdapter adapter, View view, int position) {
        LocalMedia media = list.get(position);
        // PictureMimeType.getMimeType turns the media's MIME string into the int code that the
        // switch dispatches on.
        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
        switch (mimeType) {
            case 2:
                // 预览视频
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
            default:
                // 预览图片
                PictureSelector.create(activity)
                        .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, list);
                break;
        }
    }

    /**
     * Uses the same MIME-type dispatch as previewShippingImage, but it is public and wired to the
     * refund-certificate grid, so its list and position come from item.getCertificate().
     */
    public final void previewRefundImage(List<LocalMedia> list, BaseQuickAdapter adapter, View view, int position) {
        LocalMedia media = list.get(position);
        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
        switch (mimeType) {
            case 2:
                // 预览视频
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
            default:
                // 预览图片
                PictureSelector.create(activity)
                        .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, list);
                break;
        }
    }
}
