/*
 * Checks the comment text validator through RxJava test observers. Text from 1 to 500 characters
 * completes. Longer text errors with OutOfRange carrying the 500 limit, and empty or blank text
 * errors with Empty.
 */
package com.gartatro.android.comments.impl.domain.impl.validator

import com.gartatro.android.comments.impl.domain.CommentContentValidationError
import org.junit.Test

class CommentContentValidatorImplTest {

    private val validator = CommentContentValidatorImpl()

    @Test
    fun acceptsTextUpToTheLimitAndRejectsBlankOrLongerText() {
        validator.validate("nice shot").test().assertComplete()
        validator.validate("a".repeat(500)).test().assertComplete()

        // 501 characters is the first length past the limit.
        validator.validate("a".repeat(501)).test()
            .assertError(CommentContentValidationError.OutOfRange(500))
        validator.validate("").test().assertError(CommentContentValidationError.Empty)
        // Blank text is empty even when it is longer than the limit.
        validator.validate(" ".repeat(600)).test().assertError(CommentContentValidationError.Empty)
    }
}
