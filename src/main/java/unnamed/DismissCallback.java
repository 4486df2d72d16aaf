package unnamed;

/**
 * What a dialog button or a cancel runs before the dialog closes.
 */
public interface DismissCallback {
    void onDismiss();
}
