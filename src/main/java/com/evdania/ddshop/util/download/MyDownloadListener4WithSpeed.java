/*
 * Shows an okdownload task's progress in a ProgressDialog and sets the ItemInfo's status when the
 * task ends. Offsets are shown in whole kilobytes. Only infoReady, progress and taskEnd act; the
 * other callbacks are empty.
 */
package com.evdania.ddshop.util.download;

import android.app.ProgressDialog;

import com.evdania.ddshop.bean.ItemInfo;
import com.hjq.toast.ToastUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

/**
 * 安装包下载进度：以 KB 显示在进度框中，完成后打开安装
 */
public class MyDownloadListener4WithSpeed extends DownloadListener4WithSpeed {

    /**
     * Lengths are divided by 1024 and truncated. For example, a 5,000,000-byte file gives a
     * maximum of 4882.
     */
    private static final long KB = 1024;

    private final ItemInfo item;
    private final ProgressDialog progressDialog;

    public MyDownloadListener4WithSpeed(ItemInfo item, ProgressDialog progressDialog) {
        this.item = item;
        this.progressDialog = progressDialog;
    }

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        if (progressDialog != null) {
            // Both the maximum and the current offset are set here, so a download resumed from a
            // breakpoint starts part of the way along.
            progressDialog.setMax((int) (info.getTotalLength() / KB));
            progressDialog.setProgress((int) (info.getTotalOffset() / KB));
        }
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        // currentOffset counts the whole task, not one block, so it matches the maximum set in
        // infoReady.
        if (progressDialog != null) progressDialog.setProgress((int) (currentOffset / KB));
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
    }

    /** Done: the item is marked 3 and its installer opens; a cancel (pause) keeps its state; an error lets it start again. */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        // A cancel returns before the dialog is dismissed, so the dialog stays as it is.
        if (cause == EndCause.CANCELED) return;
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (cause == EndCause.COMPLETED) {
            item.status = 3;
            // The installer opens with the dialog's context and finds the file by item.fileName in
            // the download folder. Without a dialog the status still becomes 3, but nothing is
            // installed.
            if (progressDialog != null) Utils.installApk(progressDialog.getContext(), item.fileName);
        } else {
            // Any end cause other than completed or canceled counts as a failure, and the item
            // goes back to status 0.
            item.status = 0;
            ToastUtils.show("下载失败");
        }
    }
}
