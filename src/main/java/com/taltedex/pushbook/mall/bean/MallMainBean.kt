/*
 * Bundles five list fields in one data class: two hold ADBean items and three hold ProductItemBean
 * items.
 */
package com.taltedex.pushbook.mall.bean

import com.taltedex.pushbook.ui.mine.model.ADBean

data class MallMainBean(
    val shop_app_home_slide: List<ADBean>,
    val shop_home_recommend: List<ADBean>,
    val shop_new_recommend: List<ProductItemBean>,
    val shop_editor_recommend: List<ProductItemBean>,
    val shop_hotsale_recommend: List<ProductItemBean>
)
