package com.taltedex.pushbook.ui.book.model

/*
* 标签榜
* */
data class TagRankBean(
    var title: String,
    var list: List<BookBean>,
    override val itemType: Int = NovelItemMultipleBean.TYPE_REC,
) : NovelItemMultipleBean
