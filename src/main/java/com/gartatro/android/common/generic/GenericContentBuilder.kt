/*
 * Builds list items from data. Its empty and error hooks return an empty list unless overridden.
 */
package com.gartatro.android.common.generic

import com.gartatro.android.common.recyclerview.GenericItem

interface GenericContentBuilder<T, I : GenericItem> : GenericBuilder<T, List<I>> {

    fun emptyContent(data: T? = null): List<I> {
        return emptyList()
    }

    fun errorContent(throwable: Throwable): List<I> {
        return emptyList()
    }
}
