// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. o4.b_2 is the app's shortened import of IPagerIndicator (used only as a
// return type of CommonNavigatorAdapter.getIndicator).
package o4;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface b_2 extends IPagerIndicator {
}
