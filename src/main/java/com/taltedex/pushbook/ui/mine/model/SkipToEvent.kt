package com.taltedex.pushbook.ui.mine.model

/**
 * 这个意思其实就是告诉获得这个实体类的人下一步应该跳转到哪个页面去
 *
 * @property position 跳往哪个一级页面
 * @property secondPosition 跳往二级列表页面
 */
data class SkipToEvent(
    var position: Int = 0,
    var secondPosition: Int = -1
) {
    /** The names some screens post with: index is [position], showFragmentId is [secondPosition]. */
    companion object {
        operator fun invoke(index: Int, showFragmentId: Int = -1) =
            SkipToEvent(position = index, secondPosition = showFragmentId)
    }
}
