/*
 * Binds UserInfoBean rows: avatar with frame, a nickname highlighted where it contains the search
 * key, level name, sign, and an AttentionView with the user's follow status. The search key is
 * state shared by every convert call, so one adapter instance shows one key's highlights at a
 * time.
 */
package adapters

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.highlight
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.AttentionView
import com.taltedex.pushbook.ui.widget.CustomAvatarView

/**
 * Rows of the fans, follow and user-search lists (item_fans_attention).
 */
class UserListAdapter(items: MutableList<UserInfoBean>) :
    PagedQuickAdapter<UserInfoBean>(R.layout.item_fans_attention, items) {

    //搜索的关键字
    private var searchKey = ""

    /**
     * Only rows bound afterwards use the new key, because nothing is refreshed here. Set it before
     * the search results are added.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<CustomAvatarView>(R.id.avatar_civ)
            .setAvatarAndFrame(item.avatar, item.avatar_frame_image, item.user_id)
        // An empty key leaves the nickname plain.
        holder.getView<TextView>(R.id.name_tv)
            .highlight(item.nickname, searchKey, colorRes = R.color.tsj_colorPrimary)
        holder.setText(R.id.level_tv, item.user_exp_level_name)
        holder.setText(R.id.sign_tv, item.sign)
        // context is cast to AppCompatActivity, so the list must sit in one. Any other context
        // throws ClassCastException on bind.
        holder.getView<AttentionView>(R.id.attentionView)
            .bind(item.user_id, item.follow_status, context as AppCompatActivity)
    }
}
