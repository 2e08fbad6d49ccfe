/*
 * Renders book-list rows with a cover, a title and an author, where item.isSelected greys the
 * title and author text and sets both the state and the label of the relation button. A keyword
 * set by the caller highlights the matching part of any title that contains it. Each bind sets the
 * text and colours again from the item alone.
 */
package adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.highlight
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.widget.BookListCoverView

class RelationBookAdapter(items: MutableList<BookListItemBean>) :
    PagedQuickAdapter<BookListItemBean>(R.layout.item_relation_book_list, items) {
    /**
     * The search term to highlight. An empty value leaves titles plain, and assigning a new value
     * does not refresh rows that are already bound.
     */
    var keyword=""
    override fun convert(holder: BaseViewHolder, item: BookListItemBean) {
        holder.getView<BookListCoverView>(R.id.cover_view).setCover(item.image,item.book_number)
        val titleTv=holder.getView<TextView>(R.id.title_tv)
        titleTv.setTextColor(context.resources.getColor(if (item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))
        // indexOf is case-sensitive, so the keyword "ab" is highlighted in "xabx" but not in
        // "xABx".
        if (keyword.isNotNullOrEmpty()&&item.title.indexOf(keyword)!=-1){
            titleTv.highlight(item.title,keyword, color = R.color.tsj_colorPrimary)
        }else{
            titleTv.text=item.title
        }

        val authorTv=holder.getView<TextView>(R.id.author_tv)

        authorTv.text=item.user.nickname

        authorTv.setTextColor(ContextCompat.getColor(authorTv.context,if (item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))

        val addRelation=holder.getView<TextView>(R.id.add_relation)

        // This is the inverse of the item's flag: the button view is selected only while the item
        // is unselected.
        addRelation.isSelected=!item.isSelected

        addRelation.text=if (item.isSelected) "已关联" else "+关联"
    }
}
