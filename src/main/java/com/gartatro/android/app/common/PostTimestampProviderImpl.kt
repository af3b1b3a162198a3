/*
 * Bridges the timestamp contract to a shared labelling function that needs a Context, turning a
 * null result from that function into an empty string.
 */
package com.gartatro.android.app.common

import android.content.Context
import com.gartatro.android.app.features.feeds.getPostTimestampLabel
import java.util.Date
import javax.inject.Inject

class PostTimestampProviderImpl @Inject constructor(
    private val context: Context
): PostTimestampProvider {
    override fun getPostTimestampLabel(createdAt: Date): String {
        return getPostTimestampLabel(context, createdAt).orEmpty()
    }
}
