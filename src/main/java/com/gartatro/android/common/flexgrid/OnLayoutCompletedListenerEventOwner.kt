/*
 * The contract for registering and removing callbacks that receive the RecyclerView state when a
 * layout pass completes.
 */
package com.gartatro.android.common.flexgrid

import androidx.recyclerview.widget.RecyclerView

interface OnLayoutCompletedListenerEventOwner {

    fun addOnLayoutCompletedListener(onLayoutCompleted: (RecyclerView.State) -> Unit)

    fun removeOnLayoutCompletedListener(onLayoutCompleted: (RecyclerView.State) -> Unit)
}
