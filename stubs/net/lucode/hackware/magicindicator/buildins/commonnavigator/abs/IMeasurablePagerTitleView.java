// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: a title that can tell where its content (e.g. the text) sits, in the coordinates
// of the title container, so a wrap-content indicator can match it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
