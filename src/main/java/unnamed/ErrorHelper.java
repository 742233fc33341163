package unnamed;

public final class ErrorHelper {

    private ErrorHelper() {
    }

    /**
     * Refuses an argument that none of the caller's cases takes.
     */
    public static void raise() {
        throw new IllegalArgumentException();
    }
}
