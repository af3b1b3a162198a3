/*
 * Sealed root for media types, each exposing a URL; ImageModel extends it.
 */
package com.gartatro.android.common.media

sealed class MediaModel {
    abstract val url: String
}
