/*
 * Tests that LocationChannelDataValidatorImpl completes for a non-blank name of up to 100
 * characters. It fails with EmptyNameError for a null or blank name, and with NameTooLongError
 * above 100 characters.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

import org.junit.Test

class LocationChannelDataValidatorImplTest {

    private val validator = LocationChannelDataValidatorImpl()

    @Test
    fun nameMustBeNonBlankAndAtMostHundredChars() {
        validator.validateLocationName("Old town").test().assertComplete()
        // 100 characters is the inclusive limit; 101 fails below.
        validator.validateLocationName("x".repeat(100)).test().assertComplete()

        validator.validateLocationName(null).test()
            .assertError(LocationChannelDataError.EmptyNameError::class.java)
        validator.validateLocationName("   ").test()
            .assertError(LocationChannelDataError.EmptyNameError::class.java)
        validator.validateLocationName("x".repeat(101)).test()
            .assertError(LocationChannelDataError.NameTooLongError::class.java)
    }
}
