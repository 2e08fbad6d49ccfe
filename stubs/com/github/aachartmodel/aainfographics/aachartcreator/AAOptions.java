/*
 * Stand-in for AAChartCore's AAOptions (com.github.aachartmodel), written for this project's
 * calls: the resolved options AAChartView draws (made by AAOptionsConstructor from a model).
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AAOptions {
    final AAChartType chartType;
    final Object backgroundColor;
    final List<Object> colors;
    final boolean legendEnabled;
    final boolean tooltipEnabled;
    final boolean touchEventEnabled;
    final List<AASeriesElement> series;

    AAOptions(AAChartType chartType, Object backgroundColor, List<Object> colors,
              boolean legendEnabled, boolean tooltipEnabled, boolean touchEventEnabled,
              List<AASeriesElement> series) {
        this.chartType = chartType;
        this.backgroundColor = backgroundColor;
        // Both lists are copied into unmodifiable ones, so the options are fixed once built;
        // AAChartCore's AAOptions is instead filled in through its chained setters.
        this.colors = Collections.unmodifiableList(new ArrayList<>(colors));
        this.legendEnabled = legendEnabled;
        this.tooltipEnabled = tooltipEnabled;
        this.touchEventEnabled = touchEventEnabled;
        this.series = Collections.unmodifiableList(new ArrayList<>(series));
    }

    public AAChartType getChartType() {
        return chartType;
    }

    public boolean isLegendEnabled() {
        return legendEnabled;
    }

    public List<AASeriesElement> getSeries() {
        return series;
    }
}
