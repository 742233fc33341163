/*
 * Draws every data set as joined dots in one fixed colour, scaled to the range of all points; the
 * library's chart colours each set by its own settings.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for the charting library's LineChart, which no registry serves: a plain view that keeps
 * the data it is given and draws each data set as a line over the data's range.
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFD32F2F);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without data, where the library shows its no-data text.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet dataSet : data.getDataSets()) {
            for (Entry entry : dataSet.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float rangeX = Math.max(maxX - minX, 1);
        float rangeY = Math.max(maxY - minY, 1);
        for (LineDataSet dataSet : data.getDataSets()) {
            float previousX = 0, previousY = 0;
            for (int i = 0; i < dataSet.getEntries().size(); i++) {
                Entry entry = dataSet.getEntries().get(i);
                float x = getPaddingLeft() + (entry.getX() - minX) / rangeX * width;
                float y = getPaddingTop() + height - (entry.getY() - minY) / rangeY * height;
                canvas.drawCircle(x, y, 6, paint);
                if (i > 0) {
                    canvas.drawLine(previousX, previousY, x, y, paint);
                }
                previousX = x;
                previousY = y;
            }
        }
    }
}
