/*
 * Checks caption text against a fixed length limit and reports the result as an RxJava
 * Completable, so callers react through onComplete or onError.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidationError
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidator
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The limit is inclusive: a 2000-character caption completes, and one of 2001 characters fails.
 */
private const val MAX_NUMBER_OF_SYMBOLS = 2000

class CaptionContentValidatorImpl @Inject constructor() : CaptionContentValidator {
    override fun validate(data: String): Completable {
        // The check runs again on each subscription, not once when validate is called.
        return Completable.create { completable ->
            if (data.length > MAX_NUMBER_OF_SYMBOLS)
                completable.onError(CaptionContentValidationError.OutOfRange(MAX_NUMBER_OF_SYMBOLS))
            else
                completable.onComplete()
            completable.setCancellable(null)
        }
    }
}
