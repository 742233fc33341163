/*
 * Mutable pair of float coordinates; both start at zero unless given.
 */
package unnamed;

public final class FloatPoint {
    public float x;
    public float y;

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FloatPoint(int i) {
    }
}
