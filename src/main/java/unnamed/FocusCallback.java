package unnamed;

/**
 * Hears a search field gain or lose the focus.
 */
public interface FocusCallback {

    void onSearchFocusChange(boolean hasFocus);
}
