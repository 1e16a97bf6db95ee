/*
 * Sets up the SDK runtime in one static call. It turns SDK debug off and attaches the context to
 * Environment and CoreEngine. It then fills SdkParams with fixed version strings and the fields of
 * AutoNaviLocationParam. Next it installs each CoreEngine collaborator, and it starts the
 * Scheduler only after all of these are in place.
 */
package app.init;

import base.Config;
import base.Environment;

import listener.ListenerImpl;

import params.SdkParams;

import provider.DeviceUtil;
import provider.ConfigProvider;
import provider.StrategyProvider;
import provider.Processor;

import android.content.Context;
import android.os.Looper;

import com.amap.location.sdk.api.AutoNaviLocationParam;

import network.NetworkHandler;

import report.Reporter;

import schedule.Scheduler;

import sdk.SdkConfig;

import sink.DataSink;

import support.LogPrinter;
import support.MessageHandler;

import task.TaskRunner;

import track.Tracker;

/**
 * SDK 初始化器。
 */
// Composition root
public abstract class SdkInitializer {
    /**
     * 初始化 SDK 运行环境并注册必要的核心模块。
     *
     * @param context 应用上下文
     * @param param 初始化参数
     * @param looper 消息循环
     */
    public static void initialize(Context context, AutoNaviLocationParam param, Looper looper) {
        SdkConfig.setDebug(false);

        Environment.init(context);

        core.CoreEngine.attach(context);

        core.CoreEngine.enabled = false;

        core.CoreEngine.setLogger(new LogPrinter());
        // Hands CoreEngine the absolute paths of the app's internal files directory and its
        // app-specific external files directory.
        core.CoreEngine.setDirs(context.getFilesDir().getAbsolutePath(), context.getExternalFilesDir(null).getAbsolutePath());

        // SdkParams
        SdkParams.setVersionName("15.20.00.121");

        SdkParams.setPackageName(context.getPackageName());
        SdkParams.setSdkVersion("15.20.00.121");
        SdkParams.setBuildCode("1520");
        SdkParams.setDeviceId(DeviceUtil.getDeviceId());

        // The flag defaults to 6 and is replaced with 12 only when param.j is true. So param.j
        // false leaves 6, and param.j true ends with 12.
        SdkParams.setFlag((byte) 6);

        if (param.j) {
            SdkParams.setFlag((byte)12);
        }

        // set version type , default STANDARD
        if(param.k == AutoNaviLocationParam.LocationVersionType.WANXIANG) {
            SdkParams.setVersionType("WANXIANG");
        }else{
            SdkParams.setVersionType("STANDARD");
        }
        SdkParams.setApiKey(param.a);
        SdkParams.setAppKey(param.b);
        SdkParams.setChannel(param.c);
        SdkParams.setSecret(param.d);
        SdkParams.setMode(param.e);
        SdkParams.setEnvironment(param.e);

        core.CoreEngine.setCallback(new ListenerImpl());

        Config.Builder builder = new Config.Builder();
        // The builder's debug field is set directly before the Config is built and stored in
        // SdkParams.
        builder.debug = true;
        SdkParams.setConfig(new Config(builder));


        core.CoreEngine.setTaskRunner(new TaskRunner());

        core.CoreEngine.setDataSink(new DataSink());

        core.CoreEngine.setReporter(new Reporter());

        core.CoreEngine.setNetworkHandler(new NetworkHandler());

        core.CoreEngine.setTracker(new Tracker());

        core.CoreEngine.setConfigProvider(new ConfigProvider(param.f));

        // One handler, bound to the caller's looper, is both set on CoreEngine and registered with
        // the CoreEngine dispatcher.
        MessageHandler handler = new MessageHandler(looper);
        core.CoreEngine.setHandler(handler);

        core.CoreEngine.getDispatcher().register(handler);

        core.CoreEngine.setProcessor(new Processor());

        core.CoreEngine.setStrategy(new StrategyProvider(param.g));

        // This start runs last, so every CoreEngine collaborator above is already installed when
        // the scheduler begins.
        Scheduler.instance().start();
    }
}
