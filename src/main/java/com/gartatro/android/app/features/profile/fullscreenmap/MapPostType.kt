/*
 * The two kinds of channel whose posts the fullscreen map can show.
 */
package com.gartatro.android.app.features.profile.fullscreenmap

enum class MapPostType {
    USER,
    GROUP
}
