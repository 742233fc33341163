package unnamed;

/**
 * Hears that a task is cancelled.
 */
public interface CancelCallback {

    void onCancel();
}
