/*
 * Downloads the file at the URL stored in MyApplication's downPath into the app's external
 * Downloads directory using FileDownloader, and reports its state as broadcasts. Each
 * onStartCommand starts a new download task. The listener sends "PROGRESS" with a percentage (at
 * most one every 100 ms, timed through a timestamp kept on MyApplication), "SUCCESS" with 100 and
 * the saved file path, and "ERROR" with -1. The other callbacks only log.
 */
package com.evdania.ddshop.util;


import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.evdania.ddshop.app.MyApplication;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Arrays;
import java.util.List;

public class DownloadService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startDownLoad();
        // The start mode is whatever Service's default implementation returns.
        return super.onStartCommand(intent, flags, startId);
    }

    public void startDownLoad(){
        String dirName = MyApplication.getInstance().downPath;
        // The saved file name is the last "/" segment of the URL; for example a URL ending in
        // "/shop.apk" saves to Downloads/shop.apk.
        List<String> strsList = Arrays.asList(dirName.split("/"));
        String fileName = strsList.get(strsList.size()-1);
        String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/"+fileName;
        FileDownloader.getImpl().create(MyApplication.getInstance().downPath)
                .setPath(file)
                .setListener(new FileDownloadListener(){

                                 @Override
                                 public void blockComplete(BaseDownloadTask task) {
                                     // Success is broadcast from blockComplete rather than
                                     // completed. Receivers read the file location from the
                                     // "filePath" extra.
                                     Intent intent = new Intent("SUCCESS");
                                     intent.putExtra("progress", 100);
                                     intent.putExtra("filePath",task.getPath());
                                     // The broadcast carries only an action name, so any receiver
                                     // registered for "SUCCESS" gets it.
                                     sendBroadcast(intent);
                                     Log.d("xiaoyu blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:"+ task.getFilename()+ ",speed:" + task.getSpeed() + ",isReuse:"+task.isReusedOldFile());
                                 }
                                 @Override
                                 public void completed(BaseDownloadTask task) {
                                     Log.d("xiaoyu completed", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:"+ task.getFilename()+ ",speed:" + task.getSpeed() + ",isReuse:"+task.isReusedOldFile());

                                 }
                                 @Override
                                 public void connected(BaseDownloadTask task, String etag, boolean acceptRange, int totalLength, int blocksCount) {
                                     Log.d("xiaoyu", "connected taskId:" + task.getId() + ",soFarBytes:" + totalLength+ ",totalBytes:"+blocksCount+ ",percent:" + totalLength * 1.0 / blocksCount + ",speed:" + task.getSpeed());
                                 }
                                 @Override
                                 public void error(BaseDownloadTask task, Throwable e) {
                                     // Errors broadcast progress -1 and no file path.
                                     Intent intent = new Intent("ERROR");
                                     intent.putExtra("progress", -1);
                                     sendBroadcast(intent);
                                     Log.d("xiaoyu", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
                                 }
                                 @Override
                                 public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                     Log.d("xiaoyu", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes+ ",totalBytes:"+totalBytes+ ",percent:" + soFarBytes * 1.0 / totalBytes + ",speed:" + task.getSpeed());
                                 }
                                 @Override
                                 public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                     Log.d("xiaoyu", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes+ ",totalBytes:"+totalBytes+ ",percent:" + soFarBytes * 1.0 / totalBytes);
                                 }
                                 @Override
                                 public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                     // 限制进度广播频率，至少间隔100ms
                                     if(System.currentTimeMillis()-MyApplication.getInstance().currentTime>100){
                                         Intent intent = new Intent("PROGRESS");
                                         intent.putExtra("progress", (int)((soFarBytes * 1.0 / totalBytes)*100));
                                         sendBroadcast(intent);
                                         MyApplication.getInstance().currentTime = System.currentTimeMillis();
                                     }

                                     Log.d("xiaoyu", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes+ ",totalBytes:"+totalBytes+ ",percent:" + soFarBytes * 1.0 / totalBytes + ",speed:" + task.getSpeed());
                                 }
                                 @Override
                                 public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                                 }
                                 @Override
                                 public void warn(BaseDownloadTask task) {
                                     Log.d("xiaoyu", "warn taskId:" + task.getId());
                                 }}).start();
    }

    /**
     * throw null raises a NullPointerException, so a bindService call fails; the service works
     * only through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // 不支持绑定
        throw null;
    }
}
