/*
 * Opens a screen that shows BookRecommendCommentIndexFragment inside the shared fragment-container
 * layout, under a toolbar whose title and background colour are set here.
 */
package com.taltedex.pushbook.ui.booklist.activity;

import androidx.core.content.ContextCompat;

import com.taltedex.baselib.base.BaseBindingActivity;
import com.taltedex.baselib.databinding.BaseActivityFragmentContainerBinding;
import com.taltedex.baselib.widget.BaseToolBar;
import com.taltedex.pushbook.R;
import com.taltedex.pushbook.ui.booklist.fragment.BookRecommendCommentIndexFragment;

public final class BookRecommendCommentActivity extends BaseBindingActivity<BaseActivityFragmentContainerBinding> {

    @Override
    public void initViews() {
        final BaseToolBar toolBar = getBinding().toolBar;
        toolBar.setTitle("推书点评");
        toolBar.setBackgroundColor(ContextCompat.getColor(toolBar.getContext(), R.color.bg_color));
        // replace() swaps out whatever fragment the container holds at that point, and the tag
        // lets the fragment be found again through findFragmentByTag.
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().fragmentContainer.getId(), new BookRecommendCommentIndexFragment(), "BookRecommendCommentIndexFragment")
                .commit();
    }

}
