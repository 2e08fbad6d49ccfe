package com.taltedex.pushbook.ui.column.model

import com.taltedex.pushbook.ui.mine.model.ADBean

/**
 * 专栏首页
 */
data class ColumnHomeBean(
    val ad_list: List<ADBean>,
    val heavy_recommend: List<ColumnArticleBean>
)
