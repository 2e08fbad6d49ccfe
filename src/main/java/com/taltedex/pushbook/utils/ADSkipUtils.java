/*
 * Opens an in-app screen through ARouter for an ad bean, choosing the route from the bean's
 * numeric type. The bean's param is parsed once into an int id, which becomes the route extra for
 * the detail screens. Type 99 instead passes the raw param as a URL string. A null bean, or a type
 * outside 1–5, 7 and 99, navigates nowhere.
 */
package com.taltedex.pushbook.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltedex.pushbook.ui.mine.model.ADBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广告跳转工具类
 */
public final class ADSkipUtils {

    @NotNull
    public static final ADSkipUtils instance = new ADSkipUtils();

    private ADSkipUtils(){

    }

    public static void skipTo(@Nullable ADBean bean){
        // Stays 0 when the param is null, empty or not an integer, so those screens open with id 0
        // rather than failing.
        int id = 0;
        try {
            String s = bean!=null?bean.getParam():null;
            // A null param becomes "", whose parse throws NumberFormatException; the empty catch
            // swallows it, as it does "abc".
            id = Integer.parseInt(s != null ? s : "");
        }catch (Exception e){

        }

        // A null bean gives a null type, which matches no branch below, so the method returns
        // quietly.
        Integer type = bean!=null?bean.getType():null;
        // Types 2 and 3 share the extra key mBookListId, and type 7 sends no id. Type 99 can only
        // be reached with a non-null bean, because a non-null type implies one.
        if((type!=null && type.intValue() == 1)){
            //跳转小说详细
            ARouter.getInstance()
                    .build("/activity/novel_details")
                    .withInt("bookId", id)
                    .navigation();
        }else if((type!=null &&type.intValue() == 2)){
            //跳转榜单详情
            ARouter.getInstance()
                    .build("/activity/book_list_details")
                    .withInt("mBookListId", id)
                    .navigation();
        }else if((type!=null &&type.intValue() == 3)){
            //专题详情
            ARouter.getInstance()
                    .build("/activity/special_details")
                    .withInt("mBookListId", id)
                    .navigation();
        }else if((type!=null &&type.intValue() == 4)){
            //作者专栏
            ARouter.getInstance()
                    .build("/activity/column_user")
                    .withInt("mColumnId", id)
                    .navigation();
        }else if((type!=null &&type.intValue() == 5)){
            //专栏文章详情
            ARouter.getInstance()
                    .build("/activity/column_article_details")
                    .withInt("mArticleId", id)
                    .navigation();
        }else if((type!=null && type.intValue() == 7)){
            //跳转商城
            ARouter.getInstance()
                    .build("/mall/activity/mall_main")
                    .navigation();
        }else if((type!=null && type.intValue() == 99)){
            //跳转网页
            ARouter.getInstance()
                    .build("/activity/web_view")
                    .withString("mUrl", bean.getParam())
                    .navigation();
        }
    }
}
