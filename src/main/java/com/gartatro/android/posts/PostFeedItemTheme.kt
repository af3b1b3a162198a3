/*
 * Maps each feed item theme, dark or light, to its Android style resource.
 */
package com.gartatro.android.posts

import androidx.annotation.StyleRes

import com.gartatro.android.app.common_ui.R

enum class PostFeedItemTheme(@param:StyleRes val styleId: Int) {
    DARK(R.style.PostFeedItemTheme_Dark),
    LIGHT(R.style.PostFeedItemTheme_Light)
}
