/*
 * Reports whether two pager error states differ, so equal consecutive errors count as no change.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.data_pager.DataPagerState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object DataPagerErrorChanged : Lambda<Boolean>(2),
    Function2<DataPagerState.Error, DataPagerState.Error, Boolean> {
  /**
   * Relies on equals(), so an Error equal to the previous one yields false.
   */
  override operator fun invoke(old: DataPagerState.Error, new: DataPagerState.Error): Boolean = old != new
}
