/*
 * Checks the limits of GroupDataValidatorImpl through RxJava's test(). Each validate call
 * completes for a valid value and errors with a GroupDataError subtype otherwise.
 */
package com.gartatro.android.app.features.groups.delegates

import org.junit.Test

/** The field rules of creating and editing a group. */
class GroupDataValidatorTest {

    private val validator = GroupDataValidatorImpl()

    @Test
    fun `the name is required and holds at most 60 chars`() {
        validator.validateGroupName(null).test().assertError(GroupDataError.EmptyGroupNameError::class.java)
        // Whitespace alone counts as empty, the same as null.
        validator.validateGroupName(" \t").test().assertError(GroupDataError.EmptyGroupNameError::class.java)
        // 60 chars passes and 61 fails, so the limit is inclusive.
        validator.validateGroupName("n".repeat(60)).test().assertComplete()
        validator.validateGroupName("n".repeat(61)).test().assertError(GroupDataError.GroupNameTooLongError::class.java)
    }

    @Test
    fun `description, website and location may be left out and hold at most 256 chars each`() {
        validator.validateGroupDescription(null).test().assertComplete()
        validator.validateGroupWebsite(null).test().assertComplete()
        validator.validateGroupLocation(null).test().assertComplete()

        // 256 chars passes and 257 fails, for each of the three optional fields.
        validator.validateGroupDescription("d".repeat(256)).test().assertComplete()
        validator.validateGroupDescription("d".repeat(257)).test().assertError(GroupDataError.GroupDescriptionTooLongError::class.java)
        validator.validateGroupWebsite("w".repeat(257)).test().assertError(GroupDataError.GroupWebsiteTooLongError::class.java)
        validator.validateGroupLocation("l".repeat(257)).test().assertError(GroupDataError.GroupLocationTooLongError::class.java)
    }
}
