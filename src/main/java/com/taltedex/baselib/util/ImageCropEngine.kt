/*
 * Starts a UCrop session for the picture selector that crops the current item to ratio and writes
 * a JPEG into FileUtils.getOutputDir(). ratio has to be set before onStartCrop runs. onStartCrop
 * builds the options from ratio, works out the input and output Uris and hands every selected path
 * to UCrop.
 */
package com.taltedex.baselib.util

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 *    desc   : 描述:图片裁切引擎，使用UCrop实现
 */
class ImageCropEngine : CropEngine {
    /**
     * Only the first two entries are read, as width then height, so listOf(16, 9) gives
     * withAspectRatio(16, 9); a list with fewer than two entries throws when options are built.
     */
    var ratio = listOf(1, 1)
    private fun buildOptions(ratioConfig: List<Int> = listOf(1, 1)): UCrop.Options {
        val basisConfig = UCrop.Options()
        basisConfig.setCompressionQuality(80)
        basisConfig.withAspectRatio(ratioConfig[0], ratioConfig[1])
        basisConfig.setFreeStyleCropEnabled(false)
        basisConfig.setCropOutputPathDir(FileUtils.getOutputDir())
        basisConfig.setHideBottomControls(true)
        basisConfig.isCropDragSmoothToCenter(false)
        basisConfig.isForbidSkipMultipleCrop(false)
        basisConfig.setMaxScaleMultiplier(100f)
        return basisConfig
    }

    override fun onStartCrop(fragment: Fragment, currentLocalMedia: LocalMedia,
                             dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val currentCropPath = currentLocalMedia.availablePath
        // Content and http paths are parsed as they are; any other path is treated as a local
        // file.
        val inputUri =
            if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                    currentCropPath)) {
                Uri.parse(currentCropPath)
            } else {
                Uri.fromFile(File(currentCropPath))
            }
        val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
        val destinationUri = Uri.fromFile(File(FileUtils.getOutputDir(), fileName))
        val options: UCrop.Options = buildOptions(ratio)
        // Paths of all items, in dataSource order, go to UCrop along with the current input.
        val dataCropSource = ArrayList<String>()
        val cropCount = dataSource.size
        for (i in 0 until cropCount) {
            val media = dataSource[i]
            dataCropSource.add(media.availablePath)
        }
        val uCrop: UCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
        uCrop.withOptions(options);
        // The crop result is delivered back to the fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
