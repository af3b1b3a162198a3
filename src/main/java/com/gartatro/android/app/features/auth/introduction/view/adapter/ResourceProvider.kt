/*
 * Supplies drawable resource ids for a page type's background and overlay images.
 */
package com.gartatro.android.app.features.auth.introduction.view.adapter

import androidx.annotation.DrawableRes

interface ResourceProvider {
    @DrawableRes
    fun getBackgroundResourceId(type: PageType): Int

    @DrawableRes
    fun getOverlayResourceId(type: PageType): Int
}
