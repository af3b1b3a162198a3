/*
 * Maps each post details theme, dark or light, to its Android style resource.
 */
package com.gartatro.android.post_details

import androidx.annotation.StyleRes

import com.gartatro.android.app.common_ui.R

enum class PostDetailsTheme(@param:StyleRes val styleId: Int) {
    DARK(R.style.PostDetailsTheme_Dark),
    LIGHT(R.style.PostDetailsTheme_Light)
}
