/*
 * Renders favorites in a draggable sort list. item.type maps to a label that is used both as a
 * prefix on the title and as the unit after the count. Implementing DraggableModule turns on drag
 * support from the base adapter.
 */
package app.ui.collection

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean
import com.chad.library.adapter.base.module.DraggableModule as ItemDraggable

class BookListSortAdapter(items: MutableList<FavoriteItemBean>) :
    PagedQuickAdapter<FavoriteItemBean>(R.layout.item_booklist_sort, items),ItemDraggable {
    override fun convert(holder: BaseViewHolder, item: FavoriteItemBean) {
        // Any type that matches no branch, including an unknown one, falls back to 小说.
        val typeName=when(item.type){
            "special"->{
                "专题"
            }
            "thread"->{
                "帖子"
            }
            "score"->{
                "书评"
            }
            "column_article"->{
                "专栏"
            }
            "booklist"->{
                "书单"
            }
            else->{
                "小说"
            }
        }
        holder.setGone(R.id.top_itbn,true)
        // For example, type "booklist" with title "X" and number 4 shows "书单 · X" here and "4书单"
        // below.
        holder.setText(R.id.book_name_tv,"$typeName · "+item.title)
        holder.setText(R.id.author_tv,item.number.toString()+typeName)
    }
}
