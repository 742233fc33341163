package unnamed;

import com.google.gson.JsonParseException;

/**
 * A JSON value that cannot be read as the type asked for.
 */
public class JsonReadException extends JsonParseException {

    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
