package cache;

/**
 * Implementations supply device identifiers and whether the app runs in the background.
 */
public interface DeviceInfo
{
    /**
     * Android ID of the device
     */
    String getAndroidId();

    /**
     * Subscriber identifier of the SIM card
     */
    String getSubscriberId();

    /**
     * Is the app running in the background?
     */
    boolean isBackgroundRunning();
}
