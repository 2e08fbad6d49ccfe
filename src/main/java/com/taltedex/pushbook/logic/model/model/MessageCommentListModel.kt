package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.UserRepository

class MessageCommentListModel : ViewModel() {


    private val listMessageByArticlePostData = MutableLiveData<Int>()
    val listMessageByArticlePostLiveData =
        Transformations.switchMap(listMessageByArticlePostData) { nub ->
            listMessageByArticlePostData.value?.let {
                UserRepository.getCommentMessages(it)
            }
        }

    //    书段评论
    private val listMessageByBookSegmentPostData = MutableLiveData<Int>()
    val listMessageByBookSegmentPostLiveData =
        Transformations.switchMap(listMessageByBookSegmentPostData) { nub ->
            listMessageByBookSegmentPostData.value?.let {
                UserRepository.getCommentMessagesSecond(it)
            }
        }

    //    书章评论
    private val listMessageByBookChapterPostData = MutableLiveData<Int>()
    val listMessageByBookChapterPostPostLiveData =
        Transformations.switchMap(listMessageByBookChapterPostData) { nub ->
            listMessageByBookChapterPostData.value?.let {
                UserRepository.getCommentMessagesAlt(it)
            }
        }

    //    书单评论
    private val listMessageByBooklistPostData = MutableLiveData<Int>()
    val listMessageByBooklistPostLiveData =
        Transformations.switchMap(listMessageByBooklistPostData) { nub ->
            listMessageByBooklistPostData.value?.let {
                UserRepository.getCommentMessagesThird(it)
            }
        }

    //    专栏评论
    private val listMessageByColumnPostData = MutableLiveData<Int>()
    val listMessageByColumnPostLiveData =
        Transformations.switchMap(listMessageByColumnPostData) { nub ->
            listMessageByColumnPostData.value?.let {
                UserRepository.getCommentMessagesFourth(it)
            }
        }

    //    专题评论
    private val listMessageBySpecialPostData = MutableLiveData<Int>()
    val listMessageBySpecialPostLiveData =
        Transformations.switchMap(listMessageBySpecialPostData) { nub ->
            listMessageBySpecialPostData.value?.let {
                UserRepository.getCommentMessagesSixth(it)
            }
        }

    //   话题评论
    private val listMessageByThreadPostData = MutableLiveData<Int>()
    val listMessageByThreadPostLiveData =
        Transformations.switchMap(listMessageByThreadPostData) { nub ->
            listMessageByThreadPostData.value?.let {
                UserRepository.getCommentMessagesSeventh(it)
            }
        }

    //评分评论
    private val listMessageByScorePostData = MutableLiveData<Int>()
    val listMessageByScorePostLiveData =
        Transformations.switchMap(listMessageByScorePostData) { nub ->
            listMessageByScorePostData.value?.let {
                UserRepository.getCommentMessagesFifth(it)
            }
        }

    fun listMessageByArticlePost(type: Int) {
        listMessageByArticlePostData.value = type
    }

    fun listMessageByBookChapterPost(type: Int) {
        listMessageByBookChapterPostData.value = type
    }

    fun listMessageByBookSegmentPost(type: Int) {
        listMessageByBookSegmentPostData.value = type
    }

    fun listMessageByBooklistPost(type: Int) {
        listMessageByBooklistPostData.value = type
    }

    fun listMessageByColumnPost(type: Int) {
        listMessageByColumnPostData.value = type
    }

    fun listMessageByScorePost(type: Int) {
        listMessageByScorePostData.value = type
    }

    fun listMessageBySpecialPost(type: Int) {
        listMessageBySpecialPostData.value = type
    }

    fun listMessageByThreadPost(type: Int) {
        listMessageByThreadPostData.value = type
    }


}
