/*
 * Shows one slot per upload item. A slot with no url is a "select file" placeholder that may show
 * the size limit. A filled slot shows the file name with a video status when fileType is "2", or
 * otherwise a Glide-loaded thumbnail with an image status. deletable decides whether filled slots
 * get the delete icon. The adapter is untyped and convert casts each item to UploadFileBean, so
 * the list must hold only that type.
 */
package com.evdania.ddshop.view.adapter.questionnaireSurvey;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class UploadFileAdapter extends BaseQuickAdapter {

    /**
     * When false, every slot hides its delete icon.
     */
    public boolean deletable = true;
    /**
     * Shown as given: "5" yields "选择文件(不超过5M)". An empty or null value omits the limit.
     */
    public String maxSizeMb;
    /**
     * "2" selects the video layout; any other value, null included, takes the image path.
     */
    public String fileType;

    public UploadFileAdapter(String maxSizeMb, String fileType, List<QuestionnaireSurveyBean.UploadFileBean> files) {
        super(LayoutRes.item_questionnaire_survey_upload_file, files);
        this.maxSizeMb = maxSizeMb;
        this.fileType = fileType;
    }

    public void showUploadFile(BaseViewHolder helper, QuestionnaireSurveyBean.UploadFileBean file) {
        TextView textView = helper.getView(IdRes.tv_upload_msg);
        RelativeLayout view = helper.getView(IdRes.rl_image_bg);
        // Hidden first so a recycled slot does not keep an earlier video name.
        helper.setGone(IdRes.tv_video_name, true);


        // A null or empty url counts as an empty slot.
        if (TextUtils.isEmpty(file.getUrl())) {
            helper.setVisible(IdRes.ll_empty_pic_layout, true);
            helper.setGone(IdRes.iv_item_pic, true);
            helper.setGone(IdRes.iv_delete_pic, true);
            StringBuffer buffer = new StringBuffer();
            buffer.append("选择文件");
            if (!TextUtils.isEmpty(maxSizeMb)) {
                buffer.append("(不超过");
                buffer.append(maxSizeMb);
                buffer.append("M)");
            }
            textView.setText(buffer);
            textView.setTextColor(Color.parseColor("#999999"));
            view.setBackgroundResource(DrawableRes.bg_add_report_pic);

        } else {
            helper.setGone(IdRes.ll_empty_pic_layout, true);
            helper.setVisible(IdRes.iv_delete_pic, true);
            if ("2".equals(fileType)) {
                helper.setVisible(IdRes.tv_video_name, true);
                helper.setText(IdRes.tv_video_name, file.getName());
                textView.setText("上传视频完成");
                helper.setVisible(IdRes.iv_item_pic, false);
            } else {
                helper.setVisible(IdRes.iv_item_pic, true);
                GlideEngine.loadImage(getContext(), file.getUrl(),
                        (ImageView) helper.getView(IdRes.iv_item_pic), 10.0F);
                textView.setText("上传图片完成");
            }

            // The same status color is used for both video and image once a file is present.
            textView.setTextColor(Color.parseColor("#FFFF0000"));

        }

        // This final check overrides the earlier visibility: a filled slot shows delete only when
        // deletable is true.
        if (deletable && !TextUtils.isEmpty(file.getUrl())) {
            helper.setVisible(IdRes.iv_delete_pic, true);
        } else {
            helper.setGone(IdRes.iv_delete_pic, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Any item of another type throws ClassCastException here.
        showUploadFile(helper, (QuestionnaireSurveyBean.UploadFileBean) item);
    }


}
