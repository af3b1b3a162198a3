/*
 * Interface for turning post grid data into grid items, plus fixed item lists for the empty and
 * error states.
 */
package com.gartatro.android.content_builders

import com.gartatro.android.common.flexgrid.FlexGridItem

interface PostGridContentBuilder {

    fun create(data: PostGridData): List<FlexGridItem>

    fun emptyContent(data: PostGridData?): List<FlexGridItem>

    fun errorContent(throwable: Throwable): List<FlexGridItem>

}
