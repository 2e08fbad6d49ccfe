// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. navigator.PagerIndicator is the app's other alias for IPagerIndicator (a return
// type of CommonNavigatorAdapter.getIndicator); indicator.LineIndicator implements it.
package navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface PagerIndicator extends IPagerIndicator {
}
