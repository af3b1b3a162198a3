/*
 * Tags a key string as a user key or a group key.
 */
package com.gartatro.android.app.features.post.model

sealed class GartatroChannelKey {
    abstract val value: String

    data class UserKey(override val value: String) : GartatroChannelKey()
    data class GroupKey(override val value: String) : GartatroChannelKey()
}
