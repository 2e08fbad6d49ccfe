/*
 * Turns requests for several kinds of record lists into LiveData results by pairing each private
 * trigger with a public output. A caller invokes one of the request functions, which stores its
 * arguments as a positional list in that trigger. switchMap then reads the list, asks
 * UserRepository for the matching data and passes the result to observers of the public field.
 * Each trigger and output pair works on its own, and a new request replaces that pair's previous
 * repository source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.RecordBean

class RecordModel : ViewModel() {

    companion object {
        const val RECORD_RECHARGE_LIST = "record_recharge_list"
        const val RECORD_REWARD_LIST = "record_reward_list"
        const val RECORD_GIFT_LIST = "record_gift_list"
        const val RECORD_URGE_LIST = "record_urge_list"
        const val RECORD_SUBSCRIBE_LIST = "record_subscribe_list"
        const val COLUMN_URGE_LIST = "column_urge_list"
        const val COLUMN_REWARD_LIST = "column_reward_list"
        const val COLUMN_GIFT_LIST = "column_gift_list"
    }

    /**
     * Emits the result of the latest recharge request. Because switchMap only observes its trigger
     * while the output has an active observer, nothing is fetched until this field is observed.
     */
    val listRechargeLogLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    /**
     * Holds [month, pageNo] in that order. The init block casts by index, so a different order or
     * type fails with a ClassCastException when the mapping runs.
     */
    private val listRechargeLogData = MutableLiveData<List<Any>>()

    val listUserRewardLogLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listUserRewardLogData = MutableLiveData<List<Any>>()

    val listUserGiftLogLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listUserGiftLogData = MutableLiveData<List<Any>>()

    val listUserUrgeLogLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listUserUrgeLogData = MutableLiveData<List<Any>>()

    val listUserSubscribeLogLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listUserSubscribeLogData = MutableLiveData<List<Any>>()

    val listColumnUrgeDetailLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listColumnUrgeDetailData = MutableLiveData<List<Any>>()

    val listColumnRewardDetailLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listColumnRewardDetailData = MutableLiveData<List<Any>>()

    val listColumnGiftDetailLiveData: LiveData<Result<BaseResultBean<PageListBean<RecordBean>>>>
    private val listColumnGiftDetailData = MutableLiveData<List<Any>>()

    /**
     * Each mapping reads the trigger's current value. When that value is null, the lambda returns
     * null and switchMap emits nothing for that change. The output fields are vals assigned here,
     * so this block has to set every one of them.
     */
    init {
        listRechargeLogLiveData = Transformations.switchMap(listRechargeLogData) {
            listRechargeLogData.value?.let {
                UserRepository.getMonthRecords(
                    it[0] as String,
                    it[1] as Int
                )
            }
        }
        // Example: listUserRewardLog(m, "t", 2) stores [m, "t", 2], and the mapping turns it into
        // getRecordsByMonthAndTypeAlt(m, "t", 2).
        listUserRewardLogLiveData = Transformations.switchMap(listUserRewardLogData) {
            listUserRewardLogData.value?.let {
                UserRepository.getRecordsByMonthAndTypeAlt(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }
        listUserGiftLogLiveData = Transformations.switchMap(listUserGiftLogData) {
            listUserGiftLogData.value?.let {
                UserRepository.getRecordsByMonthAndType(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }
        listUserUrgeLogLiveData = Transformations.switchMap(listUserUrgeLogData) {
            listUserUrgeLogData.value?.let {
                UserRepository.getRecordsOfMonthByTypePage(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }
        listUserSubscribeLogLiveData = Transformations.switchMap(listUserSubscribeLogData) {
            listUserSubscribeLogData.value?.let {
                UserRepository.getRecordsOfMonthByType(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }
        // The column mappings take two items, and the second is a column id rather than a page
        // number.
        listColumnUrgeDetailLiveData = Transformations.switchMap(listColumnUrgeDetailData) {
            listColumnUrgeDetailData.value?.let {
                UserRepository.getMonthRecordPage(
                    it[0] as String,
                    it[1] as Int
                )
            }
        }
        listColumnRewardDetailLiveData = Transformations.switchMap(listColumnRewardDetailData) {
            listColumnRewardDetailData.value?.let {
                UserRepository.getRecordsOfMonthPage(
                    it[0] as String,
                    it[1] as Int
                )
            }
        }
        listColumnGiftDetailLiveData = Transformations.switchMap(listColumnGiftDetailData) {
            listColumnGiftDetailData.value?.let {
                UserRepository.getRecordsOfMonth(
                    it[0] as String,
                    it[1] as Int
                )
            }
        }
    }

    /**
     * Assigning value uses setValue, which LiveData allows only on the main thread. A fresh list
     * is set on every call, so repeating the same arguments still notifies switchMap.
     */
    fun listRechargeLog(month: String, pageNo: Int) {
        listRechargeLogData.value = listOf(month, pageNo)
    }

    fun listUserRewardLog(month: String, type: String, pageNo: Int) {
        listUserRewardLogData.value = listOf(month, type, pageNo)
    }

    fun listUserGiftLog(month: String, type: String, pageNo: Int) {
        listUserGiftLogData.value = listOf(month, type, pageNo)
    }

    fun listUserUrgeLog(month: String, type: String, pageNo: Int) {
        listUserUrgeLogData.value = listOf(month, type, pageNo)
    }

    fun listUserSubscribeLog(month: String, type: String, pageNo: Int) {
        listUserSubscribeLogData.value = listOf(month, type, pageNo)
    }

    /**
     * No pageNo is passed here, so each call is keyed only by month and column id.
     */
    fun listColumnUrgeDetail(month: String, columnId: Int) {
        listColumnUrgeDetailData.value = listOf(month, columnId)
    }

    fun listColumnRewardDetail(month: String, columnId: Int) {
        listColumnRewardDetailData.value = listOf(month, columnId)
    }

    fun listColumnGiftDetail(month: String, columnId: Int) {
        listColumnGiftDetailData.value = listOf(month, columnId)
    }
}
