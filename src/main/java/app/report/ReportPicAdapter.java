/*
 * Binds each report image to one list row. A row whose image URL is empty shows the placeholder
 * layout; a row with a URL shows the picture, loaded through GlideEngine. The delete icon appears
 * only when the adapter's deletable flag is set and the row has a URL. The upload hint appears
 * only on the final row of the data.
 */
package app.report;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class ReportPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {
    /**
     * Defaults to true, so the one-argument constructor leaves deletion on; bindImage reads it on
     * every bind, so a change takes effect as rows are rebound.
     */
    public boolean deletable = true;

    public ReportPicAdapter(List<CustomAddReportBean.ReportImage> data) {
        super(LayoutRes.item_custom_add_report_pic, data);
    }

    public ReportPicAdapter(List<CustomAddReportBean.ReportImage> data, boolean deletable) {
        super(LayoutRes.item_custom_add_report_pic, data);
        this.deletable = deletable;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean.ReportImage item) {
        bindImage(helper,item);

    }

    // Shows either the picture or the empty placeholder; the upload hint only on the last item.
    public void bindImage(BaseViewHolder helper, CustomAddReportBean.ReportImage imageBean){
        if (TextUtils.isEmpty(imageBean.getUrl())) {
            helper.setVisible(IdRes.ll_empty_pic_layout, true);
            helper.setGone(IdRes.iv_item_pic, true);
            helper.setGone(IdRes.iv_delete_pic, true);
        } else {
            helper.setGone(IdRes.ll_empty_pic_layout, true);
            helper.setVisible(IdRes.iv_item_pic, true);
            GlideEngine.loadUrlImage(helper.itemView.getContext(), imageBean.getUrl(), helper.getView(IdRes.iv_item_pic));
            // The deletable check just below overrides this setting and alone decides the delete
            // icon.
            helper.setVisible(IdRes.iv_delete_pic, true);
        }

        if (deletable && !TextUtils.isEmpty(imageBean.getUrl())) {
            helper.setVisible(IdRes.iv_delete_pic, true);
        } else {
            helper.setGone(IdRes.iv_delete_pic, true);
        }

        // With three images, only position 2 shows the hint, and positions 0 and 1 hide it.
        if (getItemPosition(imageBean) == getData().size() - 1) {
            helper.setVisible(IdRes.tv_upload_msg, true);
        } else {
            helper.setGone(IdRes.tv_upload_msg, true);
        }
    }

}
