package sdkstate;

/** Whether the HeyTap open-id SDK was set up, and whether the phone has its service. */
public final class SdkState {
    public static boolean initialized;
    public static boolean supported;

    private SdkState() {
    }
}
