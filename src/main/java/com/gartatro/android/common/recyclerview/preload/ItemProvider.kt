/*
 * Looks up the element at a position, or returns null when there is none.
 */
package com.gartatro.android.common.recyclerview.preload

interface ItemProvider<I: Any> {

    fun getItem(position: Int): I?
}
