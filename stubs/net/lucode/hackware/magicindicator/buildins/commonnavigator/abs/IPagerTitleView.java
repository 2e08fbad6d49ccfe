// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: one title (tab) of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** This title's page became the selected one. */
    void onSelected(int index, int totalCount);

    /** This title's page stopped being the selected one. */
    void onDeselected(int index, int totalCount);

    /** While scrolling: this title is leaving by leavePercent (0 = fully shown, 1 = gone). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** While scrolling: this title is entering by enterPercent (1 = fully selected). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
