/*
 * The adapter delegate base that binds flex grid items through a GenericItemViewHolder of the same
 * item type.
 */
package com.gartatro.android.common.flexgrid

import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

abstract class FlexGridItemAdapterDelegate<I : FlexGridItem> :
        GenericItemAdapterDelegate<I, FlexGridItem, GenericItemViewHolder<I>>()
