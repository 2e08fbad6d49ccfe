/*
 * Drives two account requests through trigger LiveData. applyRealnameCertification packs six bank
 * and region strings for ColumnRepository.submitBankCard, and queryRealnameCertificationStatus
 * fetches the person info. Each public LiveData re-runs its repository call through switchMap
 * whenever its trigger is set, so observers get the newest call's Result.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.mine.model.PersonBean
import com.taltedex.pushbook.ui.mine.model.UrlBean

class ProcessModel:ViewModel() {
    // 实名认证
    private val applyRealnameCertificationData=MutableLiveData<List<String>>()
    val applyRealnameCertificationLiveData: LiveData<Result<BaseResultBean<UrlBean>>> = Transformations.switchMap(applyRealnameCertificationData){
        val list=applyRealnameCertificationData.value
        list?.let {
            // Positions 0 to 5 are bank_card, bank_account, province, city, county and
            // bank_account_branch, in the order applyRealnameCertification lists them.
            ColumnRepository.submitBankCard(list[0],list[1],list[2],list[3],list[4],list[5])
        }
    }
    fun applyRealnameCertification(bank_card:String,bank_account:String,province:String
                                   ,city:String,county:String,bank_account_branch:String){
        applyRealnameCertificationData.value=listOf(bank_card,bank_account,province
            ,city,county,bank_account_branch)
    }
    // 认证状态
    private val queryRealnameCertificationStatusData = MutableLiveData<Long>()
    val queryRealnameCertificationStatusLiveData: LiveData<Result<BaseResultBean<PersonBean>>> = Transformations.switchMap(queryRealnameCertificationStatusData){
        // The timestamp only marks a new request: its value is not passed on, and getPersonInfo
        // takes no arguments.
        queryRealnameCertificationStatusData.value?.let {
            ColumnRepository.getPersonInfo()
        }
    }
    fun  queryRealnameCertificationStatus(){
        queryRealnameCertificationStatusData.value=System.currentTimeMillis()
    }
}
