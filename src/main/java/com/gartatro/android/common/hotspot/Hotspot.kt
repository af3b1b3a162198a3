/*
 * Models a hotspot with a key, picture code, title and polygon outline. A hotspot that exists only
 * locally is marked by a reserved key, which createLocalHotspot sets and isCreating checks.
 */
package com.gartatro.android.common.hotspot

import com.gartatro.android.common.location.PolygonLine

data class Hotspot(
    val key: String,
    val pictureCode: String,
    val title: String,
    val polygonLine: PolygonLine,
    val hasStories: Boolean,
    val hasPosts: Boolean,
    val isEditable: Boolean
) {
    val isCreating: Boolean get() = (key == NEW_HOTSPOT_ID)

    companion object {
        private const val NEW_HOTSPOT_ID = ":NEW_HOTSPOT_ID"

        fun createLocalHotspot(
            title: String,
            polygonLine: PolygonLine
        ): Hotspot =
            Hotspot(
                key = NEW_HOTSPOT_ID,
                pictureCode = DEFAULT_PICTURE_CODE,
                title = title,
                polygonLine = polygonLine,
                hasStories = false,
                hasPosts = false,
                isEditable = true
            )

        // Character.toChars returns two chars for a code point above 0xFFFF, so this string has
        // length 2.
        val DEFAULT_PICTURE_CODE = String(Character.toChars(0x1f4cd))
    }
}
