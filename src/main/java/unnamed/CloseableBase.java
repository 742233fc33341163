/*
 * Abstract BaseResource that can also be closed, including with try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends BaseResource implements Closeable, AutoCloseable {

    static {
        BaseResource.instance.getClass();
    }

}
