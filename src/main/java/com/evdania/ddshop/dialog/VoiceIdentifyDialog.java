/*
 * Starts recording a WAV clip as soon as the view is set up, stops when the finish button is
 * pressed or the recorder reports its maximum duration, then uploads the file and passes the
 * returned file value to OnUploadSuccessListener. Recording goes through the shared
 * AudioRecordUtil2 instance. recordStopped lets onDestroyView skip stop when the finish path
 * already ran, and the finish listener is cleared there so the singleton no longer calls into this
 * view.
 */
package com.evdania.ddshop.dialog;

import app.resources.DrawableRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogVoiceIdentifyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.audio.EnterMaxDurationRecordListener;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;

import text.SpanTextBuilder;

public class VoiceIdentifyDialog extends BaseDialogFragment {

    private DialogVoiceIdentifyBinding binding;
    private OnUploadSuccessListener listener;
    private boolean recordStopped;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_voice_identify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The arguments bundle stays empty; the listener is kept only in a field.
     */
    public static VoiceIdentifyDialog newInstance(OnUploadSuccessListener listener) {

        Bundle args = new Bundle();
        VoiceIdentifyDialog fragment = new VoiceIdentifyDialog();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogVoiceIdentifyBinding) dataBinding;
        Glide.with(context).asGif()
                .load(DrawableRes.record_voice)
                .into(binding.ivRecording);

        binding.tvVoiceIdentifyDesc.setText(new SpanTextBuilder().append("（仅支持单条")
                        .appendColored("单条", Color.parseColor("#f71111"))
                        .append("识别）")
                .build());

        // Reaching the maximum duration fires the finish button, so both endings share
        // onRecordFinish and the same path.
        AudioRecordUtil2.getInstance().setFinishRecordListener(new EnterMaxDurationRecordListener() {
            @Override
            public void finishRecord() {
                binding.stvRecordVoiceFinish.callOnClick();
            }
        });
        // A millisecond timestamp gives each recording its own name in the app's external cache
        // directory.
        String fileName = System.currentTimeMillis() + "";
        String path = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + fileName + "address.wav";
        AudioRecordUtil2.getInstance().start(path);
        Log.d(tag, "initView: path" + path);
        binding.stvRecordVoiceFinish.setMSolid(CommonUtils.getMainColor());
        binding.stvRecordVoiceFinish.setOnClickListener(view -> onRecordFinish(path, view));
    }

    /**
     * 录音完成
     */
    private void onRecordFinish(String path, View view) {
        // The recorder is stopped before the upload starts, so the file is complete when it is
        // sent.
        AudioRecordUtil2.getInstance().stop();
        recordStopped = true;
        uploadVoice(path);
    }

    private void uploadVoice(String path) {
        HashMap<String, String> params = new HashMap<>();
        // The upload sends an "auth" form field set to "0" along with the file.
        params.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", VoiceIdentifyDialog.this, params, new File(path), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                // The value passed on is the file field of the response's data object.
                String s = response.body().getData().getFile();
                Log.d(tag, "upload: " + s);
                // Without a listener the dialog stays open after the upload; dismiss is wrapped so
                // an exception there is logged and the listener still gets the result.
                if (listener != null) {
                    try {
                        VoiceIdentifyDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(tag, "upload:error " + e.toString());
                    }

                    listener.onSuccess(s);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Closing the dialog without pressing finish still stops the recorder, and nothing is
        // uploaded.
        if (!recordStopped) {
            AudioRecordUtil2.getInstance().stop();
            recordStopped = true;
        }
        // Clears the listener so a later duration limit does not click a button on this destroyed
        // view.
        AudioRecordUtil2.getInstance().setFinishRecordListener(null);
        super.onDestroyView();
    }

    public interface OnUploadSuccessListener {
        void onSuccess(String path);
    }

    public void setListener(OnUploadSuccessListener listener) {
        this.listener = listener;
    }
}
