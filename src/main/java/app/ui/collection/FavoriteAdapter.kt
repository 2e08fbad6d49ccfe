/*
 * Binds each FavoriteItemBean into a row of the paged favorite list, showing only its title. No
 * other field of the item is read.
 */
package app.ui.collection

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean

class FavoriteAdapter(items: MutableList<FavoriteItemBean>) :
    PagedQuickAdapter<FavoriteItemBean>(R.layout.item_favorite_list, items) {
    override fun convert(holder: BaseViewHolder, item: FavoriteItemBean) {
        holder.setText(R.id.favorite_title_tv,item.title)
    }
}
