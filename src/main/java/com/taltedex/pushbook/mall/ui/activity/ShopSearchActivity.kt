/*
 * Runs the mall's product search screen. A keyword typed in the search box, or picked from a
 * history tag, is sent to SearchListViewModel, and its paged result fills the product list. While
 * the screen is open, search history lives as TextView tags in the flow layout. These tags are
 * seeded from a JSON string list stored in MMKV and written back to MMKV in finish. Searching
 * hides the history area and shows the list, and the submitted term is kept in keyword so refresh
 * and load-more reuse it.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityShopSearchBinding
import com.taltedex.pushbook.ext.ListParameterizedType
import com.taltedex.pushbook.ext.getGson
import com.taltedex.pushbook.mall.logic.viewmodel.SearchListViewModel
import com.taltedex.pushbook.mall.ui.adapter.ProductListAdapter
import com.taltedex.pushbook.mall.ui.dialog.MallOptionDialog

/**
 * 商城商品搜索界面
 */
@Route(path = "/mall/activity/shop_search")
class ShopSearchActivity : BaseBindingActivity<MallActivityShopSearchBinding>() {

    private val searchViewModel: SearchListViewModel by viewModels()

    /**
     * Load-more passes the requested page number with the last submitted keyword, not whatever is
     * currently typed; tapping an item opens the details route with that product's id.
     */
    private val productAdapter: ProductListAdapter by lazy { ProductListAdapter().apply { setLoadMoreListener { searchViewModel.search(keyword, it) }
        setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/activity/product_details")
                .withInt("productId", data[position].id)
                .navigation() } } }
    private val historyKey = "history_key"
    private val historyList: MutableList<String> by lazy {
        getGson().let {
            // Any exception from parsing, or a result that is not a List, falls through getOrNull
            // to a fresh empty list, so the screen starts with no tags.
            MMKV.defaultMMKV().decodeString(historyKey, "")
                .runCatching { it.fromJson<Any?>(this, ListParameterizedType(String::class.java)) as? List<String> }
                .getOrNull()?.toMutableList() ?: mutableListOf()
        }
    }

    /**
     * Set only in search(); refresh and load-more read it.
     */
    private var keyword = ""
    private val optionDialog: MallOptionDialog by lazy { MallOptionDialog(this) }

    override fun initViews() {
        binding.run {
            finishButton.setOnClickListener { onBackClick() }
            userButton.setColorFilter(ColorUtils.getColor(R.color.black))
            userButton.setOnClickListener { onMoreClick(it) }
            searchHistoryText.setOnIconClickListener { onClearHistoryClick(it) }
            historyList.forEach { historyFloatLayout.addView(createHistoryTag(it)) }
            searchButton.setOnClickListener { onSearchClick(it) }
            searchEditText.setOnEditorActionListener { text, actionId, event ->
                onEditorAction(text, actionId, event) }
            searchRecyclerView.run {
                setAdapter(productAdapter)
                setOnRefreshListener { onRefresh() } } }
    }

    override fun onContentReady() {
        super.onContentReady()
        // The completion callback clears the refreshing and reload flags; successful data goes to
        // setPageData with the page items and the total count.
        observeResult(searchViewModel.result, doOnCompletion = {
            binding.searchRecyclerView.run { setRefreshing(false)
                setMReload(false) } },
            onSuccess = {
                it.getOrNull()?.run {
                    binding.searchRecyclerView.setPageData(data.data, data.total) } })
    }

    private fun createHistoryTag(text: String) = TextView(this).apply {
        setBackgroundResource(R.drawable.common_shape_radius360_gray_bg)
        this.text = text
        textSize = 14f
        setTextColor(ColorUtils.getColor(R.color.common_title_color))
        setPadding(8.dp, 2.dp, 8.dp, 2.dp)
        gravity = Gravity.CENTER
        // A tag click refills the box and triggers the search button, so that term also moves to
        // the front of the history.
        setOnClickListener { binding.searchEditText.setText(text)
            binding.searchButton.callOnClick() }
    }

    /**
     * 返回按钮监听
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * 更多按钮监听
     */
    private fun onMoreClick(view: View) {
        XPopup.Builder(this).atView(view).asCustom(optionDialog).show() }

    /**
     * 清空搜索历史按钮监听
     */
    private fun onClearHistoryClick(view: ImageView) {
        // On confirm, the in-memory list, the tag views and the stored value are all cleared
        // together.
        XPopup.Builder(this).asConfirm("确认清空搜索历史？", "", "取消", "确定", {
            historyList.clear()
            binding.historyFloatLayout.removeAllViews()
            MMKV.defaultMMKV().encode(historyKey, "")
        }, null, false, R.layout.common_dialog_common).show()
    }

    /**
     * 搜索按钮监听
     */
    private fun onSearchClick(view: View) {
        search()
    }

    /**
     * 搜索框输入监听
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves the editor action to the default handling after the search
        // starts.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
        return false
    }
    /**
     * 列表刷新监听
     */
    private fun onRefresh() {
        // Refresh always restarts at page 1 with the stored keyword.
        searchViewModel.search(keyword, 1)
    }

    private fun search() { showLoading()
        keyword = binding.searchEditText.text.toString()
        binding.run { searchRecyclerView.visibility = View.VISIBLE
            searchHistoryText.visibility = View.GONE
            historyFloatLayout.visibility =  View.GONE
            // The reload flag stays on until the result's completion callback turns it off.
            searchRecyclerView.setMReload(true) }
        // Removing an existing tag with the same text keeps each term once; for example, with
        // history [a, b], searching b gives [b, a].
        binding.historyFloatLayout.children.find { (it as TextView).text == keyword }
            ?.apply { binding.historyFloatLayout.removeView(this) }
        binding.historyFloatLayout.addView(createHistoryTag(keyword), 0)
        searchViewModel.search(keyword, 1)
    }

    /**
     * Rebuilds historyList from the tags in on-screen order, newest first, and stores it as JSON.
     * The encode call sits inside the loop, so when no tags remain, this method writes nothing.
     */
    override fun finish() {
        // 将当前历史记录保存
        historyList.clear()
        binding.historyFloatLayout.children.forEach {
            historyList.add((it as TextView).text?.toString() ?: "")
            MMKV.defaultMMKV().encode(historyKey, getGson().toJson(historyList))
        }
        super.finish()
    }
}
