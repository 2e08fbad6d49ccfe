/*
 * Holds the profile-editing and avatar-frame requests of a screen as pairs: a private
 * MutableLiveData trigger and a public LiveData derived from it with Transformations.switchMap. A
 * public method writes the request arguments into the trigger. switchMap then calls UserRepository
 * with them and forwards that call's LiveData, so the screen must observe the result property for
 * the request to run. The triggers are assigned through value, so the methods must be called on
 * the main thread. The pairs share no state and may be used in any order.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean
import com.taltedex.pushbook.ui.mine.model.AvatarFrameGroupTitle
import com.taltedex.pushbook.ui.mine.model.ImageBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import java.io.File

class EditInfoModel : ViewModel() {

    private val updateUserNicknameData = MutableLiveData<String>()

    /**
     * Each call sets the trigger again, even with an unchanged nickname, so it runs the switchMap
     * lambda and starts a new repository request.
     */
    fun updateUserNickname(nickName: String) {
        updateUserNicknameData.value = nickName
    }

    /**
     * The lambda reads the trigger's value rather than its argument; both hold the nickname just
     * set.
     */
    val updateUserNicknameLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> = Transformations.switchMap(updateUserNicknameData) {
        UserRepository.updateNickName(updateUserNicknameData.value ?: "")
    }


    private val uploadAvatarData = MutableLiveData<File>()

    fun uploadAvatar(image: File) {
        uploadAvatarData.value = image
    }

    /**
     * Avatar and background uploads use the same repository call and differ only in the category
     * string passed beside the file.
     */
    val uploadAvatarLiveData: LiveData<Result<BaseResultBean<ImageBean>>> = Transformations.switchMap(uploadAvatarData) {
        uploadAvatarData.value?.let {
            UserRepository.uploadImage(it, "avatar")
        }
    }

    private val uploadBgImageData = MutableLiveData<File>()

    fun uploadBgImage(image: File) {
        uploadBgImageData.value = image
    }

    val uploadBgImageLiveData: LiveData<Result<BaseResultBean<ImageBean>>> = Transformations.switchMap(uploadBgImageData) {
        uploadBgImageData.value?.let {
            UserRepository.uploadImage(it, "home_background")
        }
    }

    private val updateUserInfoData = MutableLiveData<List<String>>()

    fun updateUserInfo(avatar: String, sign: String, homeBackground: String) {
        // Order matters: the lambda reads index 0 as avatar, 1 as sign and 2 as home background
        // when it calls updateProfile.
        updateUserInfoData.value = mutableListOf(avatar, sign, homeBackground)
    }

    val updateUserInfoLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> = Transformations.switchMap(updateUserInfoData) {
        updateUserInfoData.value?.let {
            UserRepository.updateProfile(it[0], it[1], it[2])
        }
    }

    private val myAvatarFrameData = MutableLiveData<Int>()

    fun getMyAvatarFrame(groupId: Int) {
        myAvatarFrameData.value = groupId
    }

    val myAvatarFrameLiveData: LiveData<Result<BaseResultBean<PageListBean<AvatarFrameBean>>>> = Transformations.switchMap(myAvatarFrameData) {
        myAvatarFrameData.value?.let {
            UserRepository.getAvatarFrames(it)
        }
    }


    private val avatarFrameGroupTitleData = MutableLiveData<Int>()

    /**
     * The stored 1 is only a trigger: the lambda ignores it and calls getAvatarFrameGroups with no
     * arguments, so each call fetches the groups again.
     */
    fun getAvatarFrameGroupTitle() {
        avatarFrameGroupTitleData.value = 1
    }

    val avatarFrameGroupTitleLiveData: LiveData<Result<BaseResultBean<PageListBean<AvatarFrameGroupTitle>>>> = Transformations.switchMap(avatarFrameGroupTitleData) {
        avatarFrameGroupTitleData.value?.let {
            UserRepository.getAvatarFrameGroups()
        }
    }


    private val avatarFrameListData = MutableLiveData<List<Int>>()

    fun getAvatarFrameByGroup(group: Int, status: Int) {
        // Stored as group then status; the lambda passes indexes 0 and 1 to getAvatarFramesByType
        // in that order.
        avatarFrameListData.value = listOf(group, status)
    }

    val avatarFrameListDataData: LiveData<Result<BaseResultBean<PageListBean<AvatarFrameBean>>>> = Transformations.switchMap(avatarFrameListData) {
        avatarFrameListData.value?.let {
            UserRepository.getAvatarFramesByType(it[0], it[1])
        }
    }


    private val doWareFrameData = MutableLiveData<Int>()

    /**
     * The frame id is sent to applySixthAction, whereas takeoffFrame sends its id through
     * applyThirdAction.
     */
    fun doWearFrame(frameId: Int) {
        doWareFrameData.value = frameId
    }

    val doWareFrameLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(doWareFrameData) {
        doWareFrameData.value?.let {
            UserRepository.applySixthAction(it)
        }
    }


    private val takeoffFrameData = MutableLiveData<Int>()

    fun takeoffFrame(frameId: Int) {
        takeoffFrameData.value = frameId
    }

    val takeoffFrameLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(takeoffFrameData) {
        takeoffFrameData.value?.let {
            UserRepository.applyThirdAction(it)
        }
    }

}
