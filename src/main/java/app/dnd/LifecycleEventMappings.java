package app.dnd;

/**
 * Switch table from lifecycle state ordinals to the cases used by {@link PermissionWatcher}.
 */
public abstract class LifecycleEventMappings {
    public static final int[] SWITCH_MAP;

    static {
        int[] mappings = new int[androidx.lifecycle.Lifecycle.State.values().length];
        try {
            androidx.lifecycle.Lifecycle.State destroyed = androidx.lifecycle.Lifecycle.State.DESTROYED;
            // Only the ordinal at index 4 maps to case 1; every other state maps to 0 and falls to
            // the default branch.
            mappings[4] = 1;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = mappings;
    }
}
