/*
 * Lists what the host must supply to build the component: an app context provider and Rx
 * schedulers.
 */
package com.gartatro.gartatro_config.di

import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider

interface GartatroConfigDependencies : LazyFeatureDependencies {

    val appContextProvider: AppContextProvider

    val schedulersProvider: SchedulersProvider

}
