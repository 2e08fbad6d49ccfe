// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls. o4.c_2 is the app's shortened import of IPagerTitleView. The app implements it
// (ImageTabView) by overriding the short names a/b/c/d, so they are kept here as hooks:
//   a = onDeselected, b = onEnter, c = onSelected, d = onLeave.
// The navigator calls the readable methods, which pass on to the short ones; a class may override
// either set.
package o4;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface c_2 extends IPagerTitleView {
    /** onDeselected. */
    default void a(int index, int totalCount) {
    }

    /** onEnter. */
    default void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /** onSelected. */
    default void c(int index, int totalCount) {
    }

    /** onLeave. */
    default void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    default void onDeselected(int index, int totalCount) {
        a(index, totalCount);
    }

    @Override
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        b(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    default void onSelected(int index, int totalCount) {
        c(index, totalCount);
    }

    @Override
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        d(index, totalCount, leavePercent, leftToRight);
    }
}
