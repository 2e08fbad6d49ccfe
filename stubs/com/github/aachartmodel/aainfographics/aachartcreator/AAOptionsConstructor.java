/*
 * Stand-in for AAChartCore's AAOptionsConstructor (com.github.aachartmodel), written for this
 * project's calls: turns an AAChartModel into the AAOptions that AAChartView draws. Unset switches
 * take the library's defaults (legend shown, tooltip shown, touch events off).
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AAOptionsConstructor {
    private AAOptionsConstructor() {
    }

    public static AAOptions configureChartOptionsAndStyle(AAChartModel model) {
        List<AASeriesElement> series = new ArrayList<>();
        if (model.series != null) {
            for (Object item : model.series) {
                if (item instanceof AASeriesElement) series.add((AASeriesElement) item);
            }
        }
        List<Object> colors = model.colorsTheme == null
                ? new ArrayList<>() : Arrays.asList(model.colorsTheme);
        return new AAOptions(
                model.chartType == null ? AAChartType.Line : model.chartType,
                model.backgroundColor,
                colors,
                !Boolean.FALSE.equals(model.legendEnabled),
                !Boolean.FALSE.equals(model.tooltipEnabled),
                Boolean.TRUE.equals(model.touchEventEnabled),
                series);
    }
}
