/*
 * Declares the share-post Dagger subcomponent, scoped with SharePostScope and built from the share
 * module plus the presenter delegate module.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.PresenterDelegateModule
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.SharePostScope

import dagger.Subcomponent

@SharePostScope
@Subcomponent(
    modules = [
        SharePostModule::class,
        PresenterDelegateModule::class
    ]
)
/**
 * Having no extra members, its only entry point is the inject method inherited from
 * SharePostInjector.
 */
interface SharePostSubComponent : SharePostInjector
