package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JSON reader with a strictness level: 1 reads leniently (NaN and infinities pass).
 */
public class JsonStreamReader extends JsonReader {

    public int strictness;

    public JsonStreamReader(Reader in, int strictness) {
        super(in);
        this.strictness = strictness;
        setLenient(strictness == 1);
    }

    @Override
    public String nextString() throws JsonFormatException {
        try {
            return super.nextString();
        } catch (IOException exception) {
            throw asFormatException(exception);
        }
    }

    @Override
    public double nextDouble() throws JsonFormatException {
        try {
            return super.nextDouble();
        } catch (IOException exception) {
            throw asFormatException(exception);
        }
    }

    private static JsonFormatException asFormatException(IOException exception) {
        if (exception instanceof JsonFormatException) {
            return (JsonFormatException) exception;
        }
        JsonFormatException formatException = new JsonFormatException(exception.getMessage());
        formatException.initCause(exception);
        return formatException;
    }

    /**
     * The path of the value just read when previous is true, else of the next one.
     */
    public String getPath(boolean previous) {
        return previous ? getPreviousPath() : getPath();
    }
}
