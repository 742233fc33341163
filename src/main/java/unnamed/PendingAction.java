/*
 * Pairs a check of whether work is waiting with the call that performs it.
 */
package unnamed;

public interface PendingAction {

    boolean isPending();

    void execute();
}
