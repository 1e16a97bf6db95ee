/*
 * Collects feedback text, an optional phone number and up to 8 pictures, then posts them as JSON
 * to the feedback endpoint. Pictures come from a TakePhotoDialog opened by the grid's add
 * callback. Each picked file is uploaded on its own, and the returned path is appended both to the
 * grid adapter and to imagePaths. The submit button validates the inputs in onClick before
 * submitFeedback sends the message, together with imagePaths when any exist. A successful
 * submission finishes the screen after a delay.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityImageFeedBackBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片意见反馈
 */
public class ImageFeedBackActivity extends BaseBindingActivity {

    public ActivityImageFeedBackBinding binding;
    public List<ImageRemarkItem> remarkItems = new ArrayList<>();
    //已上传的图片路径
    public List<String> imagePaths = new ArrayList<>();
    public FeedBackAddPicturesAdapter picturesAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_image_feed_back;
    }

    /**
     * 请求到获取照片的Dialog
     */
    public final void openPhotoDialog(int i) {
        // The last argument limits the selection to the free slots. For example, with 3 pictures
        // already in the grid, at most 5 more can be picked.
        TakePhotoDialog takePhotoDialog = TakePhotoDialog.newInstanceWithCrop(this, new TakePhotoDialog.PickCallback() {

            @Override
            public void onSuccess(String photoPath) {

            }

            @Override
            public void onPicked(List<LocalMedia> filePath) {
                // One multipart upload is sent per picked file, using its compressed path. The
                // uploads finish independently, so their results can arrive in any order.
                for(int index=0;index<filePath.size();index++){

                    HashMap<String, String>  headers = new HashMap<String, String>();
                    headers.put("auth","0");
                    //请求方式一一多部分请求
                    OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload",this,headers,new File(filePath.get(index).getCompressPath()),new DialogCallback<ResponseBean<UploadBean>>(self) {

                        @Override
                        public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                            ImageRemarkItem item = new ImageRemarkItem();
                            item.setPath(response.body().getData().getFile());
                            // remarkItems is cleared before each add, so addAll appends only the
                            // picture just uploaded instead of re-adding earlier ones.
                            remarkItems.clear();
                            remarkItems.add(item);
                            imagePaths.add(response.body().getData().getFile());
                            picturesAdapter.addAll(remarkItems);
                        }
                    });

                }
                // The listener is re-registered after every pick and replaces the previous one
                // with equivalent behaviour.
                picturesAdapter.setOnClickDeleteListener(new FeedBackAddPicturesAdapter.OnClickDeteleListener() {

                    @Override
                    public void onClickDetele(int position) {
                        imagePaths.remove(position);
                    }
                });


            }
        }, 0, 0,false,8-picturesAdapter.getPhotoCount());
        takePhotoDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        binding = (ActivityImageFeedBackBinding) super.binding;
        binding.btnSubmit.setOnClickListener(view -> onClick(view));
        // The 8 passed here matches the 8 used to compute the remaining pick count in
        // openPhotoDialog.
        picturesAdapter = new FeedBackAddPicturesAdapter(this, 8);
        picturesAdapter.setOnClickAddListener(new FeedBackAddPicturesAdapter.OnClickAddPicturesListener() {
            @Override
            public void onAdd(int position) {
                openPhotoDialog(position);
            }

        });
        binding.gridview.setAdapter(picturesAdapter);

        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //更新字数统计时先移除监听，避免重复触发
                binding.etContent.removeTextChangedListener(this);
                // The counter shows the raw length including spaces, which is the same measure the
                // 500-character check in onClick uses.
                binding.tvCount.setText("" + s.toString().length());

                binding.etContent.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //提交按钮点击处理
    private void onClick(View v) {
        // The checks run in order and stop at the first failure: empty content after trimming,
        // more than 500 characters before trimming, then a phone that is non-blank but fails the
        // format check.
        if(TextUtils.isEmpty(binding.etContent.getText().toString().trim())){
            ToastUtils.show("请输入反馈或建议内容");
            return;
        }
        if(binding.etContent.getText().toString().length() > 500){
            ToastUtils.show("最多输入500个字哦!");
            return;
        }
        if(!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !CommonUtils.checkPhone(binding.etPhone.getText().toString())){
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        submitFeedback();
    }

    /**
     * 提交反馈
     */
    public final void submitFeedback(){
        //1、请求参数的map
        HashMap<String,Object> params = new HashMap<>();
        params.put("msg_content",binding.etContent.getText().toString().trim());

        // This tests the untrimmed text, so a phone field of only spaces passes onClick and is
        // sent as an empty string.
        if(!TextUtils.isEmpty(binding.etPhone.getText().toString())){
            params.put("mobile_phone",binding.etPhone.getText().toString().trim());
        }

        //附带已上传的图片路径
        if (imagePaths == null || imagePaths.size() <= 0) {
            //未添加图片时不传
        } else {
            // The paths are sent as a list and the key is omitted entirely when no picture was
            // uploaded.
            params.put("message_img",imagePaths);
        }

        //2、执行网络请求
        //请求方式一一json方式请求
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/feedback/store",this,params,new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //3、结果处理
                ToastUtils.show( "意见反馈成功！");

                // The delay leaves the success toast visible for 2000 ms before the screen closes.
                binding.etContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000L);
            }
        });
    }
}
