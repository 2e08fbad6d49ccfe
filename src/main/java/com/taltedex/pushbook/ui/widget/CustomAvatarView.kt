/*
 * Draws a user's avatar with an optional decorative frame over it, stacked inside one FrameLayout.
 * The avatar child is scaled down and rounded. The frame child fills the whole bounds and is added
 * after the avatar, so it is drawn on top of it. onMeasure enlarges the view beyond the size it is
 * given, which leaves room for the frame around the avatar. setAvatarAndFrame and its aliases load
 * both images with Glide and can make the view open a user profile.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R

/**
 * 自定义视图：CustomAvatarView
 * 功能：显示用户头像和头像框，支持动态调整大小和圆角效果
 */
class CustomAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 头像控件
    val avatarImageView = ImageFilterView(context).apply {
        // Crops rather than stretches, so a non-square photo fills the rounded area without
        // distortion.
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, // 宽度匹配父容器
            LayoutParams.MATCH_PARENT  // 高度匹配父容器
        )
    }

    // 头像框控件，延迟初始化
    val frameImageView by lazy {
        ImageFilterView(context).apply {
            // Stretches the frame art to exactly the view bounds, so it lines up whatever its
            // aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY // 填充整个控件
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, // 宽度匹配父容器
                LayoutParams.MATCH_PARENT  // 高度匹配父容器
            )
        }
    }

    /**
     * Makes sure frameImageView is added only once. Adding a child that already has a parent
     * throws.
     */
    private var frameAdded = false

    init {
        // 设置头像控件的缩放比例
        avatarImageView.apply {
            // Works together with the 1.4 enlargement in onMeasure: 1.4 × 0.71 ≈ 0.99, so the
            // avatar appears at about the size the parent asked for. The frame keeps the full
            // enlarged area.
            scaleX = 0.71f
            scaleY = 0.71f
        }
        // 将头像控件添加到视图中
        addView(avatarImageView)
    }

    /** The forms some screens call; all are [setAvatarAndFrame]. */
    fun setAvatar(avatarSrc: String?, frameSrc: String?, userId: Int? = null) = setAvatarAndFrame(avatarSrc, frameSrc, userId)

    fun setAvatarInfo(avatarSrc: String?, frameSrc: String?, userId: Int? = null) = setAvatarAndFrame(avatarSrc, frameSrc, userId)

    fun initAvatar(avatarSrc: String?, frameSrc: String?, userId: Int? = null) = setAvatarAndFrame(avatarSrc, frameSrc, userId)

    /**
     * 设置头像和头像框的资源
     * @param avatarSrc 头像资源
     * @param frameSrc 头像框资源
     * @param userId 用户ID（可选）
     */
    fun setAvatarAndFrame(avatarSrc: String?, frameSrc: String?, userId: Int? = null) {
        // A null or empty avatar shows the default icon and a null or empty frame clears the
        // frame, so a reused row keeps nothing of the previous user.
        setAvatarSrc(if (avatarSrc.isNullOrEmpty()) R.mipmap.avatar_icon else avatarSrc)
        setFrameSrc(frameSrc)
        // A null userId leaves any click listener set earlier in place.
        if (userId != null) {
            setOnClickListener {
                ARouter.getInstance().build("/activity/user_info")
                    .withInt("mUserId", userId)
                    .navigation()
            }
        }
    }

    /**
     * 重写测量逻辑，动态调整控件大小和圆角
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取父容器的尺寸
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 计算控件的宽度和高度（基于父容器尺寸）
        val newWidth = (widthSize * 1.4).toInt()
        // Applies the factor to the size whatever the spec mode. For example, 40 px in both
        // directions becomes exactly 56 × 56. A spec of size 0 stays 0.
        val newHeight = (heightSize * 1.4).toInt()

        val newWidthSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY)
        val newHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)

        // 设置头像控件的圆角
        avatarImageView.setRound(newWidth.toFloat())

        // Both children are MATCH_PARENT, so with these exact specs they take the enlarged size.
        super.onMeasure(newWidthSpec, newHeightSpec)
    }

    /**
     * 设置头像的前景
     * @param foreground 前景图片
     */
    fun setAvatarForeground(foreground: Drawable?) {
        avatarImageView.foreground = foreground
    }

    /**
     * 设置头像的图片资源
     * @param avatarSrc 头像图片资源
     */
    fun setAvatarSrc(avatarSrc: Any?) {
        GlideApp.with(avatarImageView)
            .load(avatarSrc ?: "") // 如果资源为空则加载空字符串
            .into(avatarImageView)
    }

    /**
     * 设置头像框的图片资源
     * @param frameSrc 头像框图片资源
     */
    fun setFrameSrc(frameSrc: String?) {
        // On the first call the frame is added after the avatar, which puts it above the avatar in
        // drawing order.
        if (!frameAdded) {
            addView(frameImageView)
            frameAdded = true
        }
        if (frameSrc.isNullOrEmpty()) {
            frameImageView.setImageDrawable(null)
        } else {
            GlideApp.with(frameImageView)
                .load(frameSrc)
                .into(frameImageView)
        }
    }
}
