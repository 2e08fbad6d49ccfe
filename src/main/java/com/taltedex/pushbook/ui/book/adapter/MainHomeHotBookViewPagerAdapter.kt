/*
 * Builds the pages of the hot-books section on the home screen, each with a title, a selection
 * indicator and a nested book list. onCreateViewHolder makes one MainHomeHotBookListAdapter per
 * holder and wires its click handler. onBindViewHolder reuses that inner adapter and only submits
 * the item's books, so holders must come from onCreateViewHolder. The item's isSelected flag
 * decides indicator visibility, title color and weight, with colors switched by a night-mode flag.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.tencent.mmkv.MMKV
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemMainHomeHotBookViewPagerBinding
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.HomeHotBookAdapterModel

/**
 * 书城首页 - 热门 - 列表
 */
class MainHomeHotBookViewPagerAdapter :
    BaseQuickAdapter<HomeHotBookAdapterModel, MainHomeHotBookViewPagerAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is created, so a later night-mode change only shows after a new
     * adapter is built.
     */
    private val nightMode =
        MMKV.defaultMMKV().decodeBool("mmkv_is_night_model", false)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: HomeHotBookAdapterModel?
    ) {
        val binding = holder.viewBinding
        binding.titleView.text = item?.title
        (binding.recyclerView.adapter as MainHomeHotBookListAdapter).submitList(item?.hotBook)
        binding.indicatorView.isVisible = item?.isSelected == true
        // Selected pages use a fixed light color at night or title_color by day, plus bold type.
        if (item?.isSelected == true) {
            binding.titleView.setTextColor(
                if (nightMode) {
                    Color.parseColor("#E8E8E8")
                } else {
                    ContextCompat.getColor(context, R.color.title_color)
                }
            )
            binding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            binding.titleView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (nightMode) R.color.color_bc else R.color.common_title_gray_color
                )
            )
            binding.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder(parent)
        val recyclerView = holder.viewBinding.recyclerView
        // Created per holder rather than per bind, so the click listener is attached only once.
        val adapter = MainHomeHotBookListAdapter()
        // 点击书籍打开详情页
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val intent = Intent(context, NovelDetailsActivity::class.java)
            // A null book skips launching the details screen.
            val bean = itemAdapter.getItem(position) as BookBean?
            if (bean != null) {
                // Opens the details screen with the book's book_id under the "bookId" extra.
                context.startActivity(intent.putExtra("bookId", bean.book_id))
            }
        }
        recyclerView.adapter = adapter
        // Nested scrolling is off so the inner list does not compete with the outer page for
        // scroll gestures.
        recyclerView.isNestedScrollingEnabled = false
        return holder
    }

    /**
     * By default the binding is inflated without attaching to the parent, and its root becomes the
     * item view.
     */
    class ViewHolder(
        parent: ViewGroup,
        val viewBinding: ItemMainHomeHotBookViewPagerBinding = ItemMainHomeHotBookViewPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
