/*
 * Carries one integer person_status; being a data class, it gets generated equality and copy.
 */
package com.taltedex.pushbook.ui.mine.model

data class PersonBean(

         val person_status:Int)
