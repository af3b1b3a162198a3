/*
 * Checks CaptionContentValidatorImpl's length limit at its boundary: 2000 characters complete, and
 * 2001 fail with OutOfRange carrying the limit.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.impl

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidationError
import org.junit.Test

class CaptionContentValidatorImplTest {

    private val validator = CaptionContentValidatorImpl()

    @Test
    fun captionsUpToTwoThousandCharactersPassAndLongerOnesReportTheLimit() {
        validator.validate("a".repeat(2000)).test().assertComplete()
        // assertError matches the emitted error by equals, so OutOfRange(2000) must equal the
        // error that is reported.
        validator.validate("a".repeat(2001)).test().assertError(CaptionContentValidationError.OutOfRange(2000))
    }
}
