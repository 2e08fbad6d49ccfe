// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. p4.b_2 is the app's shortened name for LinePagerIndicator (created with
// `p4.b_2(context)` and returned where o4.b_2 is expected).
package p4;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class b_2 extends LinePagerIndicator implements o4.b_2 {
    public b_2(Context context) {
        super(context);
    }
}
