// Stand-in for the location SDK's core engine: holds what SdkInitializer installs; runs no positioning.
package core;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import listener.ListenerImpl;
import network.NetworkHandler;
import provider.ConfigProvider;
import provider.Processor;
import provider.StrategyProvider;
import report.Reporter;
import sink.DataSink;
import support.LogPrinter;
import task.TaskRunner;
import track.Tracker;

public final class CoreEngine {
    public static boolean enabled;

    static Context context;
    static LogPrinter logger;
    static String filesDir;
    static String externalDir;
    static ListenerImpl callback;
    static TaskRunner taskRunner;
    static DataSink dataSink;
    static Reporter reporter;
    static NetworkHandler networkHandler;
    static Tracker tracker;
    static ConfigProvider configProvider;
    static Handler handler;
    static Processor processor;
    static StrategyProvider strategy;
    private static final Dispatcher DISPATCHER = new Dispatcher();

    private CoreEngine() {
    }

    public static void attach(Context value) {
        context = value;
        enabled = true;
    }

    public static void setLogger(LogPrinter value) { logger = value; }

    public static void setDirs(String files, String external) {
        filesDir = files;
        externalDir = external;
    }

    public static void setCallback(ListenerImpl value) { callback = value; }

    public static void setTaskRunner(TaskRunner value) { taskRunner = value; }

    public static void setDataSink(DataSink value) { dataSink = value; }

    public static void setReporter(Reporter value) { reporter = value; }

    public static void setNetworkHandler(NetworkHandler value) { networkHandler = value; }

    public static void setTracker(Tracker value) { tracker = value; }

    public static void setConfigProvider(ConfigProvider value) { configProvider = value; }

    public static void setHandler(Handler value) { handler = value; }

    public static void setProcessor(Processor value) { processor = value; }

    public static void setStrategy(StrategyProvider value) { strategy = value; }

    public static Dispatcher getDispatcher() {
        return DISPATCHER;
    }

    /** Keeps the handlers that engine messages go to. */
    public static final class Dispatcher {
        private final List<Handler> handlers = new ArrayList<>();

        public synchronized void register(Handler value) {
            if (!handlers.contains(value)) {
                handlers.add(value);
            }
        }
    }
}
