/*
 * Contract for turning a post's creation date into a display label.
 */
package com.gartatro.android.app.common

import java.util.Date

interface PostTimestampProvider {
    fun getPostTimestampLabel(createdAt: Date): String
}
