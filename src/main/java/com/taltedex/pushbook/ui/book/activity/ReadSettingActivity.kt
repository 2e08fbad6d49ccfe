/*
 * Lets the reader pick a page-turn animation and layout options, storing each choice in the
 * ReadSettingManager singleton as soon as it changes. initViews first restores every control from
 * the stored values and only then attaches its listener, so loading the saved state does not count
 * as a change. Each listener sets settingChanged, and onDestroy uses that flag to decide whether
 * to post a refresh ReadEvent. The turn-mode grid is a TurnModeAdapter whose item positions are
 * converted to and from PageTurnMode by two matching when blocks.
 */
package com.taltedex.pushbook.ui.book.activity

import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.yes
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityReadSettingLayoutBinding
import com.taltedex.pushbook.ui.book.page.PageTurnMode
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager
import com.taltedex.pushbook.ui.mine.model.ReadEvent
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/read_setting")
class ReadSettingActivity : BaseBindingActivity<ActivityReadSettingLayoutBinding>() {


    /**
     * Labels appear in this order, and each label's position is the index both mode mappings use;
     * turnModeIcons must keep the same length and order because the adapter reads the icon at the
     * same position.
     */
    private val turnModeNames: MutableList<String> = ArrayList<String>().apply {
        add("左右")
        add("3D翻转")
        add("滚屏")
        add("无")
        add("左右平移")
        add("上下平移")
        add("左右覆盖")
        add("上下覆盖")
    }
    /**
     * Internal so TurnModeAdapter can read it; a row position past its last index would make the
     * icon lookup throw.
     */
    internal val turnModeIcons: MutableList<Int> = ArrayList<Int>().apply {
        add(R.mipmap.turn_pages_0)
        add(R.mipmap.turn_pages_1)
        add(R.mipmap.turn_pages_2)
        add(R.mipmap.turn_pages_3)
        add(R.mipmap.turn_pages_4)
        add(R.mipmap.turn_pages_5)
        add(R.mipmap.turn_pages_6)
        add(R.mipmap.turn_pages_7)
    }

    /**
     * Built on first access in initViews, so the listener is attached once. A tap highlights the
     * row, marks the settings changed and stores the mode; for example, tapping position 5 stores
     * PANNING_UP_DOWN.
     */
    private val lazyAdapter by lazy {
        TurnModeAdapter(this,turnModeNames).apply {
            setOnItemClickListener { baseAdapter, view, i ->
                settingChanged = true
                setTurnMode(i)
                // Item positions map onto page turn modes; position 6 means cover
                val pageMode = when (i) {
                    0 -> PageTurnMode.SIMULATION
                    1 -> PageTurnMode.SIMULATION_UP_DOWN
                    2 -> PageTurnMode.SCROLL
                    3 -> PageTurnMode.NONE
                    4 -> PageTurnMode.PANNING_LEFT_RIGHT
                    5 -> PageTurnMode.PANNING_UP_DOWN
                    7 -> PageTurnMode.SLIDE
                    else -> PageTurnMode.COVER
                }
                ReadSettingManager.getInstance().setReadPageMode(pageMode)
            }
        }
    }

    /**
     * Only user actions set this, because every listener that sets it is attached after its
     * control has been restored.
     */
    private var settingChanged: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Tell the reader to apply the changed settings
        settingChanged.yes { EventBus.getDefault().post(ReadEvent(isRefresh = true)) }
    }

    override fun initViews() {
        binding.horizontalStv.setLeftTextIsBold(true)
        binding.singleStv.setLeftTextIsBold(true)
        binding.showSegmentStv.setLeftTextIsBold(true)
        binding.showChapterCommentStv.setLeftTextIsBold(true)

        binding.animationRv.layoutManager = GridLayoutManager(this, 4)
        binding.animationRv.addItemDecoration(SpaceItemDecoration(dpToPx(10)))
        binding.animationRv.adapter = lazyAdapter.apply {
            // This is the reverse of the click mapping, so the stored mode reopens highlighted,
            // and modes without a case land on position 6; change both tables together.
            val id = when (ReadSettingManager.getInstance().getReadPageMode()) {
                PageTurnMode.SIMULATION -> 0
                PageTurnMode.SIMULATION_UP_DOWN -> 1
                PageTurnMode.SCROLL -> 2
                PageTurnMode.NONE -> 3
                PageTurnMode.PANNING_LEFT_RIGHT -> 4
                PageTurnMode.PANNING_UP_DOWN -> 5
                PageTurnMode.SLIDE -> 7
                else -> 6
            }
            this@apply.setTurnMode(id)
        }

        // The stored value is taken as the index of the matching button among the group's
        // children; a missing or non-RadioButton child leaves nothing checked.
        val lineRadioButton =
            binding.lineRg.getChildAt(ReadSettingManager.getInstance().getParaLine())
        if (lineRadioButton is RadioButton) {
            lineRadioButton.isChecked = true
        }
        // Attached after the initial check so restoring the saved value is not flagged as a
        // change; unknown ids fall back to 2.
        binding.lineRg.setOnCheckedChangeListener { group, checkedId ->
            settingChanged = true
            val line = when (checkedId) {
                R.id.line_larger_rbtn -> 3
                R.id.line_least_rbtn -> 0
                R.id.line_less_rbtn -> 1
                R.id.line_maximum_rbtn -> 4
                else -> 2
            }
            ReadSettingManager.getInstance().setParaLine(line)
        }

        // Uses the same child-index convention as the line-spacing group.
        val pageRadioButton =
            binding.pageRg.getChildAt(ReadSettingManager.getInstance().getParaPage())
        if (pageRadioButton is RadioButton) {
            pageRadioButton.isChecked = true
        }
        binding.pageRg.setOnCheckedChangeListener { group, checkedId ->
            settingChanged = true
            val page = when (checkedId) {
                R.id.page_larger_rbtn -> 3
                R.id.page_least_rbtn -> 0
                R.id.page_less_rbtn -> 1
                R.id.page_maximum_rbtn -> 4
                else -> 2
            }
            ReadSettingManager.getInstance().setPageLine(page)
        }


        // Each switch is set from its stored flag before its listener is attached, for the same
        // reason as the radio groups.
        binding.horizontalStv.setSwitchIsChecked(ReadSettingManager.getInstance().getPageHorizontal())
        binding.horizontalStv.setSwitchCheckedChangeListener { buttonView, isChecked ->
            settingChanged = true
            ReadSettingManager.getInstance().setPageHorizontal(isChecked)
        }

        binding.singleStv.setSwitchIsChecked(ReadSettingManager.getInstance().getPageSign())
        binding.singleStv.setSwitchCheckedChangeListener { buttonView, isChecked ->
            settingChanged = true
            ReadSettingManager.getInstance().setPageSign(isChecked)
        }

        binding.showSegmentStv.setSwitchIsChecked(ReadSettingManager.getInstance().getReadSegmentDialog())
        binding.showSegmentStv.setSwitchCheckedChangeListener { buttonView, isChecked ->
            settingChanged = true
            ReadSettingManager.getInstance().setReadSegmentDialog(isChecked)
        }

        binding.showChapterCommentStv.setSwitchIsChecked(ReadSettingManager.getInstance().getReadChapter())
        binding.showChapterCommentStv.setSwitchCheckedChangeListener { buttonView, isChecked ->
            settingChanged = true
            ReadSettingManager.getInstance().setReadChapter(isChecked)
        }
    }


}
