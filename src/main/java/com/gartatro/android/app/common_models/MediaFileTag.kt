/*
 * Names three media file kinds, each with a lowercase tag string.
 */
package com.gartatro.android.app.common_models

enum class MediaFileTag(val tagName: String) {
    IMAGE("image"),
    VIDEO("video"),
    GIF("gif");
}
