/*
 * Stand-in for AAChartCore's AAChartView (com.github.aachartmodel), written for this project's
 * calls: aa_drawChartWithChartModel and aa_refreshChartWithChartModel. The library renders
 * Highcharts in a WebView; this stand-in is a plain View that draws the chart natively from the
 * model's AAOptions: a pie (a donut when innerSize is set) with slice borders and name labels
 * outside the slices, or, for other chart types, simple columns of the first series. A legend is
 * drawn along the bottom when enabled. Tooltips and touch events are not drawn.
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels;

import java.util.ArrayList;
import java.util.List;

public class AAChartView extends View {
    private static final float LABEL_TEXT_SP = 11f;

    private AAOptions options;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(LABEL_TEXT_SP * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Draws the chart described by the model. */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        options = AAOptionsConstructor.configureChartOptionsAndStyle(chartModel);
        invalidate();
    }

    /** Redraws with the model's current values (e.g. after series(...) was given new data). */
    public void aa_refreshChartWithChartModel(AAChartModel chartModel) {
        aa_drawChartWithChartModel(chartModel);
    }

    /** A point's label and value; numbers get no label. */
    private static final class Point {
        final String name;
        final double value;

        Point(String name, double value) {
            this.name = name;
            this.value = value;
        }
    }

    private static List<Point> points(AASeriesElement series) {
        List<Point> points = new ArrayList<>();
        Object[] data = series.getData();
        if (data == null) return points;
        for (Object item : data) {
            if (item instanceof Number) {
                points.add(new Point(null, ((Number) item).doubleValue()));
            } else if (item instanceof Object[] && ((Object[]) item).length >= 2
                    && ((Object[]) item)[1] instanceof Number) {
                Object[] pair = (Object[]) item;
                points.add(new Point(String.valueOf(pair[0]), ((Number) pair[1]).doubleValue()));
            }
        }
        return points;
    }

    private int color(int index) {
        if (options.colors.isEmpty()) return Color.GRAY;
        return parseColor(options.colors.get(index % options.colors.size()), Color.GRAY);
    }

    /** CSS-style colour: #RGB, #RRGGBB or #RRGGBBAA; anything else gives the fallback. */
    static int parseColor(Object value, int fallback) {
        if (!(value instanceof String)) return fallback;
        String hex = ((String) value).trim();
        if (!hex.startsWith("#")) return fallback;
        hex = hex.substring(1);
        try {
            if (hex.length() == 3) {
                int r = Integer.parseInt(hex.substring(0, 1), 16) * 17;
                int g = Integer.parseInt(hex.substring(1, 2), 16) * 17;
                int b = Integer.parseInt(hex.substring(2, 3), 16) * 17;
                return Color.rgb(r, g, b);
            }
            if (hex.length() == 6) return 0xFF000000 | Integer.parseInt(hex, 16);
            if (hex.length() == 8) {
                long rgba = Long.parseLong(hex, 16);
                return (int) ((rgba & 0xFF) << 24 | rgba >>> 8);
            }
        } catch (NumberFormatException ignored) {
            // fall through
        }
        return fallback;
    }

    /** "70%" of whole, or a plain number in dp; fallback when unset or unreadable. */
    private float resolveSize(Object size, float whole, float fallback) {
        if (size instanceof Number) return ((Number) size).floatValue() * density;
        if (size instanceof String) {
            String text = ((String) size).trim();
            try {
                if (text.endsWith("%")) {
                    return whole * Float.parseFloat(text.substring(0, text.length() - 1)) / 100f;
                }
                return Float.parseFloat(text) * density;
            } catch (NumberFormatException ignored) {
                // fall through
            }
        }
        return fallback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null) return;
        canvas.drawColor(parseColor(options.backgroundColor, Color.WHITE));
        if (options.series.isEmpty()) return;
        AASeriesElement series = options.series.get(0);
        List<Point> points = points(series);
        if (points.isEmpty()) return;

        float bottom = getHeight() - getPaddingBottom();
        if (options.legendEnabled) bottom = drawLegend(canvas, points, bottom);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), bottom);
        if (area.width() <= 0 || area.height() <= 0) return;

        if (options.chartType == AAChartType.Pie) {
            drawPie(canvas, area, series, points);
        } else {
            drawColumns(canvas, area, points);
        }
    }

    /**
     * Labels sit at the slice's middle angle with no connector line, whereas Highcharts by default
     * draws a connector from each pie slice to its label.
     */
    private void drawPie(Canvas canvas, RectF area, AASeriesElement series, List<Point> points) {
        double total = 0;
        for (Point point : points) total += Math.max(0, point.value);
        if (total <= 0) return;

        AADataLabels labels = series.getDataLabels();
        float distance = (labels != null && labels.getDistance() != null
                ? labels.getDistance().floatValue() : 30f) * density;
        textPaint.setColor(parseColor(labels == null ? null : labels.getColor(), Color.BLACK));
        float labelWidth = 0;
        for (Point point : points) {
            if (point.name != null) labelWidth = Math.max(labelWidth, textPaint.measureText(point.name));
        }
        float labelHeight = textPaint.getFontSpacing();

        // The outer size is relative to the plot area less the room the labels need around it.
        float room = Math.min(area.width() - 2 * (distance + labelWidth), area.height() - 2 * (distance + labelHeight));
        room = Math.max(room, Math.min(area.width(), area.height()) * 0.3f);
        float outer = resolveSize(series.getSize(), room, room) / 2f;
        float inner = Math.min(outer, resolveSize(series.getInnerSize(), outer * 2, 0f) / 2f);
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - outer, cy - outer, cx + outer, cy + outer);

        RectF innerOval = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
        float start = -90f;
        for (int i = 0; i < points.size(); i++) {
            float sweep = (float) (Math.max(0, points.get(i).value) / total * 360.0);
            fillPaint.setColor(color(i));
            if (inner > 0) {
                // A ring segment: along the outer edge, then back along the inner edge.
                Path ring = new Path();
                ring.arcTo(oval, start, sweep, true);
                ring.arcTo(innerOval, start + sweep, -sweep);
                ring.close();
                canvas.drawPath(ring, fillPaint);
            } else {
                canvas.drawArc(oval, start, sweep, true, fillPaint);
            }
            start += sweep;
        }
        // Slice edges in the background colour (white when it is transparent), as Highcharts
        // separates slices with a white border.
        int background = parseColor(options.backgroundColor, Color.WHITE);
        Number borderWidth = series.getBorderWidth();
        // Only the radial edges between slices are stroked, and only when borderWidth is set;
        // Highcharts strokes each slice's whole outline, outer rim included, and gives pie slices
        // a border by default even when borderWidth is left unset.
        if (borderWidth != null && borderWidth.floatValue() > 0 && points.size() > 1) {
            strokePaint.setColor(Color.alpha(background) == 0 ? Color.WHITE : background);
            strokePaint.setStrokeWidth(borderWidth.floatValue() * density / 2f);
            start = -90f;
            for (Point point : points) {
                double angle = Math.toRadians(start);
                canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                        cx + (float) Math.cos(angle) * outer, cy + (float) Math.sin(angle) * outer, strokePaint);
                start += (float) (Math.max(0, point.value) / total * 360.0);
            }
        }

        // Names outside the slices, at the slice's middle angle.
        start = -90f;
        for (Point point : points) {
            float sweep = (float) (Math.max(0, point.value) / total * 360.0);
            if (point.name != null) {
                double middle = Math.toRadians(start + sweep / 2f);
                float x = cx + (float) Math.cos(middle) * (outer + distance);
                float y = cy + (float) Math.sin(middle) * (outer + distance);
                textPaint.setTextAlign(Math.cos(middle) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(point.name, x, y + labelHeight / 3f, textPaint);
            }
            start += sweep;
        }
    }

    /**
     * Draws no axes, gridlines or axis labels, and gives negative values zero height, while
     * Highcharts draws axes and extends negative columns below zero; heights scale from zero up to
     * the largest value.
     */
    private void drawColumns(Canvas canvas, RectF area, List<Point> points) {
        double max = 0;
        for (Point point : points) max = Math.max(max, point.value);
        if (max <= 0) return;
        float slot = area.width() / points.size();
        for (int i = 0; i < points.size(); i++) {
            float height = (float) (Math.max(0, points.get(i).value) / max * area.height());
            fillPaint.setColor(color(0));
            canvas.drawRect(area.left + slot * (i + 0.2f), area.bottom - height,
                    area.left + slot * (i + 0.8f), area.bottom, fillPaint);
        }
    }

    /** Draws one legend row at the bottom and returns the top of it. */
    private float drawLegend(Canvas canvas, List<Point> points, float bottom) {
        float rowHeight = textPaint.getFontSpacing() * 1.6f;
        float y = bottom - rowHeight / 2f;
        float x = getPaddingLeft() + 8 * density;
        float dot = 4 * density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        boolean pie = options.chartType == AAChartType.Pie;
        int count = pie ? points.size() : options.series.size();
        for (int i = 0; i < count; i++) {
            String name = pie ? points.get(i).name : options.series.get(i).getName();
            if (name == null) name = "Series " + (i + 1);
            fillPaint.setColor(color(i));
            canvas.drawCircle(x + dot, y, dot, fillPaint);
            canvas.drawText(name, x + 3 * dot, y + textPaint.getTextSize() / 3f, textPaint);
            x += 3 * dot + textPaint.measureText(name) + 12 * density;
        }
        return bottom - rowHeight;
    }
}
