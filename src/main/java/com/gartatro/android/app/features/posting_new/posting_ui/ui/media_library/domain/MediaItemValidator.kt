/*
 * Checks one gallery item and reports whether it may be used, and why not.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel

interface MediaItemValidator {

    fun isValid(item: GalleryItemViewModel): ValidationResult

}
