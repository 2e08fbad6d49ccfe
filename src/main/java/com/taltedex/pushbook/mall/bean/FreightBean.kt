/*
 * Holds two Double values, a freight charge and free_freight_amount, with data-class equality.
 */
package com.taltedex.pushbook.mall.bean

data class FreightBean(
    val free_freight_amount: Double,
    val freight: Double
)
