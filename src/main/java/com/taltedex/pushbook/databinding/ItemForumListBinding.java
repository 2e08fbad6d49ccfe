/*
 * Binds the forum post row layout, R.layout.item_forum_list, to typed view fields. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be called directly on
 * a row view that is already inflated. bind looks up nine child views by id, then hands them with
 * the root to the private constructor. Every field is final and set once, so a binding keeps the
 * views it was built from. If a child cannot be found, bind throws a NullPointerException that
 * names the first missing id instead of returning a binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;

import androidx.viewbinding.ViewBinding;

/**
 * 帖子列表的item_forum_list.xml的ViewBinding包裹类
 */
public final class ItemForumListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers get the root typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAvatarView avatarView;

    @NonNull
    public final FormatContentView contentView;

    /**
     * 推荐标志图标
     */
    @NonNull
    public final ImageView fineImage;

    @NonNull
    public final GrideImageView imageView;

    /**
     * 级别文本
     */
    @NonNull
    public final TextView levelText;

    /**
     * 昵称文本
     */
    @NonNull
    public final TextView nicknameText;

    /**
     * 标签文本
     */
    @NonNull
    public final TextView tagText;

    /**
     * 时间文本
     */
    @NonNull
    public final TextView timeText;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, after every lookup has returned a view, so none of the arguments is
     * null here.
     */
    private ItemForumListBinding(@NonNull ConstraintLayout rootView, @NonNull CustomAvatarView avatarView,
                                 @NonNull FormatContentView contentView, @NonNull ImageView fineImage,
                                 @NonNull GrideImageView imageView, @NonNull TextView levelText,
                                 @NonNull TextView nicknameText, @NonNull TextView tagText,
                                 @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.fineImage = fineImage;
        this.imageView = imageView;
        this.levelText = levelText;
        this.nicknameText = nicknameText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is attached to
     * nothing.
     */
    @NonNull
    public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static ItemForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching is asked for. That way the
        // inflater returns the row root itself rather than the parent, and the parent only
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_forum_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in this fixed order: avatar_civ, content_fcv, fine_iv, image_giv,
     * level_tv, nickname_tv, tag_tv, time_tv, title_tv. For example, if level_tv is absent, id
     * still holds R.id.level_tv when the block is left, so the message names level_tv, and later
     * ids are never checked.
     */
    @NonNull
    public static ItemForumListBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        // The return inside this labeled block is reached only when all nine lookups succeed. Each
        // break skips to the error path below, with id set to the view that was just tried.
        missingId:
        {
            id = R.id.avatar_civ;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment. A view with this id but another class throws ClassCastException instead
            // of taking the missing-view path.
            CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.content_fcv;
            FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.fine_iv;
            ImageView fineImage = ViewBindings.findChildViewById(rootView, id);
            if (fineImage == null) {
                break missingId;
            }

            id = R.id.image_giv;
            GrideImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.level_tv;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tag_tv;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after the lookups, so a root that is not a ConstraintLayout
            // fails here with ClassCastException, not with the missing-view message.
            return new ItemForumListBinding((ConstraintLayout) rootView, avatarView, contentView, fineImage,
                    imageView, levelText, nicknameText, tagText, timeText, titleText);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
