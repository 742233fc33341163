package unnamed;

import com.opencsv.CSVParser;
import com.opencsv.CSVParserBuilder;

import java.util.Locale;

/**
 * Splits CSV lines at the separator, through opencsv.
 */
public final class CsvLineParser {

    public final CSVParser parser;

    public CsvLineParser(char separator, Locale errorLocale) {
        parser = new CSVParserBuilder().withSeparator(separator).withErrorLocale(errorLocale).build();
    }
}
