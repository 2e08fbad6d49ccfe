// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. navigator.PagerTitleView is the app's other alias for IPagerTitleView (a
// return type of CommonNavigatorAdapter.getTitleView); q4.e_2 and q4.b_2 implement it.
package navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface PagerTitleView extends IPagerTitleView {
}
