/*
 * Navigator whose tabs are images. When attached, it installs an adapter that builds one
 * ImageTabView per URL, and ImageTabView supplies its own selection backgrounds. A tab click only
 * reports its index through onItemClick, so the caller has to move the pager. The indicator is
 * built with a 0 dp line height.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import com.taltedex.baselib.ext.dpToPxF
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ImageNavigator(
    context: Context,
    private val imageUrls: List<String>,
    private val onItemClick: (position: Int) -> Unit
) : CommonNavigator(context) {

    override fun onAttachToMagicIndicator() {
        super.onAttachToMagicIndicator()
        scrollPivotX = 0.9f
        // The adapter is built only once the navigator is attached, and the tab count is
        // imageUrls.size.
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return imageUrls.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setLineHeight(dpToPxF(0f))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val imageTabView = ImageTabView(context)
                imageTabView.imageUrl = imageUrls[index]
                // Each tab captures its own index, so a click on the third tab calls
                // onItemClick(2).
                imageTabView.setOnClickListener {
                    onItemClick(index)
                }
                return imageTabView
            }
        }
    }
}
