// Stand-in for mobi.android.permissionsdk (permission SDK, not served by a registry).
package mobi.android.permissionsdk;

/** One permission and its state after a request: 0 granted, 1 denied (may ask again), 2 denied for good. */
public class Permission {
    public static final int GRANTED = 0;
    public static final int RATIONALE = 1;
    public static final int DENIED = 2;

    private final String name;
    private final int state;

    public Permission(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return state == GRANTED;
    }

    public boolean shouldRationale() {
        return state == RATIONALE;
    }

    public boolean isDenied() {
        return state == DENIED;
    }
}
