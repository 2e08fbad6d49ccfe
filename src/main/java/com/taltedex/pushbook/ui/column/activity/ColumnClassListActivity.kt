/*
 * Lists the groups of one column and lets the user add a group, edit one or pick one. On content
 * ready it asks the view model for page 1 of the groups of columnId and puts the result into the
 * refresh list. Pull-to-refresh and an UpToDataEvent from EventBus repeat that same request. The
 * toolbar add button opens the add-group route. Tapping a group opens that route with the group,
 * or, when mIsSelecte is set, returns the group to the caller and finishes. EventBus registration
 * happens in initViews and is undone in onDestroy.
 */
package com.taltedex.pushbook.ui.column.activity

import adapter.ColumnClassAdapter
import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ColumClassListModel
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/column_class_list")
class ColumnClassListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {

    /**
     * When true the screen acts as a picker, so tapping a group returns it instead of opening the
     * add-group page; it is marked for ARouter injection from the launching route.
     */
    @Autowired
    @JvmField
    var mIsSelecte: Boolean = false

    /**
     * Column whose groups are requested; it stays 0 unless injected.
     */
    @Autowired
    @JvmField
    var columnId: Int = 0

    private val viewModel: ColumClassListModel by viewModels()

    private val mColumnClassListAdapter: ColumnClassAdapter by lazy {
        ColumnClassAdapter(arrayListOf()).apply {
            loadMoreModule.isEnableLoadMore = true
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // The request is sent before observing, and the observer still gets the result because
        // LiveData hands its latest value to a new observer.
        viewModel.listColumnGroup(columnId,1)
        viewModel.listColumnGroupLiveData.observeResult { t ->
            t.getOrNull()?.apply {
                val data = this.data
                binding.srv.setPageData(data.data, data.total)
            }
        }
    }

    override fun initViews() {
        // The guard stops a second initViews call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.baseToolBar.setTitle("分组管理")
        binding.baseToolBar.setRightSrcImageResource(R.mipmap.add_icon_black)
        binding.baseToolBar.setOnRightSrcViewClickListener {
            //添加分组
            //进行次数判断
            if (mColumnClassListAdapter.data.size >= 8){
                ToastUtils.showShort("分组数量已达上限")
                return@setOnRightSrcViewClickListener
            }
            ARouter.getInstance().build("/activity/column_add_class")
                .navigation()
        }
        binding.srv.setAdapter(mColumnClassListAdapter)
        binding.srv.setOnRefreshListener {
            viewModel.listColumnGroup(columnId,1)
        }
       mColumnClassListAdapter.setOnItemClickListener(){ _, _, position ->
           //判断跳转不同页面
           if (mIsSelecte){//选择页面跳转
               //回传参数
               val intent = Intent()
               // The caller reads the group id from "arg1" and the title from "arg2" in its
               // activity result.
               intent.putExtra("arg1",mColumnClassListAdapter.getItem(position).groupId)
               intent.putExtra("arg2",mColumnClassListAdapter.getItem(position).title)

               setResult(RESULT_OK,intent)
               finish()
           }else{
               // Outside picker mode the tapped group is passed as "mClassInfo" to the same route
               // the add button opens.
               ARouter.getInstance().build("/activity/column_add_class").withObject("mClassInfo",mColumnClassListAdapter.getItem(position)).navigation()
           }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 订阅方法
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Only events flagged isUpToData trigger a reload, and the reload fetches page 1 again.
        if (event.isUpToData){
            viewModel.listColumnGroup(columnId,1)
        }
    }
}
