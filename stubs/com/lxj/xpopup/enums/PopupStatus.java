// Stand-in for the XPopup library (com.lxj.xpopup), written for this project's calls.
package com.lxj.xpopup.enums;

/** Where a popup is in its show/dismiss cycle. */
public enum PopupStatus { Show, Showing, Dismiss, Dismissing }
