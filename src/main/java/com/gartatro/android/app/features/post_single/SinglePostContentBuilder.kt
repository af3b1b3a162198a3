/*
 * Contract for turning loaded post data, or a load failure, into adapter items.
 */
package com.gartatro.android.app.features.post_single

import com.gartatro.android.common.flexgrid.FlexGridItem

interface SinglePostContentBuilder {

    fun create(data: SinglePostContentData): List<FlexGridItem>

    fun errorContent(throwable: Throwable): List<FlexGridItem>
}
