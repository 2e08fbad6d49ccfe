/*
 * Gathers six separate requests: unread message counts, emojis, update parameters, search hot
 * words, the current user and a floating ad. Each request has a private timestamp trigger, a
 * public function that sets it, and a result LiveData that switchMaps the trigger into one
 * UserRepository or ForumRepository call. The pairs share no state, so they can be fired in any
 * order, and each result reaches only observers of its own LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.forum.model.EmojiBean
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.mine.model.MessageCountBean
import com.taltedex.pushbook.ui.mine.model.SearchBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.VersionBean
import kotlin.Result

class MainModel : ViewModel() {

    /**
     * Each trigger is declared above the LiveData that maps it because Kotlin initializes
     * properties from top to bottom. Moving a trigger below its LiveData would hand switchMap a
     * field that is not yet initialized.
     */
    private val userMessageNoticeData = MutableLiveData<Long>()

    fun userMessageNotice() {
        // Call this from the main thread. The unread-count request runs only while
        // userMessageNoticeLiveData has an active observer, and each call fetches again even if
        // nothing changed.
        userMessageNoticeData.value = System.currentTimeMillis()
    }

    val userMessageNoticeLiveData: LiveData<Result<BaseResultBean<MessageCountBean>>> =
        Transformations.switchMap(userMessageNoticeData) {
            userMessageNoticeData.value?.let {
                UserRepository.unreadCount()
            }
        }

    private val listEmoticonData = MutableLiveData<Long>()

    val listEmoticonLiveData: LiveData<Result<BaseResultBean<PageListBean<EmojiBean>>>> =
        Transformations.switchMap(listEmoticonData) {
            listEmoticonData.value?.let {
                ForumRepository.loadEmojis()
            }
        }

    fun listEmoticon() {
        listEmoticonData.value = System.currentTimeMillis()
    }

    private val getAndroidUpdateParamData = MutableLiveData<Long>()

    val getAndroidUpdateParamLiveData: LiveData<Result<BaseResultBean<VersionBean>>> =
        Transformations.switchMap(getAndroidUpdateParamData) {
            getAndroidUpdateParamData.value?.let {
                UserRepository.version()
            }
        }

    fun getAndroidUpdateParam() {
        getAndroidUpdateParamData.value = System.currentTimeMillis()
    }

    private val searchInputRecommendData = MutableLiveData<Long>()

    val searchInputRecommendLiveData: LiveData<Result<BaseResultBean<SearchBean>>> =
        Transformations.switchMap(searchInputRecommendData) {
            searchInputRecommendData.value?.let {
                UserRepository.searchHotWords()
            }
        }

    fun searchInputRecommend() {
        searchInputRecommendData.value = System.currentTimeMillis()
    }

    private val userInfoData = MutableLiveData<Long>()

    val userInfoLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(userInfoData) {
            // This mapping skips the null check that the earlier ones use. switchMap only calls it
            // after a value has been set, so each getUserInfo call made while the LiveData is
            // observed fetches the current user again.
            UserRepository.currentUser()
        }

    fun getUserInfo() {
        userInfoData.value = System.currentTimeMillis()
    }

    private val floatingAdData = MutableLiveData<Long>()

    val floatingAdLiveData: LiveData<Result<BaseResultBean<ADBean>>> =
        Transformations.switchMap(floatingAdData) {
            // This uses the same unguarded pattern as userInfoLiveData. A newer getFloatingAd call
            // replaces the source, so results from the earlier banner request stop arriving.
            UserRepository.adBanner()
        }

    fun getFloatingAd() {
        floatingAdData.value = System.currentTimeMillis()
    }
}
