package unnamed;

public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /**
     * Always throws: an unchecked exception with the message and its cause.
     */
    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
