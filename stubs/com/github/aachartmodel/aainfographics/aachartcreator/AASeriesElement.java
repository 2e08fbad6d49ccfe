/*
 * Stand-in for AAChartCore's AASeriesElement (com.github.aachartmodel), written for this
 * project's calls: one data series. data items are numbers or [name, value] pairs; size and
 * innerSize take a number (dp) or a percentage string such as "70%".
 */
package com.github.aachartmodel.aainfographics.aachartcreator;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels;

public class AASeriesElement {
    private String name;
    private Object[] data;
    private Object size;
    private Object innerSize;
    private Number borderWidth;
    private AADataLabels dataLabels;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement size(Object size) {
        this.size = size;
        return this;
    }

    public AASeriesElement innerSize(Object innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    public AASeriesElement borderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    String getName() {
        return name;
    }

    Object[] getData() {
        return data;
    }

    Object getSize() {
        return size;
    }

    Object getInnerSize() {
        return innerSize;
    }

    Number getBorderWidth() {
        return borderWidth;
    }

    AADataLabels getDataLabels() {
        return dataLabels;
    }
}
