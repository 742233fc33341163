package unnamed;

import java.io.IOException;

/**
 * Text that JSON does not allow.
 */
public class JsonFormatException extends IOException {

    public JsonFormatException(String message) {
        super(message);
    }
}
