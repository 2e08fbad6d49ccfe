/*
 * Binds each UserInfoBean to an item_black_user_list row: avatar with frame, nickname, level name,
 * sign and a BlackView. The type field is shared by every row and decides both the key passed to
 * BlackView and which flag it shows.
 */
package adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.BlackView
import com.taltedex.pushbook.ui.widget.CustomAvatarView

class BlackUserListAdapter(items: MutableList<UserInfoBean>) :
    PagedQuickAdapter<UserInfoBean>(R.layout.item_black_user_list, items) {
    private var type = "user"

    /**
     * Affects only rows bound afterwards and triggers no refresh, so set it before data arrives.
     */
    fun setType(type: String) {
        this.type = type
    }

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<CustomAvatarView>(R.id.avatar_civ)
            .setAvatarAndFrame(item.avatar, item.avatar_frame_image, item.user_id)
        holder.setText(R.id.name_tv, item.nickname)
        holder.setText(R.id.level_tv, item.user_exp_level_name)
        holder.setText(R.id.sign_tv, item.sign)
        // With type equal to BlackView.MUTE_TYPE_KEY the row shows is_mute, and with any other
        // type it shows is_black. The type itself is passed on as the key.
        holder.getView<BlackView>(R.id.blackView).bind(
            item.user_id,
            if (type == BlackView.MUTE_TYPE_KEY) item.is_mute else item.is_black,
            type
        )
    }
}
