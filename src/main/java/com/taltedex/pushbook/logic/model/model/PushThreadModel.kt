/*
 * Backs the screen for writing a forum post: it loads the categories offered for creation, creates
 * or updates a post, and uploads a batch of images. Each action stores its arguments in a private
 * MutableLiveData. Its public LiveData then uses switchMap to call ForumRepository or
 * UserRepository, so each trigger call starts a new request.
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
import com.taltedex.pushbook.ui.forum.model.CategoryBean
import com.taltedex.pushbook.ui.mine.model.ImageListBean
import java.io.File

class PushThreadModel : ViewModel() {
    // 帖子分类
    private val listThreadCategoryData=MutableLiveData<Long>()
    val listThreadCategoryLiveData: LiveData<Result<BaseResultBean<PageListBean<CategoryBean>>>> =Transformations.switchMap(listThreadCategoryData){
        // Categories are always requested with the fixed type "create"; the timestamp in the
        // trigger only forces a fresh load.
        listThreadCategoryData.value?.let { ForumRepository.loadCategories("create")}
    }
    fun listThreadCategory(){listThreadCategoryData.value=System.currentTimeMillis()}
    // 创建
    private val createThreadData=MutableLiveData<List<Any>>()
    val createThreadLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(createThreadData){
        // Index 0 is cast to Int and indexes 1 and 2 to String, matching createThread's order:
        // categoryId, title, content.
        createThreadData.value?.let { ForumRepository.createPost(
            it[0] as Int,it[1] as String,it[2] as String) }
    }
    fun createThread(categoryId:Int,title:String,content:String){
        createThreadData.value= listOf(categoryId,title,content)
    }
    // 编辑
    private val updateThreadData=MutableLiveData<List<Any>>()
    val updateThreadLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(updateThreadData){
        // Uses the same positional layout as creation, but the values go to
        // ForumRepository.updatePost.
        updateThreadData.value?.let { ForumRepository.updatePost(
            it[0] as Int,it[1] as String,it[2] as String) }
    }
    fun updateThread(categoryId:Int,title:String,content:String){
        updateThreadData.value= listOf(categoryId,title,content)
    }
    // 批量上传图片
    private val batchUploadImageData = MutableLiveData<List<File>>()
    val batchUploadImageLiveData: LiveData<Result<BaseResultBean<ImageListBean>>> = Transformations.switchMap(batchUploadImageData) {
        val list = batchUploadImageData.value
        list?.let {
            // All files go up in one call tagged "thread". An empty list is still passed on, since
            // only null is filtered.
            UserRepository.uploadImages(
                list, "thread"
            )
        }
    }
    fun batchUploadImage(image: List<File>) {
        batchUploadImageData.value = image
    }
}
