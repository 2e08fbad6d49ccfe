/*
 * Shows how long a column's content is, suggests a price for it in 书币, and returns the chosen
 * price to the caller as the Float extra "arg1" with RESULT_OK. The three counting helpers each
 * scan mColumnContent. initViews subtracts the image tag and emoji code lengths from the raw
 * length to get the text count, then derives a suggested price and a min/max band from it. Both
 * the back button and the confirm action finish the activity with a result.
 */
package com.taltedex.pushbook.ui.column.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityPriceLayoutBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.JvmField

/**
 * 专栏价格设定
 */
@Route(path = "/activity/column_price")
class ColumnPriceActivity : BaseBindingActivity<ActivityPriceLayoutBinding>() {

    /**
     * Content markup holding <img src=.../> tags and [em...] codes; empty content gives zero
     * counts, so the suggested price and both band ends are 0.
     */
    @Autowired
    @JvmField
    var mColumnContent = ""

    /**
     * 获取表情包的字符数
     */
    private fun countEmojiLength(): Int {
        // Matches codes such as [em_01], whose 7 characters are added to the total.
        val p = Pattern.compile("\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(mColumnContent)
        var emojiLength = 0
        while (m.find()) {
            val match = m.group()
            if (m.start() < 0) continue
            LogUtils.d("getEmojiLength:$match")
            emojiLength += match.replace("\\s".toRegex(), "").length
        }
        return emojiLength
    }

    /**
     * 获取图片数量
     */
    private fun countImages(): Int {
        // Splitting yields one more piece than there are occurrences, so "a<img src=x/>b" gives 2
        // pieces and 1 image, and empty text gives 0.
        val imageCount = mColumnContent.split("<img src=").size - 1
        LogUtils.d("imageCount:$imageCount")
        return imageCount
    }

    /**
     * 获取图片链接的字符数
     */
    private fun countImageLinkLength(): Int {
        // Lazily matches from each image tag start to its first "/>", so adjacent tags are counted
        // separately.
        val p = Pattern.compile("<img src=([\\s\\S]*?)/>", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(mColumnContent)
        var imgContentLength = 0
        while (m.find()) {
            val match = m.group()
            if (m.start() < 0) continue
            LogUtils.d("getImageLinkLength:$match")
            imgContentLength += match.replace("\\s".toRegex(), "").length
        }
        return imgContentLength
    }

    /**
     * 四舍五入保留两位小数，整数时去掉 ".00"
     */
    private fun decimalFormat(value: Float): String {
        val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.HALF_UP
        val formatted = format.format(value)
        // For example, 14.0 becomes "14" while 14.872 becomes "14.87".
        return if (formatted.endsWith(".00")) formatted.replace(".00", "") else formatted
    }

    override fun initViews() {
        val imageCount = countImages()
        val textLength = mColumnContent.length - countImageLinkLength() - countEmojiLength()
        binding.columnCountStv.setRightString("${textLength}字，${imageCount}图")
        binding.toolBar.getMBackIbtn().setOnClickListener {
            val intent = Intent()
            // Backing out reports a price of 0 rather than the edited value.
            val price = 0f
            intent.putExtra("arg1", price)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Five per image plus eight per thousand text characters: 1 image and 1234 characters give
        // 14.872, shown as 14.87, with a band of 7.44 to 29.74.
        val rangePrice = imageCount * 5 + textLength / 1000.0f * 8
        val priceRangeMin = rangePrice * 0.5f
        val priceRangeMax = rangePrice * 2
        binding.priceRecommendStv.setRightString("${decimalFormat(priceRangeMin)} -${decimalFormat(priceRangeMax)} 书币")
        binding.priceEt.setText(decimalFormat(rangePrice), TextView.BufferType.EDITABLE)
        binding.toolBar.setOnRightTextViewClickListener {
            val price = try {
                // Input above or below the band is replaced by that bound rounded to two places,
                // input inside it is kept unrounded, and text that won't parse falls back to the
                // rounded suggested price.
                if (binding.priceEt.text.toString().toDouble() > priceRangeMax) decimalFormat(priceRangeMax).toFloat()
                else if (binding.priceEt.text.toString().toDouble() < priceRangeMin) decimalFormat(priceRangeMin).toFloat()
                else binding.priceEt.text.toString().toFloat()
            } catch (e: Exception) {
                decimalFormat(rangePrice).toFloat()
            }
            val intent = Intent()
            intent.putExtra("arg1", price)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


}
