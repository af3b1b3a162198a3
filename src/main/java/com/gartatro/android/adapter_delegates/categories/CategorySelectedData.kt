/*
 * Event payload holding the selected category key, which may be null.
 */
package com.gartatro.android.adapter_delegates.categories

import com.gartatro.android.app.common.ViewEventContext

data class CategorySelectedData(val key: String?) : ViewEventContext
