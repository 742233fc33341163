package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the charting library's LineDataSet: the points of one line.
 */
public class LineDataSet {

    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }
}
