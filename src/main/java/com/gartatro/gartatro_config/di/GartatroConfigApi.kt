package com.gartatro.gartatro_config.di

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.gartatro_config.GartatroConfigUiInteractor
import com.gartatro.gartatro_config.provider.GartatroConfigProvider

/**
 * Public surface of this feature, handed out by GartatroConfigComponentHolder.
 */
interface GartatroConfigApi : LazyFeatureAPI {

    val gartatroConfigProvider: GartatroConfigProvider

    val gartatroConfigUiInteractor: GartatroConfigUiInteractor

}
