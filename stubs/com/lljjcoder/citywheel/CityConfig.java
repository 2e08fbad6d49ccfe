/*
 * Stand-in for citypicker's CityConfig (com.lljjcoder.citywheel), written for this project's
 * calls: the picker's confirm-button colour, whether Hong Kong, Macau and Taiwan are listed, and
 * how many rows each wheel shows.
 */
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String confirmTextColor;
    private final boolean showGAT;
    private final int visibleItems;

    private CityConfig(Builder builder) {
        confirmTextColor = builder.confirmTextColor;
        showGAT = builder.showGAT;
        visibleItems = builder.visibleItems;
    }

    /** Colour string such as "#4CAF50". */
    public String getConfirmTextColorStr() {
        return confirmTextColor;
    }

    /** Whether Hong Kong, Macau and Taiwan are listed. */
    public boolean isShowGAT() {
        return showGAT;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public static class Builder {
        private String confirmTextColor = "#0000FF";
        private boolean showGAT = false;
        private int visibleItems = 5;

        /** Confirm-button text colour as a colour string (the library spells it "confir"). */
        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder setShowGAT(boolean show) {
            showGAT = show;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
