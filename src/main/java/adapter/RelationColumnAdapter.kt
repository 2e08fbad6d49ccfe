/*
 * Renders column-article rows in the same way as the book relation list but without a cover.
 * isSelected greys the title and author and switches the relation button. A keyword set by the
 * caller highlights matching text in the title.
 */
package adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.highlight
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

class RelationColumnAdapter(items: MutableList<ColumnArticleBean>) :
    PagedQuickAdapter<ColumnArticleBean>(R.layout.item_relation_column_list, items) {
    /**
     * The caller sets this before rows bind. A non-empty value that occurs in a title is
     * highlighted within that title.
     */
    var keyword=""
    override fun convert(holder: BaseViewHolder, item: ColumnArticleBean) {
        val titleTv=holder.getView<TextView>(R.id.column_title_tv)
            titleTv.setTextColor(context.resources.getColor(if (item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))

        if (keyword.isNotNullOrEmpty()&&item.title.indexOf(keyword)!=-1){
            titleTv.highlight(item.title,keyword, color = R.color.tsj_colorPrimary)
        }else{
            titleTv.text=item.title
        }
        val authorTv=holder.getView<TextView>(R.id.author_tv)

        // A null user gives null author text, which the TextView shows as empty.
        authorTv.text=item.user?.nickname

        authorTv.setTextColor(ContextCompat.getColor(authorTv.context,if (item.isSelected) R.color.text_color_gray2 else R.color.text_color_title))

        val addRelation=holder.getView<TextView>(R.id.add_relation)

        // This is inverted from item.isSelected, so an item that is not yet linked gets a selected
        // button view.
        addRelation.isSelected=!item.isSelected

        addRelation.text=if (item.isSelected) "已关联" else "+关联"
    }
}
