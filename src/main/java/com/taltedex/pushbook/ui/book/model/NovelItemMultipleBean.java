/*
 * Defines the item-type codes for a multi-type list. Implementers extend the adapter library's
 * MultiItemEntity, and the three interface constants copy their values, 0, 1 and 2, from a
 * singleton Companion whose static block sets them.
 */
package com.taltedex.pushbook.ui.book.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface NovelItemMultipleBean extends MultiItemEntity {

   final class Companion {
        public static final Companion $$INSTANCE;
        private final static int TYPE_REVIEW; // 点评
        private final static int TYPE_REC; // 推荐评论
        private final static int TYPE_BOOK_LIST; // 书单

        private Companion() {
        }

        public final int getTYPE_REVIEW() {
            return TYPE_REVIEW;
        }

        public final int getTYPE_REC() {
            return TYPE_REC;
        }

        public final int getTYPE_BOOK_LIST() {
            return TYPE_BOOK_LIST;
        }

        static {
            // The instance is created before the constants are assigned. The interface fields read
            // the getters only after this whole block has run, so they see 0, 1 and 2.
            final Companion instance = new Companion();
            $$INSTANCE = instance;
            TYPE_REVIEW = 0;
            TYPE_REC = 1;
            TYPE_BOOK_LIST = 2;
        }
    }
    public final static Companion Companion = NovelItemMultipleBean.Companion.$$INSTANCE;
    int TYPE_REVIEW = Companion.getTYPE_REVIEW();
    int TYPE_REC = Companion.getTYPE_REC();
    int TYPE_BOOK_LIST = Companion.getTYPE_BOOK_LIST();
}
