/*
 * Validates comment text lazily as a Completable, failing with Empty or OutOfRange or completing
 * when the text passes both checks.
 */
package com.gartatro.android.comments.impl.domain.impl.validator

import com.gartatro.android.comments.impl.domain.CommentContentValidationError
import com.gartatro.android.comments.impl.domain.CommentContentValidator

import io.reactivex.Completable

import javax.inject.Inject

class CommentContentValidatorImpl @Inject constructor() : CommentContentValidator {

    override fun validate(data: String): Completable = Completable.create {
        when {
            data.trimEnd().isEmpty() -> it.onError(CommentContentValidationError.Empty)
            // The length check counts the untrimmed text, so 495 characters followed by 10
            // trailing spaces (505) fails.
            data.length > MAX_NUMBER_OF_SYMBOLS -> {
                it.onError(CommentContentValidationError.OutOfRange(MAX_NUMBER_OF_SYMBOLS))
            }
            else -> it.onComplete()
        }
        it.setCancellable(null)
    }
}
