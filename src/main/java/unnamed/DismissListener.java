/*
 * Single-method callback run when something is dismissed.
 */
package unnamed;

public interface DismissListener {
  void onDismiss();
}
