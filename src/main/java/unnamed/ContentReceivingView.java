package unnamed;

/**
 * A view that takes content through the listener that ViewCompat.setOnReceiveContentListener
 * gives it; only views implement it.
 */
public interface ContentReceivingView {
}
