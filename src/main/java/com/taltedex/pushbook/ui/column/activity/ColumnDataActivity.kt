/*
 * Shows a column's statistics as six cards, each holding a label, a total title, a total and
 * yesterday's figure. onContentReady requests the data from the view model. For every successful
 * result it clears the container and builds one card per metric through createStatView, so
 * repeated deliveries replace the cards instead of stacking them. initViews only sets the heading
 * from the stored user's nickname.
 */
package com.taltedex.pushbook.ui.column.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityColumnDataBinding
import com.taltedex.pushbook.logic.model.ColumDataModel

@Route(path = "/activity/column_data")
class ColumnDataActivity :BaseBindingActivity<ActivityColumnDataBinding>() {
    private val viewModel: ColumDataModel by viewModels()

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.columnData()
        // A failed result yields null and leaves the cards as they were.
        viewModel.columnDataLiveData.observeResult {
               it.getOrNull()?.apply {
                   // Clearing first keeps exactly six cards even when the observer runs again.
                   binding.dataLlc.removeAllViews()
                   //打赏
                   val pushDataView = createStatView("打赏", "总次数",data.reward_number.toString(),data.yesterday_reward_number.toString())
                   binding.dataLlc.addView(pushDataView)
                   //礼物
                   val tipsDataView = createStatView("礼物", "总次数",data.gift_number.toString(),data.yesterday_gift_number.toString())
                   binding.dataLlc.addView(tipsDataView)
                   //字数
                   val wordDataView = createStatView("字数", "总字数",data.word_number.toString(),data.yesterday_word_number.toString())
                   binding.dataLlc.addView(wordDataView)
                   //图片
                   val imageDataView = createStatView("图片", "总数量",data.image_number.toString(),data.yesterday_image_number.toString())
                   binding.dataLlc.addView(imageDataView)
                   //收藏
                   val collectionDataView = createStatView("收藏", "收藏总数",data.coll_number.toString(),data.yesterday_coll_number.toString())
                   binding.dataLlc.addView(collectionDataView)
                   //催更
                   val urgeDataView = createStatView("催更", "本月累计",data.month_urge_number.toString(),data.yesterday_urge_number.toString())
                   binding.dataLlc.addView(urgeDataView)
               }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        //设置专栏名
        val userInfo = UserInfoManager.getUserInfo()
        // If no user info is stored, the template prints the text "null" in place of the name.
        binding.columnTitleTv.text = "《${userInfo?.nickname}的专栏》"
    }
    @SuppressLint("InflateParams")
    private fun createStatView(tag:String,countTitle: String, countValue: String,LastCountValue:String): View {
        // Passing the container with attachToRoot false gives the card the container's layout
        // params but does not attach it; the caller adds it to the container.
        val view = LayoutInflater.from(this).inflate(R.layout.item_column_data, binding.dataLlc, false)

        val tagTv = view.findViewById<TextView>(R.id.tag_tv)
        tagTv.text = tag
        val titleTv = view.findViewById<TextView>(R.id.count_title_tv)
        titleTv.text = countTitle
        val countTv = view.findViewById<TextView>(R.id.count_tv)
        countTv.text = countValue
        val newTv = view.findViewById<TextView>(R.id.new_tv)
        // This field shows the yesterday figure passed in by the caller, not a second total.
        newTv.text = LastCountValue

        return view
    }
}
