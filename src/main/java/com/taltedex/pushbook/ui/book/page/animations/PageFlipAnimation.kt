/*
 * Draws a page turn as two page bitmaps rotating about a vertical axis with a 3D Camera. The page
 * being left turns away and fades out while the other page turns in and fades in. The turned
 * fraction comes from the base class's downX and moveX. startFlip scrolls the scroller from moveX
 * to the end of the turn, or back when it is cancelled. drawFlip recomputes both rotations from
 * the current positions, and drawStatic shows the page that remains once the turn is over.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 翻转效果
 */
class PageFlipAnimation(
    cornerRatio: Float,
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnim.PageAnimCallback
) : PageAnimation(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    /**
     * Rotation pivot x; for example, a ratio of 0.5 on a 1080-wide view gives 540, the vertical
     * centre line.
     */
    private val mHorizontalRadius: Float = cornerRatio * this.viewWidth

    private val mCamera = Camera()
    private val mMatrix = Matrix()
    private val mPaint = Paint()

    override val smoothScroller: Nothing?
        get() = null

    /**
     * 根据翻页方向和是否取消计算滚动距离并开始滚动
     */
    private fun startAutoScroll() {
        val dx: Int
        // Example, NEXT not cancelled with width 1080, downX 900, moveX 600: dx = -(180 + 600) =
        // -780, so the scroll runs from 600 to -180.
        dx =
            if (direction == PageAnim.TurnDirection.NEXT) {
                if (isCancelled) {
                    // A cancelled NEXT scrolls right, by at most viewWidth.
                    viewWidth - min((viewWidth - downX + moveX).toInt(), viewWidth)
                } else {
                    -((viewWidth - downX) + moveX).toInt()
                }
            } else {
                // A cancelled PREV scrolls back by the distance dragged.
                if (isCancelled) {
                    -abs(moveX - downX).toInt()
                } else {
                    (viewWidth - (moveX - downX)).toInt()
                }
            }

        // A full width takes 400 ms; dx -780 of 1080 gives 312000 / 1080 = 288 ms in integer
        // division.
        val duration = abs(dx) * 400 / viewWidth
        scroller.startScroll(moveX.toInt(), 0, dx, 0, duration)
    }

    override fun drawStatic(canvas: Canvas) {
        if (isCancelled) {
            // A cancelled turn leaves the current page showing; otherwise the next page is shown.
            canvas.drawBitmap(curBitmap, 0f, 0f, null)
        } else {
            canvas.drawBitmap(nextBitmap, 0f, 0f, null)
        }
    }

    override fun drawFlip(canvas: Canvas) {

        var px: Float
        if (direction == PageAnim.TurnDirection.NEXT) {
            // NEXT measures how far the finger moved left; PREV counts down from full width as the
            // finger moves right.
            px = downX - moveX
        } else {
            px = viewWidth - (moveX - downX)
        }
        // Clamping keeps the ratio, angle and alpha within 0..1, 0..90 and 0..255.
        px = px.coerceIn(0f, viewWidth.toFloat())
        val scaleRatio = px / viewWidth        // 滑动的比例

        // bitmap1 is the page turning away and bitmap2 the page turning in, so their roles swap
        // with the direction.
        val bitmap1: Bitmap = if (direction == PageAnim.TurnDirection.NEXT) curBitmap else nextBitmap
        val bitmap2: Bitmap = if (direction == PageAnim.TurnDirection.NEXT) nextBitmap else curBitmap

        if (px == 0f) {                            // 尚未翻动
            canvas.drawBitmap(bitmap1, 0f, 0f, null)
            return
        } else if (px.toInt() == viewWidth) {      // 已完全翻过
            canvas.drawBitmap(bitmap2, 0f, 0f, null)
            return
        }

        // Example: px 540 of 1080 gives ratio 0.5, degree 45 and alpha round(127.5) = 128.
        val degree = 90 * scaleRatio
        val alpha = (255 * scaleRatio).roundToInt()

        // 1. 画翻过去的部分
        mCamera.save()
        // Moves the camera back from Android's default z of -8, which limits perspective
        // stretching at steep angles.
        mCamera.setLocation(0f, 0f, -64f)
        mCamera.rotateY(-degree)
        mCamera.getMatrix(mMatrix)
        mCamera.restore()
        // Shifting before and after the rotation makes the page turn about x = mHorizontalRadius
        // instead of the left edge.
        mMatrix.preTranslate(-mHorizontalRadius, 0f)
        mMatrix.postTranslate(mHorizontalRadius, 0f)
        canvas.save()
        canvas.concat(mMatrix)
        // The outgoing page fades as it turns.
        mPaint.alpha = 255 - alpha
        canvas.drawBitmap(bitmap1, 0f, 0f, mPaint)
        canvas.restore()

        // 2. 画没翻过去部分
        mCamera.save()
        mCamera.setLocation(0f, 0f, -64f)
        // The incoming page starts edge-on at 90 degrees and lies flat when degree reaches 90.
        mCamera.rotateY(90 - degree)
        mCamera.getMatrix(mMatrix)
        mCamera.restore()
        mMatrix.preTranslate(-mHorizontalRadius, 0f)
        mMatrix.postTranslate(mHorizontalRadius, 0f)
        canvas.save()
        canvas.concat(mMatrix)
        mPaint.alpha = alpha
        canvas.drawBitmap(bitmap2, 0f, 0f, mPaint)
        canvas.restore()
    }

    override fun startFlip() {
        // The base class's start handling runs first, then the scroll is computed and started.
        super.startFlip()
        startAutoScroll()
    }
}
