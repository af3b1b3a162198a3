/*
 * Names how the posts list is opened: two fixed modes, or a hashtag mode with an optional tag. It
 * round-trips that choice through JSON text.
 */
package com.gartatro.android.app.features.posts_list

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
sealed class LaunchMode {

    @Serializable
    object SingleChannel: LaunchMode()

    @Serializable
    object SingleGroup: LaunchMode()

    @Serializable
    data class Hashtag(val hashtag: String?): LaunchMode()

    fun serialize(): String {
        /**
         * Encoding through the LaunchMode type writes a type discriminator, which
         * deSerializeFromString relies on to pick the subclass.
         */
        return Json.encodeToString(this)
    }

    companion object {

        fun deSerializeFromString(json: String): LaunchMode {
            return Json.decodeFromString(json)
        }

    }
}
