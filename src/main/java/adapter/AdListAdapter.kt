/*
 * Binds each ADBean to an item_ad_list row. Glide loads its image into the cover, the title goes
 * to a text view, and its info is given to a FormatContentView.
 */
package adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.ADBean
import com.taltedex.pushbook.ui.widget.FormatContentView

class AdListAdapter(items: MutableList<ADBean>) :
    PagedQuickAdapter<ADBean>(R.layout.item_ad_list, items) {

    /**
     * Forwards straight to the inherited setLoadMoreListener, so both names register the same
     * callback.
     */
    fun setOnLoadMoreListener(listener: (Int) -> Unit) = setLoadMoreListener(listener)

    override fun convert(holder: BaseViewHolder, item: ADBean) {
        GlideApp.with(context).load(item.image).into(holder.getView<ImageView>(R.id.cover_iv))
        holder.setText(R.id.title_tv, item.title)
        holder.getView<FormatContentView>(R.id.info_tv).text = item.info
    }
}
