/*
 * Destination for bytes taken from a DataBuffer, with flush, a close that declares no checked
 * exception, and an IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {

    @Override
    void close();

    void write(DataBuffer source, long byteCount);

    @Override
    void flush() throws IOException;

    IoTimeout timeout();
}
