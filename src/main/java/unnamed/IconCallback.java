package unnamed;

/**
 * Refreshes the state of a layout's icon.
 */
public interface IconCallback {

    void updateClearButton();
}
