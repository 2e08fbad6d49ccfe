// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
// project's calls: the navigator that lays out the adapter's titles in a row (scrollable, or
// sharing the width equally in adjust mode), keeps the selected title in step with the pager
// (onSelected/onDeselected, onEnter/onLeave while scrolling), moves the indicator and scrolls the
// row so the current title stays in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    // Kept for the navigator's whole life, so settings the app makes on the title container
    // (gravity, dividers, padding) survive rebuilds.
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final FrameLayout strip;
    private HorizontalScrollView scrollView;

    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private boolean attached;

    private final List<PositionData> positionDataList = new ArrayList<>();
    private int selectedIndex;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastScrollPosition;
    // How far each title is "entered": 1 for the shown page, 0 for the others, in between while
    // scrolling. Changes are reported to the titles as onEnter/onLeave.
    private float[] enterFraction = new float[0];
    private boolean scrollToSelectedOnLayout;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                rebuild();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(context);
        strip = new FrameLayout(context);
        // The indicator sits behind the titles.
        strip.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        strip.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ---- settings -------------------------------------------------------------------------

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter newAdapter) {
        if (adapter == newAdapter) {
            return;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            rebuild();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** true: titles share the width equally and nothing scrolls; false: a scrollable row. */
    public void setAdjustMode(boolean adjustMode) {
        if (this.adjustMode == adjustMode) {
            return;
        }
        this.adjustMode = adjustMode;
        if (attached) {
            rebuild();
        }
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    /** Fraction of the navigator's width at which the current title is kept while scrolling. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    // ---- IPagerNavigator ---------------------------------------------------------------------

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleCount();
        if (count == 0) {
            return;
        }
        float current = position + positionOffset;
        boolean leftToRight = current >= lastScrollPosition;
        lastScrollPosition = current;
        for (int i = 0; i < count; i++) {
            float fraction = 0f;
            if (i == position) {
                fraction = 1f - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            }
            setEnterFraction(i, fraction, leftToRight);
        }
        scrollToShow(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        int old = selectedIndex;
        selectedIndex = position;
        int count = titleCount();
        if (old != position) {
            if (old >= 0 && old < count) {
                titleAt(old).onDeselected(old, count);
            }
            if (position >= 0 && position < count) {
                titleAt(position).onSelected(position, count);
            }
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            // A jump without scroll events (or a call without a pager): settle every title now.
            settleEnterFractions(old < position);
            lastScrollPosition = position;
            scrollToShow(position, 0f);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    // ---- building and layout ---------------------------------------------------------------

    /** Recreates the title views and the indicator from the adapter. */
    private void rebuild() {
        removeAllViews();
        if (strip.getParent() instanceof ViewGroup) {
            ((ViewGroup) strip.getParent()).removeView(strip);
        }
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicator = null;
        scrollView = null;
        positionDataList.clear();

        if (adjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setFillViewport(true);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            scrollView.addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            // Every title gets weight 1 in adjust mode; the library instead takes each title's
            // weight from the adapter's getTitleWeight, which defaults to 1.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(view, lp);
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                indicatorContainer.addView((View) indicator,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

        count = titleCount();
        enterFraction = new float[count];
        if (count > 0 && selectedIndex >= count) {
            selectedIndex = count - 1;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (i == selectedIndex) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, false);
                enterFraction[i] = 1f;
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, false);
            }
        }
        lastScrollPosition = selectedIndex;
        if (indicator != null) {
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
        scrollToSelectedOnLayout = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        if (scrollToSelectedOnLayout && !positionDataList.isEmpty()) {
            scrollToSelectedOnLayout = false;
            scrollToShow(selectedIndex, 0f);
        }
    }

    private void preparePositionData() {
        positionDataList.clear();
        int baseLeft = titleContainer.getLeft();
        int baseTop = titleContainer.getTop();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View view = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = baseLeft + view.getLeft();
            data.top = baseTop + view.getTop();
            data.right = baseLeft + view.getRight();
            data.bottom = baseTop + view.getBottom();
            if (view instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) view;
                data.contentLeft = baseLeft + measurable.getContentLeft();
                data.contentTop = baseTop + measurable.getContentTop();
                data.contentRight = baseLeft + measurable.getContentRight();
                data.contentBottom = baseTop + measurable.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positionDataList.add(data);
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    private int titleCount() {
        return titleContainer.getChildCount();
    }

    private IPagerTitleView titleAt(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void setEnterFraction(int index, float fraction, boolean leftToRight) {
        if (index >= enterFraction.length) {
            return;
        }
        float old = enterFraction[index];
        if (old == fraction) {
            return;
        }
        enterFraction[index] = fraction;
        int count = titleCount();
        if (fraction > old) {
            titleAt(index).onEnter(index, count, fraction, leftToRight);
        } else {
            titleAt(index).onLeave(index, count, 1f - fraction, leftToRight);
        }
    }

    private void settleEnterFractions(boolean leftToRight) {
        for (int i = 0; i < titleCount(); i++) {
            setEnterFraction(i, i == selectedIndex ? 1f : 0f, leftToRight);
        }
    }

    /** Scrolls the row so the title at position (moved on by offset) sits at the pivot. */
    private void scrollToShow(int position, float offset) {
        if (scrollView == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        float centerX = current.centerX() + (next.centerX() - current.centerX()) * offset;
        scrollView.scrollTo((int) (centerX - scrollView.getWidth() * scrollPivotX), 0);
    }
}
