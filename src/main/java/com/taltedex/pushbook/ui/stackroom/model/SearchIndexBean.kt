/*
 * Carries ad entries together with a list of hot search words.
 */
package com.taltedex.pushbook.ui.stackroom.model

import com.taltedex.pushbook.ui.mine.model.ADBean

data class SearchIndexBean(
    val ad_list: List<ADBean>,
    val hot_search_words: List<String>
)
