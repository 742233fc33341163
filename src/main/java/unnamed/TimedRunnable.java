/*
 * Abstract Runnable that carries a mutable millisecond time and a boolean flag, both set in the
 * constructor.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long timeMs;
    public boolean readPtr;

    public TimedRunnable(long timeMs, boolean readPtr) {
        this.timeMs = timeMs;
        this.readPtr = readPtr;
    }
}
