package com.taltedex.pushbook.ui.book.page;

/**
 * 翻页动画
 */
public enum PageTurnMode {
    /**
     * @description 无效果
     */
    NONE,
    /**
     * @description 仿真翻页
     */
    SIMULATION,
    /**
     * @description 覆盖
     */
    COVER,
    /**
     * @description 左右平移
     */
    SLIDE,
    /**
     * @description 上下平移
     */
    SCROLL,
    /**
     * @description 平移
     */
    PANNING_LEFT_RIGHT,
    /**
     * Adding or reordering constants changes ordinal(), so any stored ordinal would map to a
     * different mode.
     */
    PANNING_UP_DOWN,
    /**
     * @description 仿真翻页
     */
    SIMULATION_UP_DOWN

}
