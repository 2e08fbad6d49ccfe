/*
 * Holds one delivery address: receiver name and mobile, province, city and county names with their
 * codes, street address, owner id and creation time.
 */
package com.taltedex.pushbook.mall.bean

/**
 * Every field has a default, so an empty instance can be built; is_default is an Int rather than a
 * Boolean, and only the receiver fields reject null.
 */
data class AddressItemBean(
    var address: String? = "",
    var city: String? = "",
    var county: String? = "",
    var created_at: String? = "",
    var id: Int = 0,
    var is_default: Int = 0,
    var province: String? = "",
    var province_code: String? = "",
    var city_code: String? = "",
    var county_code: String? = "",
    var receiver_mobile: String = "",
    var receiver_realname: String = "",
    var user_id: Int = 0
)
