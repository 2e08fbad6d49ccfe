/*
 * Renders collection rows whose detail line is the item count followed by a label picked from
 * sourceType. That value is set once for the whole adapter and is not read from each item.
 */
package app.ui.collection

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean

class CollectionAdapter(items: MutableList<FavoriteItemBean>) :
    PagedQuickAdapter<FavoriteItemBean>(R.layout.item_collection_list, items) {
    /** 收藏类型：book/booklist/column_article/score/thread/special */
    var sourceType:String="book"

    /**
     * JvmName keeps this method's JVM name apart from the setter generated for the sourceType
     * property, because the two would otherwise clash.
     */
    @JvmName("putSourceType")
    fun setSourceType(type: String) {
        sourceType = type
    }
    override fun convert(holder: BaseViewHolder, item: FavoriteItemBean) {
        holder.setText(R.id.title_tv,item.title)
        // A new sourceType affects only rows bound after the change. Unknown values fall back to
        // 小说, so number 7 gives 7小说.
        val detailsText=when(sourceType){
            "book"->{
                "${item.number}小说"
            }
            "booklist"->{
                "${item.number}书单"
            }
            "column_article"->{
                " ${item.number}专栏"
            }
            "score"->{
                "${item.number}点评"
            }
            "thread"->{
                "${item.number}帖子"
            }
            "special"->{
                "${item.number}专题"
            }
            else->{
                "${item.number}小说"
            }
        }
        holder.setText(R.id.details_tv,detailsText)
    }
}
