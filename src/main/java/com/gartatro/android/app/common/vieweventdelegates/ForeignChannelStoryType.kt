/*
 * Serializable enum separating following and trending foreign channel stories.
 */
package com.gartatro.android.app.common.vieweventdelegates

import java.io.Serializable

enum class ForeignChannelStoryType : Serializable {
    FOLLOWING,
    TRENDING
}
