// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served): draws the lines of its LineData between the axes' bounds, with x labels at the bottom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The flag is stored but never read, so touch still reaches this stub, unlike MPAndroidChart,
     * where turning touch off stops dragging, zooming and highlighting.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no data sets this stub draws nothing, while MPAndroidChart shows its
        // no-data message.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        // Only lines, fills and x labels are drawn. Axis lines, grid, legend, description and y
        // labels, which MPAndroidChart draws, never appear here, and x labels go at the bottom
        // whatever position the x axis holds.
        float labelSpace = xAxis.isEnabled() ? xAxis.getTextSizePx(getResources()) * 1.6f : 0f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - labelSpace;
        float min = Math.min(axisLeft.getAxisMinimum(), data.getYMin());
        float range = Math.max(data.getYMax() - min, 1e-6f);
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            float maxX = Math.max(entries.get(entries.size() - 1).getX(), 1f);
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = getPaddingLeft() + entries.get(i).getX() / maxX * width;
                float py = getPaddingTop() + height - (entries.get(i).getY() - min) / range * height;
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            if (set instanceof LineDataSet && ((LineDataSet) set).isDrawFilledEnabled()) {
                LineDataSet line = (LineDataSet) set;
                float fillTo = line.getFillFormatter() != null ? line.getFillFormatter().getFillLinePosition(set, this) : min;
                float baseY = getPaddingTop() + height - (fillTo - min) / range * height;
                Path fill = new Path(path);
                fill.lineTo(getPaddingLeft() + entries.get(entries.size() - 1).getX() / maxX * width, baseY);
                fill.lineTo(getPaddingLeft() + entries.get(0).getX() / maxX * width, baseY);
                fill.close();
                Drawable drawable = line.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + (int) width, (int) baseY);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(line.getFillColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                    paint.setAlpha(255);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            paint.setPathEffect(set instanceof LineDataSet ? ((LineDataSet) set).getDashPathEffect() : null);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(xAxis.getTextSizePx(getResources()));
                paint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : entries) {
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()),
                            getPaddingLeft() + e.getX() / maxX * width, getHeight() - getPaddingBottom() - labelSpace / 4f, paint);
                }
            }
        }
    }
}
