/*
 * Reads a JSON string as a java.util.Currency looked up by its code, and writes a Currency back as
 * its currency code.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends ValueAdapter
{
    @Override
    public final Object read(JsonInput reader) {
        String jsonValue = reader.readString();
        try {
            // An unknown code makes getInstance throw IllegalArgumentException, which is reported
            // together with the reader's current path.
            return Currency.getInstance(jsonValue);
        } catch (IllegalArgumentException e) {
            ErrorHelper.reportParseError(Helpers.buildMessage("Failed parsing '", jsonValue, "' as Currency; at path "), reader.describePath(true), e);
            return null;
        }
    }

    @Override
    public final void write(JsonOutput writer, Object object) throws IOException {
        writer.writeString(((Currency) object).getCurrencyCode());
    }
}
