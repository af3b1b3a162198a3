/*
 * Declares what the edit-post graph must supply: the location picker and post settings wiring from
 * the two shared injectors, plus injection into EditPostFragment.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors.LocationPickerInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors.PostSettingsInjector
import com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post.EditPostFragment

interface EditPostInjector : LocationPickerInjector, PostSettingsInjector {
    fun inject(editPostFragment: EditPostFragment)
}
