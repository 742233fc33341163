package com.faltenreich.diaguard.feature.export;

import com.faltenreich.diaguard.shared.data.database.entity.Category;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * What an export writes: the range, the categories and their extras, notes, tags and, for PDF,
 * the style, header and footer.
 */
public class ExportConfig {

    public static final int FORMAT_CSV = 0;
    public static final int FORMAT_PDF = 1;
    public static final int STYLE_TIMELINE = 0;
    public static final int STYLE_LOG = 1;

    public DateTime start;
    public DateTime end;
    public int format;
    public final List<Category> categories = new ArrayList<>();
    public boolean includeFood;
    public boolean splitInsulin;
    public boolean includeNotes;
    public boolean includeTags;
    public int style;
    public boolean includeHeader;
    public boolean includeFooter;
}
