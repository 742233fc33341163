/*
 * Callback that receives a ComponentSupport through its single onResult method.
 */
package unnamed;

public interface ResultListener {
  void onResult(ComponentSupport result);
}
