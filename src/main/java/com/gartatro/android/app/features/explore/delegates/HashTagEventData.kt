/*
 * Event payload carrying the bare hashtag string to ViewEventDelegate handlers.
 */
package com.gartatro.android.app.features.explore.delegates

import com.gartatro.android.app.common.ViewEventContext

data class HashTagEventData(val hashTag: String) : ViewEventContext
