/*
 * Pairs a home page with its title string resource and tab provider.
 */
package com.gartatro.android.app.features.home

import androidx.annotation.StringRes

data class HomeFragmentData(
    val page: HomePage,
    @StringRes val pageTitleResId: Int,
    val tabProvider: HomeTabProvider
)
