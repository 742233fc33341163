package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentReceiveHelper {

    private ContentReceiveHelper() {
    }

    /**
     * Hands the content to the view; what the view leaves, or null when it took all.
     */
    public static ContentInfoCompat performReceiveContent(ContentReceivingView view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent((View) view, payload);
    }
}
