/*
 * Pairs a mutable title with a no-argument callback; equality is by reference, not content.
 */
package com.taltedex.pushbook.ui.mine.model

class HelpItem(var title:String,var block:()->Unit)
