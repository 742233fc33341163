/*
 * Turns the entries between the configured start and end into rows of strings, then writes them as
 * a timestamped CSV or PDF file in the app's private export folder. getRows is the only source of
 * data. export calls it and returns null when it is empty; otherwise it hands the rows to opencsv
 * or to writePdf. writePdf flattens the rows into text lines with getPdfLines and spreads them
 * over A4 pages. writeLine draws each line and puts a question mark in place of any character the
 * Type 1 font cannot encode.
 */
package com.faltenreich.diaguard.feature.export;

import android.content.Context;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.opencsv.CSVWriter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.EntryLinkDao;
import unnamed.FloatArrayMath;
import unnamed.MeasurementDao;

/**
 * Writes the entries of a range into the export folder as CSV or PDF.
 */
public final class ExportWriter {

    /**
     * Minute precision. All rows of one entry share this string, and getPdfLines relies on that to
     * group them in log style.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
    /**
     * In PDF points: the left edge of every line and the gap between the page top and the header
     * baseline; the footer baseline sits at half of it.
     */
    private static final float MARGIN = 50;
    /**
     * Vertical step between lines in points; with the 10-point font used by writeLine this leaves
     * 4 points between lines.
     */
    private static final float LINE_HEIGHT = 14;

    private ExportWriter() {
    }

    /**
     * Only builds the path under the app's internal files directory; export is what creates the
     * folder.
     */
    public static File getExportFolder(Context context) {
        return new File(context.getFilesDir(), "export");
    }

    /**
     * The rows of the export: per entry in the range, one per measurement of a chosen category
     * (date, category, values), then its food, note and tags where chosen.
     */
    public static List<String[]> getRows(Context context, ExportConfig config) {
        List<String[]> rows = new ArrayList<>();
        // Entries come back as plain objects and are cast. Every row of an entry starts with the
        // same formatted date.
        for (Object object : MeasurementDao.getInstance().getEntriesBetween(config.start, config.end)) {
            Entry entry = (Entry) object;
            String date = DATE_TIME.print(entry.getDate());
            for (Object item : MeasurementDao.getMeasurements(entry)) {
                Measurement measurement = (Measurement) item;
                Category category = measurement.getCategory();
                // A measurement whose category was not chosen produces no row, and a skipped meal
                // also drops its food rows.
                if (!config.categories.contains(category)) {
                    continue;
                }
                List<String> row = new ArrayList<>();
                row.add(date);
                row.add(context.getString(category.getStringResId()));
                float[] values = measurement.getValues();
                // Unless split insulin is asked for, the insulin values collapse into the single
                // value FloatArrayMath.sum returns, so the row gets one value column.
                if (category == Category.INSULIN && !config.splitInsulin) {
                    values = new float[]{FloatArrayMath.sum(values)};
                }
                for (float value : values) {
                    row.add(MeasurementView.formatValue(value));
                }
                // Rows vary in length: date and category, plus one column per value.
                rows.add(row.toArray(new String[0]));
                // Food rows follow their meal row, one per food eaten. A food-eaten record with no
                // food attached is skipped.
                if (measurement instanceof Meal && config.includeFood) {
                    for (FoodEaten foodEaten : ((Meal) measurement).getFoodEaten()) {
                        if (foodEaten.getFood() == null) {
                            continue;
                        }
                        rows.add(new String[]{date, context.getString(R.string.food), foodEaten.getFood().getName(),
                                MeasurementView.formatValue(foodEaten.getAmountInGrams())});
                    }
                }
            }
            // Note and tag rows come after all measurement rows of the entry, so an entry with no
            // chosen measurements can still export them.
            if (config.includeNotes && entry.getNote() != null) {
                rows.add(new String[]{date, context.getString(R.string.note), entry.getNote()});
            }
            if (config.includeTags) {
                List<String> names = new ArrayList<>();
                // Links with a null tag are skipped. When no names remain, no tags row is written.
                for (EntryTag link : EntryLinkDao.getInstance().findAllByEntry(entry)) {
                    if (link.getTag() != null) {
                        names.add(link.getTag().getName());
                    }
                }
                if (!names.isEmpty()) {
                    rows.add(new String[]{date, context.getString(R.string.tags), String.join(", ", names)});
                }
            }
        }
        return rows;
    }

    /**
     * The written file, or null when the range holds nothing to export.
     */
    public static File export(Context context, ExportConfig config) throws IOException {
        // Rows are built before the folder is touched, so an empty range creates neither file nor
        // folder.
        List<String[]> rows = getRows(context, config);
        if (rows.isEmpty()) {
            return null;
        }
        File folder = getExportFolder(context);
        // Creates the folder on the first export; when it already exists nothing changes.
        folder.mkdirs();
        // The file name carries the current time to the second, in the pattern yyyyMMdd_HHmmss.
        String name = "export_" + DateTimeFormat.forPattern("yyyyMMdd_HHmmss").print(DateTime.now());
        // Any format other than the CSV constant produces a PDF.
        if (config.format == ExportConfig.FORMAT_CSV) {
            File file = new File(folder, name + ".csv");
            // Writes semicolon-separated values with opencsv's default quote, escape and line end.
            // try-with-resources flushes and closes the writer before the file is returned.
            try (CSVWriter writer = new CSVWriter(new FileWriter(file), ';', CSVWriter.DEFAULT_QUOTE_CHARACTER,
                    CSVWriter.DEFAULT_ESCAPE_CHARACTER, CSVWriter.DEFAULT_LINE_END)) {
                // false: a field is quoted only when opencsv finds it needs quoting, rather than
                // every field.
                writer.writeAll(rows, false);
            }
            return file;
        }
        File file = new File(folder, name + ".pdf");
        // writePdf has saved the document to this path by the time it returns.
        writePdf(context, config, rows, file);
        return file;
    }

    /**
     * Timeline style: a line per row; log style: a line per entry with its rows after the date.
     */
    private static List<String> getPdfLines(ExportConfig config, List<String[]> rows) {
        List<String> lines = new ArrayList<>();
        String date = null;
        StringBuilder line = null;
        for (String[] row : rows) {
            // Joins everything after the date with spaces, e.g. {date, "Food", "Apple", "120"}
            // gives "Food Apple 120".
            String rest = String.join(" ", java.util.Arrays.copyOfRange(row, 1, row.length));
            if (config.style == ExportConfig.STYLE_LOG) {
                // A new date closes the previous line. Rows of separate entries at the same minute
                // merge into one line, because they carry the same date string.
                if (!row[0].equals(date)) {
                    if (line != null) {
                        lines.add(line.toString());
                    }
                    date = row[0];
                    line = new StringBuilder(date).append(": ").append(rest);
                } else {
                    // For the same date the row is appended, e.g. "date: Blood sugar 120, Note
                    // fasting".
                    line.append(", ").append(rest);
                }
            } else {
                // In timeline style each row becomes its own line: the date, two spaces, then the
                // rest.
                lines.add(row[0] + "  " + rest);
            }
        }
        // Adds the last log line. In timeline style line stays null, so nothing is added here.
        if (line != null) {
            lines.add(line.toString());
        }
        return lines;
    }

    private static void writePdf(Context context, ExportConfig config, List<String[]> rows, File file) throws IOException {
        // PDFBox on Android must have its resources initialised with a context before fonts are
        // used.
        PDFBoxResourceLoader.init(context);
        try (PDDocument document = new PDDocument()) {
            List<String> lines = getPdfLines(config, rows);
            // A4 is about 841.9 points high: (841.9 - 150) / 14 ≈ 49.4, truncated to 49 body lines
            // per page. The three margins leave room for the header and footer.
            int linesPerPage = (int) ((PDRectangle.A4.getHeight() - 3 * MARGIN) / LINE_HEIGHT);
            // Makes one page per chunk of linesPerPage lines. page counts from 1 for the footer.
            for (int first = 0, page = 1; first < lines.size(); first += linesPerPage, page++) {
                PDPage pdfPage = new PDPage(PDRectangle.A4);
                document.addPage(pdfPage);
                // Each page gets its own content stream, which is closed before the next page is
                // made.
                try (PDPageContentStream stream = new PDPageContentStream(document, pdfPage)) {
                    // Header baseline, 50 points below the top edge.
                    float top = PDRectangle.A4.getHeight() - MARGIN;
                    if (config.includeHeader) {
                        // Drawn on every page: the export title and the configured range, both
                        // dates in medium format.
                        writeLine(stream, PDType1Font.HELVETICA_BOLD, MARGIN, top, context.getString(R.string.export) + " "
                                + DateTimeFormat.mediumDate().print(config.start) + " – " + DateTimeFormat.mediumDate().print(config.end));
                    }
                    // The body starts two line heights below the header baseline whether or not a
                    // header is drawn.
                    float y = top - 2 * LINE_HEIGHT;
                    // The last page takes only the remainder, e.g. 120 lines give pages of 49, 49
                    // and 22.
                    for (String line : lines.subList(first, Math.min(first + linesPerPage, lines.size()))) {
                        writeLine(stream, PDType1Font.HELVETICA, MARGIN, y, line);
                        y -= LINE_HEIGHT;
                    }
                    if (config.includeFooter) {
                        // The footer baseline sits 25 points above the bottom edge, below the
                        // lowest body line at about 92 points.
                        writeLine(stream, PDType1Font.HELVETICA, MARGIN, MARGIN / 2, context.getString(R.string.page_number) + " " + page);
                    }
                }
            }
            // Saves only once every page is built; try-with-resources then closes the document.
            document.save(file);
        }
    }

    /**
     * Writes the text with each character that the font cannot draw replaced by "?".
     */
    private static void writeLine(PDPageContentStream stream, PDType1Font font, float x, float y, String text) throws IOException {
        StringBuilder drawable = new StringBuilder();
        // Steps by code point, not by char, so a surrogate pair is tested as one character and
        // yields a single '?'.
        for (int offset = 0; offset < text.length(); offset = text.offsetByCodePoints(offset, 1)) {
            String character = new String(Character.toChars(text.codePointAt(offset)));
            try {
                // encode only serves as a test and its bytes are discarded.
                // IllegalArgumentException marks a character the font cannot encode.
                font.encode(character);
                drawable.append(character);
            } catch (IllegalArgumentException exception) {
                drawable.append('?');
            }
        }
        stream.beginText();
        // Every line uses a fixed 10-point size.
        stream.setFont(font, 10);
        // In a fresh text object the offset counts from the page origin, so x and y are absolute
        // page coordinates.
        stream.newLineAtOffset(x, y);
        stream.showText(drawable.toString());
        stream.endText();
    }
}
