/*
 * Connects the analytics dependency factory to DependencyHolder1, supplying the common utilities
 * API as the one extra argument the block takes.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1

/**
 * CommonUtilsComponentHolder.get() runs each time a holder is constructed, so that component has
 * to be obtainable before then.
 */
class AnalyticsDependencyHolder(
    override val block: (BaseDependencyHolder<AnalyticsDependencies>, CommonUtilsApi) -> AnalyticsDependencies
) : DependencyHolder1<AnalyticsDependencies, CommonUtilsApi>(CommonUtilsComponentHolder.get())
