package unnamed;

import android.view.MenuItem;

/**
 * Hears a menu item picked.
 */
public interface MenuCallback {

    void onMenuItemClick(MenuItem item);
}
