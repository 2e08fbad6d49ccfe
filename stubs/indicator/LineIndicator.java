// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. indicator.LineIndicator is the app's other alias for LinePagerIndicator.
package indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import navigator.PagerIndicator;

public class LineIndicator extends LinePagerIndicator implements PagerIndicator, o4.b_2 {
    public LineIndicator(Context context) {
        super(context);
    }
}
