/*
 * Sums a float array; an empty array gives 0, and {1.5, 2.5} gives 4.
 */
package unnamed;

public final class FloatArrayMath {

    private FloatArrayMath() {
    }

    public static float sum(float[] values) {
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
