/*
 * Lists the three post filters a profile offers, each tied to the drawable shown as its icon.
 */
package com.gartatro.android.app.features.profile.postfilters

import androidx.annotation.DrawableRes
import com.gartatro.android.app.R

enum class ProfileCategory(@DrawableRes val drawable: Int) {
    ALL_POSTS(drawable = R.drawable.ic_grid_multiple_outline_24),
    LIKED(drawable = R.drawable.ic_like_border_24),
    SAVED(drawable = R.drawable.ic_save_24)
}
