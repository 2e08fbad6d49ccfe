// Stand-in for the MagicIndicator ViewPager2 binding helper the app imports as
// helper.ViewPager2Helper, written for this project's calls: a page-change callback that drives a
// MagicIndicator from a ViewPager2 (register it with viewPager2.registerOnPageChangeCallback).
package helper;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewPager2Helper {
    private ViewPager2Helper() {
    }

    public static class IndicatorCallback extends ViewPager2.OnPageChangeCallback {
        private final MagicIndicator indicator;

        public IndicatorCallback(MagicIndicator indicator) {
            this.indicator = indicator;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            indicator.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
