/*
 * Binds the book review row layout to typed fields. These are seventeen views in all: the
 * ConstraintLayout root and sixteen children, including a QMUIConstraintLayout, a BaseRatingBar
 * and three plain View dividers. inflate builds the tree from R.layout.item_home_bookreview_list
 * and gives its root to bind. bind searches for the sixteen children by id in a fixed order, then
 * passes them with the root to the private constructor. All fields are final and set once. If a
 * child cannot be found, bind throws a NullPointerException that names the first missing id, and
 * it never returns a partly filled binding.
 */
package com.taltedex.pushbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.widget.CustomAvatarView;
import com.taltedex.pushbook.ui.widget.FormatContentView;
import com.taltedex.pushbook.ui.widget.GrideImageView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBinding;

/**
 * 书评的item_home_bookreview_list.xml的ViewBinding包裹类
 */
public final class ItemHomeBookreviewListBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAvatarView avatarView;

    /**
     * 书评的关联书籍
     */
    @NonNull
    public final QMUIConstraintLayout bookLayout;

    /**
     * Looked up under the id checkbox. Any view with that id must be a CheckBox, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * 收藏数量文本
     */
    @NonNull
    public final TextView collNumberText;

    /**
     * 内容组件
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * 内容文本
     */
    @NonNull
    public final FormatContentView contentView;

    /**
     * 第一个分割视图
     */
    @NonNull
    public final View divider1;

    /**
     * 第二个分割视图
     */
    @NonNull
    public final View divider2;

    /**
     * 第三个分割视图
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final GrideImageView imageView;

    /**
     * 等级文本
     */
    @NonNull
    public final TextView levelText;

    /**
     * 喜欢数量文本
     */
    @NonNull
    public final TextView likeNumberText;

    /**
     * 昵称文本
     */
    @NonNull
    public final TextView nicknameText;

    /**
     * 回复数量文本
     */
    @NonNull
    public final TextView replyNumberText;

    /**
     * 评分星级条
     */
    @NonNull
    public final BaseRatingBar scoreBar;

    /**
     * 时间文本
     */
    @NonNull
    public final TextView timeText;

    /**
     * Only bind calls this, after all sixteen lookups have succeeded, so none of the arguments is
     * null. The argument order must match the call in bind exactly, because several parameters
     * share a type. For example, levelText, likeNumberText, nicknameText, replyNumberText and
     * timeText are all TextView, so swapping two of them would still compile.
     */
    private ItemHomeBookreviewListBinding(@NonNull ConstraintLayout rootView, @NonNull CustomAvatarView avatarView,
                                          @NonNull QMUIConstraintLayout bookLayout, @NonNull CheckBox checkBox,
                                          @NonNull TextView collNumberText, @NonNull ConstraintLayout contentLayout,
                                          @NonNull FormatContentView contentView, @NonNull View divider1,
                                          @NonNull View divider2, @NonNull View dividerView,
                                          @NonNull GrideImageView imageView, @NonNull TextView levelText,
                                          @NonNull TextView likeNumberText, @NonNull TextView nicknameText,
                                          @NonNull TextView replyNumberText, @NonNull BaseRatingBar scoreBar,
                                          @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bookLayout = bookLayout;
        this.checkBox = checkBox;
        this.collNumberText = collNumberText;
        this.contentLayout = contentLayout;
        this.contentView = contentView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.levelText = levelText;
        this.likeNumberText = likeNumberText;
        this.nicknameText = nicknameText;
        this.replyNumberText = replyNumberText;
        this.scoreBar = scoreBar;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root is left without parent layout params.
     */
    @NonNull
    public static ItemHomeBookreviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static ItemHomeBookreviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the row root. The optional attach
        // is done afterwards by addView.
        View root = inflater.inflate(R.layout.item_home_bookreview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is avatar_civ, book_qmuicl, checkbox, coll_number_tv, content_cl,
     * content_tv, divider1, divider2, divider_view, image_giv, level_tv, like_number_tv,
     * nickname_tv, reply_number_tv, score_star_top_arb, time_tv. Only the first missing id is
     * reported. For example, with both divider2 and time_tv absent, the message names divider2.
     */
    @NonNull
    public static ItemHomeBookreviewListBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id for the error message.
        int id;
        // Every break leaves this labeled block with id holding the view just tried. The return
        // inside is reached only when all sixteen lookups succeed.
        missingId:
        {
            id = R.id.avatar_civ;
            // findChildViewById is generic, so each result is cast to its declared type at the
            // assignment. A view with the right id but another class throws ClassCastException
            // instead of reaching the missing-id path.
            CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.book_qmuicl;
            QMUIConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookLayout == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.coll_number_tv;
            TextView collNumberText = ViewBindings.findChildViewById(rootView, id);
            if (collNumberText == null) {
                break missingId;
            }

            id = R.id.content_cl;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The FormatContentView is found under content_tv, not content_fcv as in the forum
            // row. It must keep this id unless bind is changed with it.
            id = R.id.content_tv;
            FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The three dividers are typed as plain View, so any view class with these ids is
            // accepted.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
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

            id = R.id.like_number_tv;
            TextView likeNumberText = ViewBindings.findChildViewById(rootView, id);
            if (likeNumberText == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.reply_number_tv;
            TextView replyNumberText = ViewBindings.findChildViewById(rootView, id);
            if (replyNumberText == null) {
                break missingId;
            }

            // The rating bar is found under score_star_top_arb, and that view must be a
            // BaseRatingBar or a subclass of it.
            id = R.id.score_star_top_arb;
            BaseRatingBar scoreBar = ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups, so a root of another
            // class passes the child checks and then fails here with ClassCastException.
            return new ItemHomeBookreviewListBinding((ConstraintLayout) rootView, avatarView, bookLayout, checkBox,
                    collNumberText, contentLayout, contentView, divider1, divider2, dividerView, imageView, levelText,
                    likeNumberText, nicknameText, replyNumberText, scoreBar, timeText);
        }
        // getResourceName gives the full package:type/name of the id, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
