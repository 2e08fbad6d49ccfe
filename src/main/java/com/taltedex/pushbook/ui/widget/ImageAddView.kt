/*
 * A horizontal row of image thumbnails ending in an "add" tile that opens a picture picker (after
 * a storage-permission prompt) unless a click callback takes over. Picked paths are appended to
 * imageFilePathList and inflated as tiles inserted just before the add tile, so list index and
 * child index stay in step. The add tile is one lazily built view: it is removed once the list
 * reaches maxImageCount and re-added when a delete brings the count back below it. Styled
 * attributes must be read before the add tile is first built, which initAttributes does in that
 * order.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.king.zxing.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.dpToPxFloat
import com.taltedex.baselib.util.SmartPictureSelector
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R

/**
 * 自定义ImageAddView
 */
class ImageAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //图片删除按钮回调
    var mImageDeleteClick: (() -> Unit)? = null

    //点击添加按钮回调
    var mImageClick: (() -> Unit)? = null

    //Item宽度
    var imageWith: Int = 0

    //Item高度
    var imageHeight: Int = 0
    //存储本地文件地址的list
    val imageFilePathList = mutableListOf<String>()

    //可填充的最大数量
    var maxImageCount = 3

    /**
     * Shared by the add tile and every image tile; initAttributes may replace it with styled
     * attribute 0 before the add tile is built.
     */
    private var addViewBackground = R.drawable.layer_image_add_bg

    //添加按钮显示的图片地址
    private var addViewSrcModel: String = ""


    /**
     * 设置图片属性（地址）
     */
    fun setAddViewSrc(model: String) {
        addViewSrcModel = model
        // The add tile is looked up by its tag, so this only reaches it while it is a child of
        // this layout.
        GlideApp.with(context).load(model).into(findViewWithTag<ImageView>(TAG_ADD_VIEW))
    }

    //传给图片选择器的两个参数，都不为0时另外传入true
    private var selectFlags = mutableListOf(0, 0)

    //最后一个的的操作View
    private val addViewLazy by lazy {
        // Built on first access inside initAttributes, after the attributes are read, so it picks
        // up the styled background; this same instance is removed and re-added later.
        ImageFilterView(context).apply {
            //设置圆角
            round = dpToPxFloat(4f)

            //设置tag
            tag = TAG_ADD_VIEW

            //设置背景
            setBackgroundResource(addViewBackground)
            //设置图片
            if (addViewSrcModel.isNotEmpty()) {
                GlideApp.with(context).load(addViewSrcModel).into(this)
            }
            //设置监听
            setOnClickListener {
                // A set mImageClick replaces the whole built-in permission and gallery path.
                if (mImageClick != null) {
                    mImageClick?.invoke()
                } else {
                    //没有存储权限时先弹出说明，否则直接打开图片选择
                    if (!PermissionUtils.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                        val xPopup = XPopup.Builder(context)
                        val popupView = PermissionDialog(context).apply {
                            tipString =
                                "\"当你使用设备选取、拍摄照片时，需要访问设备的相机及存储相关权限。不授权该权限不影响app其他功能"
                            setCallBack {
                                // The gallery opens only when the dialog reports true.
                                if (it) {
                                    openImageSelector()
                                }
                            }
                        }
                        xPopup.borderRadius(10f).asCustom(popupView).show()
                    } else {
                        openImageSelector()
                    }
                }

            }
        }
    }


    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.ImageAddView).let {
            // Indices follow the order of R.styleable.ImageAddView; the defaults are 3 images and
            // 72dp tiles.
            maxImageCount = it.getInt(4, 3)
            selectFlags[0] = it.getInt(1, 0)
            selectFlags[1] = it.getInt(2, 0)
            imageWith = it.getDimension(5, dpToPx(72).toFloat()).toInt()
            imageHeight = it.getDimension(3, dpToPx(72).toFloat()).toInt()
            addViewBackground = it.getResourceId(0, R.drawable.layer_image_add_bg)
            //直接添加至布局
            addView(addViewLazy, imageWith, imageHeight)
            //回收
            it.recycle()
        }

    }

    //打开图片选择
    private fun openImageSelector() {
        // The context must be an AppCompatActivity. The limit is the remaining room, e.g.
        // maxImageCount 3 with one path stored allows 2 more; the boolean is true only when both
        // flags are nonzero.
        SmartPictureSelector.openGallery2(context as AppCompatActivity, {
            addImages(it)
        }, maxImageCount - imageFilePathList.size,
            selectFlags[0] != 0 && selectFlags[1] != 0, selectFlags
        )
    }

    /** The forms some screens call. */
    fun setImages(list: List<String>) = addImages(list)

    @JvmName("imageFilePaths")
    fun getImageFilePathList(): MutableList<String> = imageFilePathList

    @JvmName("putImageClick")
    fun setMImageClick(block: () -> Unit) {
        mImageClick = block
    }

    @JvmName("putImageDeleteClick")
    fun setMImageDeleteClick(block: () -> Unit) {
        mImageDeleteClick = block
    }

    //添加图片
    fun addImages(list: List<String>) {
        list.forEach { url ->
            //创建一个新的view
            val addValue = createItemView(url)
            // childCount - 1 places the tile before the last child, the add tile while it is
            // shown, keeping child order equal to list order.
            addView(addValue, childCount - 1)

            //设置边距
            val newParam = addValue.layoutParams as ViewGroup.MarginLayoutParams
            newParam.marginEnd = dpToPx(10)
            addValue.layoutParams = newParam
        }

        // Once the limit is reached, the add tile is hidden so no more can be picked.
        if (imageFilePathList.size >= maxImageCount) {
            removeView(addViewLazy)
        }
    }

    //创建ItemView
    private fun createItemView(url: String): View {

        val inflate = LayoutInflater.from(context).inflate(R.layout.item_img_add, null)

        val bgIcon = inflate.findViewById<ImageFilterView>(R.id.bg_img_iv)
        val deleteBgBtn = inflate.findViewById<ImageButton>(R.id.delete_bg_ibtn)

        //设置显示的地址list存储本地地址
        imageFilePathList.add(url)

        //更改宽高
        val bgIconLayoutParam = bgIcon.layoutParams.apply {
            width = imageWith
            height = imageHeight
        }
        bgIcon.setBackgroundResource(addViewBackground)

        //应用一下
        bgIcon.layoutParams = bgIconLayoutParam

        //设置显示的图片
        GlideApp.with(inflate.context).load(url).into((bgIcon))

        //删除图片的事件
        deleteBgBtn.setOnClickListener {
            // A set delete callback replaces the built-in removal, so neither the path nor the
            // tile is removed here.
            if (mImageDeleteClick != null) {
                mImageDeleteClick?.invoke()
            } else {
                //对于已显示的地址而言，记录在List中的索引和实际添加的Child索引是一样的，所以直接删除就行
                val indexOfChild = indexOfChild(inflate)
                imageFilePathList.removeAt(indexOfChild)
                //移除View
                removeView(inflate)
                //如果当前图片地址数量小于限制长度，而且还没有添加的图片
                if (imageFilePathList.size < maxImageCount && indexOfChild(addViewLazy) == -1) {
                    addView(addViewLazy, imageWith, imageHeight)
                }
            }
        }

        return inflate
    }


    companion object {
        private const val TAG_ADD_VIEW = "addView"
    }

}
