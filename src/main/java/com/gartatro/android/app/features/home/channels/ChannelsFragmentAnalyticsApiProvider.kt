/*
 * Supplies the analytics component from AnalyticsComponentHolder as a function object that
 * ChannelsFragment invokes lazily.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder

internal object ChannelsFragmentAnalyticsApiProvider : () -> AnalyticsApi {

    override fun invoke() = AnalyticsComponentHolder.get()
}
