/*
 * Builds an opencsv CSVReader over a character stream from a prepared parser, an error locale and
 * two lists of validators, then hands out its rows one at a time until close. Each validator is
 * registered in list order. Line validators see each raw line, and row validators see each parsed
 * row.
 */
package unnamed;

import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.exceptions.CsvValidationException;
import com.opencsv.validators.LineValidator;
import com.opencsv.validators.RowValidator;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.Locale;

/**
 * Reads CSV rows through opencsv, with the given line and row validators.
 */
public final class CsvFileReader implements Closeable {

    private final CSVReader reader;

    public CsvFileReader(Reader reader, CsvLineParser parser, Locale errorLocale, ListHolder lineValidators, ListHolder rowValidators) {
        CSVReaderBuilder builder = new CSVReaderBuilder(reader).withCSVParser(parser.parser).withErrorLocale(errorLocale);
        // Items of the wrong kind fail the cast with ClassCastException.
        for (Object validator : lineValidators.items) {
            builder.withLineValidator((LineValidator) validator);
        }
        for (Object validator : rowValidators.items) {
            builder.withRowValidator((RowValidator) validator);
        }
        this.reader = builder.build();
    }

    /**
     * The next row's cells, or null at the end.
     */
    public String[] readNext() throws IOException, CsvValidationException {
        return reader.readNext();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
