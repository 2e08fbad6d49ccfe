/*
 * Stand-in for AAChartCore's AADataLabels (com.github.aachartmodel), written for this project's
 * calls: a series' data-label colour and, for pies, the labels' distance outside the slices.
 */
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AADataLabels {
    private String color;
    private Number distance;

    public AADataLabels color(String color) {
        this.color = color;
        return this;
    }

    public AADataLabels distance(Number distance) {
        this.distance = distance;
        return this;
    }

    public String getColor() {
        return color;
    }

    public Number getDistance() {
        return distance;
    }
}
