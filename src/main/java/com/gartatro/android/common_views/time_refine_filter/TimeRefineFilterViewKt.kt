/*
 * Holds the default time filter, LAST_DAY, under a fixed JVM class name.
 */
@file:JvmName("TimeRefineFilterViewKt")

package com.gartatro.android.common_views.time_refine_filter

import com.gartatro.android.app.common_models.searchposts.FinePostFilter

val DEFAULT_FILTER = FinePostFilter.LAST_DAY
