/*
 * Holds a key, version, callback and context, and register enqueues a PendingRequest built from
 * them on the RequestManager returned by getInstance.
 */
package unnamed;

import android.content.Context;

public final class SubscriptionTask {
    public final RequestManager manager;
    public final Context context;
    public final String key;
    public final int version;
    /**
     * The callback is passed to the PendingRequest unchanged, together with the key and version.
     */
    public final RequestCallback callback;

    public SubscriptionTask(RequestManager manager, Context context, String key, int version, RequestCallback callback) {
        this.manager = manager;
        this.context = context;
        this.key = key;
        this.version = version;
        this.callback = callback;
    }

    public final void register(Object result) {
        RequestManager.getInstance().enqueue(this.context, new PendingRequest(this.key, this.version, this.callback));
    }
}
