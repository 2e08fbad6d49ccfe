// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: the indicator drawn under the titles of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title sits, given after every layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
