/*
 * Declares an empty final class whose public constructor does nothing and which holds no members.
 */
package com.taltedex.pushbook.ui.book.model;

public final class BookModelHelper {
    public BookModelHelper() {
    }
}
