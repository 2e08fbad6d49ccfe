/*
 * Holds nullable book lists for each sex, a search value and ads, and turns the lists for one sex
 * into HomeHotBookAdapterModel entries. parseAdapterItem first picks the boy or girl lists, then
 * adds entries in a fixed order: serial, new book, finish. It returns at most three entries and at
 * least none.
 */
package com.taltedex.pushbook.ui.book.model

import com.taltedex.pushbook.ui.mine.model.ADBean

data class HomeHotBookModel(
    val boy_finish: List<BookBean>?,
    val boy_new_book: List<BookBean>?,
    val boy_serial: List<BookBean>?,
    val girl_finish: List<BookBean>?,
    val girl_new_book: List<BookBean>?,
    val girl_serial: List<BookBean>?,
    val search_value: String?,
    val ad_list: List<ADBean>?
) {

    // One item per non-empty list of the given sex; the serial item starts selected.
    fun parseAdapterItem(sex: String) : MutableList<HomeHotBookAdapterModel>{
        // Only the exact string "boy" selects the boy lists; any other value, such as "Boy",
        // selects the girl lists.
        val serial = if (sex=="boy"){
            boy_serial
        }else{
            girl_serial
        }
        val newBook = if (sex=="boy"){
            boy_new_book
        }else{
            girl_new_book
        }
        val finish = if (sex=="boy"){
            boy_finish
        }else{
            girl_finish
        }
        val result = mutableListOf<HomeHotBookAdapterModel>()
        // A null list and an empty list both give no entry, so a model with only girl_finish
        // filled gives one entry for "girl", and that entry is not selected.
        if (serial!=null && serial.isNotEmpty()){
            result.add(HomeHotBookAdapterModel(serial,"连载","serial",sex,isSelected = true))
        }
        if (newBook!=null   && newBook.isNotEmpty()){
            result.add(HomeHotBookAdapterModel(newBook,"新书","new_book",sex))
        }
        if (finish!=null    && finish.isNotEmpty()){
            result.add(HomeHotBookAdapterModel(finish,"完结","finish",sex))
        }
        return result
    }
}
