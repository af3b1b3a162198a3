/*
 * Process-wide singleton that gives access to the picker's DI component through one
 * LazyComponentHolderDelegate. get(), dependencyProvider and both internal views all read from or
 * write to that same delegate. The delegate's factory lambda builds MediaPickerComponent with
 * initAndGet, so the public API and the internal views share one component instance.
 */
package com.gartatro.android.app.ui_components.media_picker

import com.gartatro.android.app.ui_components.media_picker.impl.di.MediaPickerComponent
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.Injector
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.MediaPickerInnerApi
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object MediaPickerComponentHolder : LazyComponentHolder<MediaPickerApi, MediaPickerDependencies> {

    /**
     * The lambda receives the feature dependencies and turns them into the component through
     * MediaPickerComponent.initAndGet.
     */
    private val componentHolderDelegate = LazyComponentHolderDelegate<
            MediaPickerApi,
            MediaPickerDependencies,
            MediaPickerComponent>(
        { MediaPickerComponent.initAndGet(it) }
    )

    override fun get(): MediaPickerApi = componentHolderDelegate.get()

    override var dependencyProvider: () -> MediaPickerDependencies
        get() = componentHolderDelegate.dependencyProvider
        set(value) {
            componentHolderDelegate.dependencyProvider = value
        }

    /**
     * Both internal views return the delegate's componentImpl, so MediaPickerComponent must
     * implement Injector as well as MediaPickerInnerApi.
     */
    internal val injector: Injector
        get() = componentHolderDelegate.componentImpl

    internal val internal: MediaPickerInnerApi
        get() = componentHolderDelegate.componentImpl
}
