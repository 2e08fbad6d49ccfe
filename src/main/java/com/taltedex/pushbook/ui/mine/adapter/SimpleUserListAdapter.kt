/*
 * Binds a UserInfoBean to an item_at_user_list row: the avatar with its frame, the nickname, the
 * level name, and a selection state shown through the name view's selected flag and the add_iv
 * icon.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView

class SimpleUserListAdapter : PagedQuickAdapter<UserInfoBean>(R.layout.item_at_user_list) {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        with(holder as BaseViewHolder) {
            getView<CustomAvatarView>(R.id.avatar_civ).apply {
                this.setAvatarAndFrame(item.avatar,item.avatar_frame_image,item.user_id)
            }
            getView<TextView>(R.id.name_tv).apply {
                isSelected = item.isSelected
                text = item.nickname
            }
            setText(R.id.level_tv, item.user_exp_level_name)
            // setVisible(false) makes add_iv invisible rather than gone, so the icon keeps its
            // space in the row whether the user is selected or not.
            setVisible(R.id.add_iv, item.isSelected)
        }
    }
}
