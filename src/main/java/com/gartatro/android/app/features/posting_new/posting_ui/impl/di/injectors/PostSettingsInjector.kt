/*
 * Contract a component fulfils to serve post settings: a dialog factory, the settings presenter,
 * and injection into PostSettingsFragment. EditPostSubcomponent narrows the presenter to
 * PostSettingsPresenterImpl.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors

import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsPresenter
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

interface PostSettingsInjector {
    val genericActionDialogFactory: GenericActionDialogFactory.Factory

    val postSettingsPresenter: PostSettingsPresenter

    fun inject(postSettingsFragment: PostSettingsFragment)
}
