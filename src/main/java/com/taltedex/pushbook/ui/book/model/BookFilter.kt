/*
 * Models a filter row that may nest its options in list and keeps the picked value and word range.
 */
package com.taltedex.pushbook.ui.book.model

data class BookFilter(
  var itemType:Int=TYPE_CONTENT,
  val title: String = "",//中文名
  var type: String = "",//参数名
  var checkCount: Int = 1, //多选时用的
  val list: List<BookFilter>? = null,//值
  var value: String? = null, //最终的值
  var isSelected: Boolean = false,//当前ui上选中的
  var minWordNumber: Int? = 0,//最小字数
  var maxWordNumber: Int? = 0, //最大字数
) {
  /**
   * These are the values for itemType; a new row is TYPE_CONTENT unless it is set.
   */
  companion object{
    const val TYPE_CONTENT = 10
    const val TYPE_TITLE = 11
    const val TYPE_CUSTOM = 12
  }
}
