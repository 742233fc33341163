package unnamed;

/**
 * Closes a dialog once its work is done.
 */
public interface DismissCallback {

    void resetTagEdit();
}
