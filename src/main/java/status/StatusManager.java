package status;

/**
 * App-wide switch that, while enabled, keeps an activity page from being left with Back.
 */
public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    private boolean enabled;

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
