/*
 * Loads an article's detail: getArticleDetail stores the id, and the public LiveData turns each
 * stored id into a UserRepository.getArticleDetail request. Nothing loads until an id is set and
 * that LiveData has an active observer.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean

class ArticleDetailsModel : ViewModel() {
    private val getArticleDetailData = MutableLiveData<Int>()
    /**
     * Setting a new articleId reloads the detail. Only the latest request's result reaches
     * observers.
     */
    val getArticleDetailLiveData: LiveData<Result<BaseResultBean<ArticleListItemBean>>> =
        Transformations.switchMap(getArticleDetailData) {
            getArticleDetailData.value?.let { UserRepository.getArticleDetail(it) }
        }

    fun getArticleDetail(articleId: Int) {
        // Setting value must happen on the main thread.
        getArticleDetailData.value = articleId
    }
}
