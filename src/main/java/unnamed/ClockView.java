/*
 * A final class that adds nothing to Utils and cannot be subclassed.
 */
package unnamed;

public final class ClockView extends Utils
{
}
