package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for the charting library's LineDataSet: the points of one line.
 */
public class LineDataSet {

    private final List<Entry> entries;

    /**
     * The label names the line; this stand-in draws no legend, so it is not kept.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }
}
