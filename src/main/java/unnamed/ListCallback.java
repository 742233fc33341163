package unnamed;

/**
 * Shows a loaded list.
 */
public interface ListCallback {

    void showExportList(Object exports);
}
