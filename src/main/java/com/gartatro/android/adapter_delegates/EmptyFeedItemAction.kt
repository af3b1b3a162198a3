/*
 * Pairs a button title resource with the event context it reports.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common.ViewEventContext

data class EmptyFeedItemAction(val title: Int, val viewEventContext: ViewEventContext)
