/*
 * Shows a PDF from a web address, taken either from the "title" and "data" extras that start sets
 * or from a deep-link URI carrying "appShowContractDetail?url=". loadPdf opens the stream on a
 * background task and gives it to the PDF view on the main thread. If the stream cannot be opened
 * or loading throws, it hands the address to a browser and closes the screen.
 */
package com.evdania.ddshop.view.activity;

import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.evdania.ddshop.databinding.ActivityPdfviewerBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WebPDFActivity extends BaseBindingActivity {

    public ActivityPdfviewerBinding binding;

    public String title, data;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_pdfviewer;
    }

    /**
     * Putting the "data" extra is what sends handleIntent down the extras path.
     */
    public static void start(Context context, String title, String data) {
        Intent starter = new Intent(context, WebPDFActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        binding = (ActivityPdfviewerBinding) super.binding;
        binding.ivBack.setOnClickListener(this::onBackClick9);


        handleIntent(getIntent());
    }

    private void onBackClick9(View v) {
        finish();
    }


    /**
     * On the extras path, a blank title or address becomes "", and an empty address makes loadPdf
     * return without loading. On the deep-link path, the whole URI text is split on the marker and
     * the part after it loads only with an http or https scheme; if the marker ends the text,
     * split drops the empty tail, split[1] throws, and the catch just logs it.
     */
    private void handleIntent(Intent it) {
        if (it != null) {

            if (it.hasExtra("data")) {
                title = it.getStringExtra("title");
                data = it.getStringExtra("data");
                if (CommonUtils.isBlank(title)) {
                    title = "";
                }
                if (CommonUtils.isBlank(data)) {
                    data = "";
                }
                binding.tvTitle.setText(title);
                binding.titleBar.setVisibility(View.VISIBLE);
                loadPdf(data);
            } else {
                Uri uri = it.getData();
                if (uri != null) {
                    String host = uri.getHost();
                    String complete = uri.toString();
                    if (complete.contains("appShowContractDetail?url=")) {
                        binding.tvTitle.setText("电子合同");
                        binding.titleBar.setVisibility(View.VISIBLE);

                        String[] split = complete.split("appShowContractDetail\\?url=");

                        if (split.length > 0) {

                            try {
                                if (isWebUrl(split[1])) {
                                    loadPdf(split[1]);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for non-empty text whose parsed scheme is http or https, in any letter case.
     */
    private static boolean isWebUrl(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * An empty address returns before any dialog opens. The one-element array lets the background
     * task hand its stream to onPostExecute; a failed open leaves the slot null, which sends the
     * address to the browser and finishes the activity, as does an exception while loading the
     * view.
     */
    public final void loadPdf(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        CommonUtils.showLoadingDialog(this);
        InputStream[] inputStreams = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... url) {
                try {
                    // Network I/O runs here, off the main thread.
                    inputStreams[0] = new URL(data).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                CommonUtils.cancelLoadingDialog();
                if (inputStreams[0] == null) {
                    CommonUtils.goToBrowser(WebPDFActivity.this, data);
                    WebPDFActivity.this.finish();
                    return;
                }
                try {
                    binding.pdfView.fromStream(inputStreams[0])
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .fitEachPage(true)
                            .load();
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.goToBrowser(WebPDFActivity.this, data);
                    WebPDFActivity.this.finish();
                }
            }
        }.execute();
    }
}
