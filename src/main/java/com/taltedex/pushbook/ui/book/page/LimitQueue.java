/*
 * Keeps at most two TxtPage objects in a deque and records which end was filled last. offerFirst
 * and offerLast add at one end and drop from the other, so the deque never holds more than two
 * pages whatever capacity is passed. A page already at the inserting end with the same position is
 * replaced. getPages reports head then tail.
 */
package com.taltedex.pushbook.ui.book.page;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class LimitQueue {
    public static final String TAG = "a";
    /**
     * contains relies on TxtPage's inherited identity equality, so a different object with the
     * same position gets past the early return.
     */
    private ArrayDeque queue;
    private List<TxtPage> pages;
    /**
     * Used only as the deque's initial size hint; it does not limit how many pages are kept.
     */
    private int capacity;
    private boolean ascending;    // 是否正向

    public LimitQueue(int capacity) {
        ascending = true;
        pages = new ArrayList<>();
        this.capacity = capacity;
        queue = new ArrayDeque(capacity);
    }

    /**
     * Example: with [p3, p4], offerFirst(p2) sees p3's position differs, drops p4 and yields [p2,
     * p3]; a new object with p3's position would instead replace p3, giving [p3', p4].
     */
    public void offerFirst(TxtPage page) {
        if (queue.contains(page)) {
            return;
        }
        if (queue.size() == 0) {
            queue.addFirst(page);
        } else {
            if (queue.getFirst() != null && queue.getFirst() instanceof TxtPage && ((TxtPage) queue.getFirst()).getPosition() == page.getPosition()) {
                queue.removeFirst();
            }
            if (queue.size() >= 2) {
                queue.pollLast();
            }
            queue.addFirst(page);
        }
        ascending = false;
    }

    /**
     * Mirror of offerFirst: with [p3, p4], offerLast(p5) drops p3 and yields [p4, p5].
     */
    public void offerLast(TxtPage page) {
        if (queue.contains(page)) {
            return;
        }
        if (queue.size() == 0) {
            queue.addLast(page);
        } else {
            if (queue.getLast() != null && queue.getLast() instanceof TxtPage && ((TxtPage) queue.getLast()).getPosition() == page.getPosition()) {
                queue.removeLast();
            }
            if (queue.size() >= 2) {
                queue.pollFirst();
            }
            queue.addLast(page);
        }
        ascending = true;
    }

    public void clear() {
        queue.clear();
    }

    //获取前一页和后一页
    public List<TxtPage> getPages() {
        pages.clear();
        if (queue.size() == 0) {
            return pages;
        }
        if (queue.getFirst() != null) {
            pages.add((TxtPage) queue.getFirst());
        }
        if (queue.size() > 1 && queue.getLast() != null) {
            pages.add((TxtPage) queue.getLast());
        }
        return pages;
    }

    public boolean isAscending() {
        return ascending;
    }

    public void logPages() {
        List<TxtPage> pages = getPages();
        if (pages.isEmpty()) {
            return;
        }
        Log.e(TAG, "LimitQueue-------------------------------");
        for (int i = 0; i < pages.size(); i++) {
            Log.e(TAG, "LimitQueue = page = " + pages.get(i).getPosition());
            Log.e(TAG, "LimitQueue = asc = " + ascending);
        }
        Log.e(TAG, "LimitQueue-------------------------------");
    }

    /**
     * Acts only when exactly two pages are held, removing the tail and marking the direction as
     * not ascending.
     */
    public void trimLast() {
        if (queue.size() == 2 && queue.getLast() != null) {
            queue.removeLast();
            ascending = false;
        }
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }
}
