/*
 * Turns a load failure into grid content: a no-connection error gives a single placeholder item,
 * and any other error gives an empty list.
 */
package com.gartatro.android.content_managers

import com.gartatro.android.adapter_delegates.NoConnectionItem
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.flexgrid.FlexGridItem

fun createDefaultErrorContent(throwable: Throwable): List<FlexGridItem> =
        if (throwable is GartatroException.NoConnectionException)
            listOf(NoConnectionItem())
        else emptyList()
