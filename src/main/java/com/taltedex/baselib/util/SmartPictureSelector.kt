/*
 * Opens PictureSelector's camera or image gallery and hands the caller a list of file paths. Each
 * session attaches a new CustomCompressEngine and, when enableCrop is true, a new ImageCropEngine
 * holding ratio, so settings do not carry over between calls. Gallery results go through
 * PathListener and camera results through ToastPathListener, which differ only on cancel.
 * openCamera, openGallery and selectPicture only forward to openCamera2 or openGallery2.
 */
package com.taltedex.baselib.util

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.widget.GlideEngine
import java.io.File

object SmartPictureSelector {

    /** For callers that reach the object through an instance field. */
    val instance: SmartPictureSelector get() = this

    class PathListener(private val block: (List<String>) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val paths = ArrayList<String>()
            // Picks one path per item, preferring the compressed file, then the cropped one, then
            // the original, so an item that was both cropped and compressed yields compressPath.
            result.forEach { localMedia ->
                val path = if (localMedia.isCompressed) {
                    localMedia.compressPath
                } else if (localMedia.isCut) {
                    localMedia.cutPath
                } else {
                    localMedia.path
                }
                paths.add(path)
            }
            LogUtils.d("paths:${paths}")
            // Only the first path's file size is logged; this line needs at least one result item.
            LogUtils.d("paths_length:${File(paths[0]).length()}")
            block(paths)
        }

        /**
         * Cancelling does nothing, and block is not called.
         */
        override fun onCancel() {
        }
    }

    class ToastPathListener(private val block: (List<String>) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val paths = ArrayList<String>()
            result.forEach { localMedia ->
                val path = if (localMedia.isCompressed) {
                    localMedia.compressPath
                } else if (localMedia.isCut) {
                    localMedia.cutPath
                } else {
                    localMedia.path
                }
                paths.add(path)
            }
            LogUtils.d("paths:${paths}")
            // As in PathListener, at least one result item is expected here.
            LogUtils.d("paths_length:${File(paths[0]).length()}")
            block(paths)
        }

        /**
         * Cancelling shows a toast, and block is not called.
         */
        override fun onCancel() {
            "取消选择".showToast()
        }
    }


    /**
     * 打开相机拍照
     * @param enableCrop       :需要裁剪图片
     * @param ratio       :裁剪比例，默认1:1
     */
    fun openCamera2(activity: AppCompatActivity, block: (List<String>) -> Unit,
        enableCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1)) {
        // The cache cleanup runs before the selector is built, once per session.
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)
        val pictureSelectionCameraModel = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCompressEngine(CustomCompressEngine())
        if (enableCrop) {
            val imageCropEngine = ImageCropEngine()
            imageCropEngine.ratio = ratio
            pictureSelectionCameraModel.setCropEngine(imageCropEngine)
        }
        pictureSelectionCameraModel.forResult(ToastPathListener(block))
    }

    /**
     * Same arguments and defaults as openCamera2, passed through unchanged.
     */
    fun openCamera(activity: AppCompatActivity, block: (List<String>) -> Unit,
        enableCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1)) = openCamera2(activity, block, enableCrop, ratio)

    /**
     * 打开相册-图片模式
     * 压缩方式使用Luban压缩
     * 裁剪使用UCrop库
     *
     * @param activity
     * @param block            选择结果回调
     * @param maxSelectNum     最大选择数
     * @param enableCrop       是否需要裁剪, 默认false
     * @param ratio            裁剪比例，默认1:1
     */
    fun openGallery2(activity: AppCompatActivity,block: (List<String>) -> Unit,
        maxSelectNum: Int = 1,
        enableCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1)) {
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)
        // The gallery shows three images per row, lists only JPEG and PNG files and allows up to
        // maxSelectNum picks; with the default of 1 a single image is chosen.
        val pictureSelectionModel = PictureSelector.create(activity)
            //执行跳转哪种相册
            .openGallery(SelectMimeType.ofImage())
            //每行显示几个
            .setImageSpanCount(3)
            //设置查询多少类型的资源
            .setQueryOnlyMimeType(/*mimeTypes = */PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
            //设置最大选择数
            .setMaxSelectNum(maxSelectNum)
            .setCompressEngine(CustomCompressEngine())
        // Cropping to ratio happens only when enableCrop is true; otherwise ratio is ignored.
        if (enableCrop) {
            val imageCropEngine = ImageCropEngine()
            imageCropEngine.ratio = ratio
            pictureSelectionModel.setCropEngine(imageCropEngine)
        }
        // Preview is enabled and thumbnails load through GlideEngine; results go to PathListener,
        // so cancelling is silent.
        pictureSelectionModel.isPreviewImage(true)
            .isGif(true).setImageEngine(GlideEngine.getInstance())
            .forResult(PathListener(block))
    }

    /** cropRatio is another name for ratio. */
    fun openGallery(activity: AppCompatActivity, block: (List<String>) -> Unit,
        maxSelectNum: Int = 1,
        enableCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1),
        cropRatio: List<Int> = ratio) = openGallery2(activity, block, maxSelectNum, enableCrop, cropRatio)

    /**
     * Picks one image from the gallery and crops it to clipRatio. Images are always compressed,
     * as in openGallery2, so needCompress = false changes nothing.
     */
    fun selectPicture(activity: AppCompatActivity, selectImage: (List<String>) -> Unit,
        needCompress: Boolean = true,
        clipRatio: List<Int> = listOf(1, 1)) = openGallery2(activity, selectImage, 1, true, clipRatio)
}
