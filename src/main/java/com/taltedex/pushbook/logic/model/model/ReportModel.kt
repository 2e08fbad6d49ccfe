/*
 * Drives the report screen through three trigger-and-switchMap pairs on UserRepository: loading
 * report reasons, submitting a report, and uploading its images. Each public method sets a private
 * MutableLiveData, which must happen on the main thread. The matching public LiveData then
 * re-queries the repository with that value.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class ReportModel : ViewModel() {
    private val listReportReasonData = MutableLiveData<Long>()
    /**
     * The timestamp itself is ignored; setting it only makes getTextItems run again.
     */
    val listReportReasonLiveData = listReportReasonData.switchMap {
        UserRepository.getTextItems()
    }

    private val reportData = MutableLiveData<List<Any?>>()

    val reportLiveData = Transformations.switchMap(reportData) {
        reportData.value.let {
            if (it != null) {
                // Positions must match the list built in report; a different order or type throws
                // ClassCastException at the cast.
                UserRepository.reportContent(
                    it[0] as String,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as String,
                    it[4] as String,
                    it[5] as String
                )
            } else null
        }
    }

    fun getListReportReason() {
        listReportReasonData.value = System.currentTimeMillis()
    }

    /**
     * @param objType 举报对象类型
     * @param objId 举报对象ID
     * @param reasonType 举报原因ID
     * @param content 补充说明
     * @param image 补充说明图片
     */
    fun report(
        objType: String,
        objId: Int,
        reasonType: Int,
        content: String,
        reason:String,
        image: String
    ) {
        reportData.value =
            listOf(objType, objId, reasonType, content, reason, image)
    }

    private val batchUploadImageData = MutableLiveData<List<File>>()
    val batchUploadImageLiveData = Transformations.switchMap(batchUploadImageData) {
        batchUploadImageData.value.let {
            // Every batch is uploaded with the fixed type "report"; a null value gives no source.
            if (it != null) UserRepository.uploadImages(it,"report") else null
        }
    }

    fun batchUploadImage(
        image: List<File>
    ) {
        batchUploadImageData.value =
            image
    }
}
