package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.stackroom.model.ListBookTypeBean

/**
 * 推书相关的配置文件
 */
data class PushBookConfigBean(
    val source_list:MutableList<TitleValueBean>?,
    val process_list:MutableList<TitleValueBean>?,
    val type_list:MutableList<ListBookTypeBean>?,
)
