/*
 * Stand-in for EasySwipeMenuLayout's State (com.guanaj.easyswipemenulibrary), written for this
 * project's calls: which side's menu of a swipe row is open, or none.
 */
package com.guanaj.easyswipemenulibrary;

public enum State {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
