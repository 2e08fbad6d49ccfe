/*
 * Stand-in for AAChartCore's AAChartType (com.github.aachartmodel), written for this project's
 * calls. AAChartView draws Pie as a pie/donut and the other types as simple columns.
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Lists six chart types; the library's enum has more, such as Scatter and Funnel.
 */
public enum AAChartType {
    Column("column"),
    Bar("bar"),
    Area("area"),
    Line("line"),
    Spline("spline"),
    Pie("pie");

    private final String value;

    AAChartType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
