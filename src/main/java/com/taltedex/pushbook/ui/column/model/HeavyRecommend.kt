/*
 * Describes one recommended entry: image, title, info, and a type code with its param.
 */
package com.taltedex.pushbook.ui.column.model

data class HeavyRecommend (
     val image: String,
     val info: String,
     val param: String,
     val title: String,
     val type: Int
)
