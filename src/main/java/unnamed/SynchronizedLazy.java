/*
 * Thread-safe lazy holder: the first getValue runs the initializer once under a lock, stores the
 * result and drops the initializer. Later calls read the volatile field without locking.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable {

    /**
     * The Uninitialized sentinel, not null, marks the unset state, so an initializer may return
     * null.
     */
    public volatile Object value = Uninitialized.INSTANCE;

    public final Object lock;

    public SynchronizedLazy(Initializer initializer) {
        this.initializer = initializer;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object v1 = this.value;
        if (v1 != Uninitialized.INSTANCE)
            return v1;

        synchronized (lock) {
            Object v2 = this.value;
            if (v2 == Uninitialized.INSTANCE) {
                v2 = initializer.create();
                this.value = v2;
                this.initializer = null;
            }
            return v2;
        }
    }

    @Override
    public String toString() {
        return this.value != Uninitialized.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public Initializer initializer;

}
