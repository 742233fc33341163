package unnamed;

/**
 * Shows a screen's data anew.
 */
public interface ActionCallback {

    void refresh();
}
