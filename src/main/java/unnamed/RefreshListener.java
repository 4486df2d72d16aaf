package unnamed;

/**
 * Called when the location mode changes (see LifecycleHelper).
 */
public interface RefreshListener {
    void onRefresh();
}
