// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. q4.e_2 is the app's shortened name for SimplePagerTitleView. The app extends it
// (BackgroundTitleView, FontTitleView) and overrides the short hooks, calling super:
//   a = onDeselected, b = onEnter, c = onSelected, d = onLeave.
// The navigator calls the readable methods, which pass on to the hooks, whose base versions run
// SimplePagerTitleView's behaviour; subclasses may override either set.
package q4;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import navigator.PagerTitleView;
import o4.c_2;

public class e_2 extends SimplePagerTitleView implements c_2, PagerTitleView {
    public e_2(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        a(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        b(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        c(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        d(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void a(int index, int totalCount) {
        super.onDeselected(index, totalCount);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void c(int index, int totalCount) {
        super.onSelected(index, totalCount);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }
}
