/*
 * An Android screen for editing a comma-separated tag list, where `mTag` is shown as removable tag
 * chips in `tagQfl`. Tags are added through `AddTagDialog`, which rejects duplicates and is
 * blocked once there are five tags, or through the public `addTag` and `removeTagByTitle`. Two
 * label-wall fragments in a `ViewPager2` are told about each tag via `updateTagState`. After each
 * change, `syncTagsFromLayout` rebuilds `mTag` from the chips' text and refreshes the confirm
 * button. Confirming returns `mTag` under "arg1" and closes the screen.
 */
package com.taltedex.pushbook.ui.column.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isNotEmptyString
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnAddTagBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.column.fragment.ColumnLabelWallFragment
import com.taltedex.pushbook.ui.dialog.AddTagDialog
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/activity/column_add_tag")
class ColumnAddTagActivity : BaseBindingActivity<ActivityColumnAddTagBinding>() {

    /**
     * Holds the route's starting tag list and is later overwritten from the chips, so chips "a"
     * and "b" give "a,b".
     */
    @Autowired
    @JvmField
    var mTag: String = ""

    /**
     * Both fragments come from the same route, and only the first has `mIsMyTag` set. The list is
     * lazy so that the pager and the `updateTagState` calls share the same two instances.
     */
    private val mFragments: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance().build("/fragment/label_wall_column").withBoolean("mIsAddTag",true).withBoolean("mIsMyTag",true).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/label_wall_column").withBoolean("mIsAddTag",true).navigation() as Fragment
        )
    }

    private val addTagDialog: AddTagDialog by lazy {
        AddTagDialog(this){
            //已经添加相同标签
            if (mTag.split(Regex(",")).dropLastWhile { it.isEmpty() }.contains(it)){
                ToastUtils.showShort("已经添加相同标签")
            }else{
                addTag(it)
            }
        }.apply {
            setShowTagWall(false)
        }
    }

    override fun initViews() {

        binding.addTagBtn.setOnClickListener {
            // `dropLastWhile` removes the trailing empty entry, so an empty `mTag` counts 0, and
            // "a,b,c,d,e" counts 5 and blocks the dialog.
            if (mTag.split(Regex(",")).dropLastWhile { it.isEmpty() }.size >= 5){
                "最多可选择5个标签".showToast()
            }else{
                XPopup.Builder(this).asCustom(addTagDialog).show()
            }
        }
        
        binding.baseToolBar.mTitleTv.setTextColor(resources.getColor(R.color.tsj_colorPrimary))

        binding.insertAddBtn.setOnClickListener {
            // The selected state is set by `updateConfirmButton` only when at least one tag
            // exists.
            if (!it.isSelected){
                ToastUtils.showShort("请选择标签")
                return@setOnClickListener
            }

            val intent = Intent()
            intent.putExtra("arg1",mTag)
            // -1 is the value of `Activity.RESULT_OK`.
            setResult(-1,intent)
            finish()
        }

        binding.viewpager2.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int = mFragments.size
            override fun createFragment(position: Int): Fragment = mFragments[position]
        }

        //设置MagicIndicator
        binding.tabMi.setNavigator(
            TabNavigator(this, listOf("我的标签","标签墙")) { i: Int ->
                binding.viewpager2.currentItem = i
            }.apply {
                mLineHeight = dp(2.5f)
                mLineWidth = dp(30f)
                mYOffset = 0f
                mTextSize = 16f
                mIsAdjustMode = false
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_title
            }
        )
        binding.viewpager2.registerOnPageChangeCallback(IndicatorPageChangeListener(binding.tabMi))
        // With a limit of 2, both pages stay attached.
        binding.viewpager2.offscreenPageLimit = mFragments.size


        // Builds the starting chips from `mTag`. Blank entries are skipped, and each tag is
        // trimmed before it is shown.
        mTag.split(",").dropLastWhile { it.isEmpty() }
            .forEach {
                if (it.isNotEmptyString()){
                    binding.tagQfl.addView(
                        createTagView(it.trim())
                    )
                }
        }
        syncTagsFromLayout()

    }

    private fun createTagView(tag:String): View {
        val tagView = LayoutInflater.from(this).inflate(R.layout.item_search_tag_view, null)
        tagView.findViewById<TextView>(R.id.tag_tv).text = tag
        //删除标签
        tagView.findViewById<ImageButton>(R.id.delete_ibtn).setOnClickListener {

            // This blocks deleting the last chip, so the list cannot be emptied from the chips
            // themselves. It counts every child of `tagQfl`.
            if (binding.tagQfl.childCount > 1){
                binding.tagQfl.removeView(tagView)
                mFragments.forEach { fragment ->
                    (fragment as? ColumnLabelWallFragment)?.updateTagState(tag)
                }

                syncTagsFromLayout()
            }else{
                "至少需有一个标签".showToast()
            }

        }
        // The fragments are notified on creation too, so adding a tag and deleting it each pass
        // that tag to `updateTagState`.
        mFragments.forEach { fragment ->
            (fragment as? ColumnLabelWallFragment)?.updateTagState(tag)
        }
        return tagView
    }

    fun addTag(tag:String){
        // An empty tag adds no chip, but the sync still runs.
        if (tag.isNotEmptyString()){
            val tagView = createTagView(tag)
            binding.tagQfl.addView(tagView)
        }
        syncTagsFromLayout()
    }

    fun removeTagByTitle(title:String){
        binding.tagQfl.children.forEach {
            // Removes chips whose text equals `title` exactly.
            if (it is ConstraintLayout && it.findViewById<TextView>(R.id.tag_tv) != null && it.findViewById<TextView>(R.id.tag_tv).text == title){
                binding.tagQfl.removeView(it)
            }
        }
        syncTagsFromLayout()
    }

    /**
     * The chips are the source of truth, so `mTag` is cleared and rejoined in layout order, with
     * each tag trimmed.
     */
    private fun syncTagsFromLayout() {
        mTag = ""
        binding.tagQfl.children.forEach {
            if (it is ConstraintLayout && it.findViewById<TextView>(R.id.tag_tv) != null){
                if (mTag.isEmpty()){
                    mTag = it.findViewById<TextView>(R.id.tag_tv).text.toString().trim()
                }else{
                    mTag += ",${it.findViewById<TextView>(R.id.tag_tv).text.toString().trim()}"
                }
            }
        }
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // An empty `mTag` counts 0, which leaves the button unselected with the text "插入标签(0)".
        // Three tags select it and show "插入标签(3)".
        val selectedSize = mTag.split(Regex(",")).dropLastWhile { it.isEmpty() }.size
        binding.insertAddBtn.apply {
            isSelected = selectedSize > 0
            text = "插入标签($selectedSize)"
        }
    }

}
