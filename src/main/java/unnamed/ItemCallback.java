package unnamed;

/**
 * Takes an item that a screen picked.
 */
public interface ItemCallback {

    void onResult(Object item);
}
