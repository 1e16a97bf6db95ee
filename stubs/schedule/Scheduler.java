// Stand-in for the location SDK's scheduler; start() only marks it started.
package schedule;

public final class Scheduler {
    private static final Scheduler INSTANCE = new Scheduler();

    private volatile boolean started;

    private Scheduler() {
    }

    public static Scheduler instance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
