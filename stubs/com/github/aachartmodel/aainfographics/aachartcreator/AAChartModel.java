/*
 * Stand-in for AAChartCore's AAChartModel (com.github.aachartmodel), written for this project's
 * calls: the chart description with fluent setters. Defaults follow the library (white
 * background, its four theme colours, legend shown, line chart).
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Holds only the settings this project sets; the library's AAChartModel also has title, subtitle,
 * categories and many other setters that this stub lacks.
 */
public class AAChartModel {
    AAChartType chartType = AAChartType.Line;
    Object backgroundColor = "#ffffff";
    Object[] colorsTheme = {"#fe117c", "#ffc069", "#06caf4", "#7dffc0"};
    Boolean legendEnabled = true;
    Boolean tooltipEnabled;
    Boolean touchEventEnabled;
    Object[] series;

    public AAChartModel chartType(AAChartType chartType) {
        this.chartType = chartType;
        return this;
    }

    /** A colour string such as "#ffffff" or "#00000000" (CSS order: alpha last). */
    public AAChartModel backgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Colours for the series (or pie slices), used in turn. */
    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean tooltipEnabled) {
        this.tooltipEnabled = tooltipEnabled;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    /** AASeriesElement items. */
    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }
}
