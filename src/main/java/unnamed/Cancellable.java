package unnamed;

/**
 * Work that can be stopped.
 */
public interface Cancellable {

    void cancel();
}
