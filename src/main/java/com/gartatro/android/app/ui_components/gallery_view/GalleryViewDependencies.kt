/*
 * Lists what the gallery module needs from its host, a schedulers provider and an app context
 * provider, which reach it through GalleryViewComponentHolder.dependencyProvider.
 */
package com.gartatro.android.app.ui_components.gallery_view

import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider

interface GalleryViewDependencies : LazyFeatureDependencies {
    val schedulersProvider: SchedulersProvider
    val contextProvider: AppContextProvider
}
