/*
 * Decides whether a string is a real phone number by parsing it with libphonenumber and then
 * checking validity. Any parse failure or invalid number yields false instead of an exception.
 */
package com.gartatro.android.app.features.identity.validation.phone

import com.gartatro.android.common.contextprovider.AppContextProvider

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import javax.inject.Inject

class PhoneNumberValidatorImpl @Inject constructor(
    appContextProvider: AppContextProvider
) : PhoneNumberValidator {

    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    override fun validateIdentity(identity: String?): Boolean {
        return try {
            // With a null default region, only numbers in international form with a leading plus
            // can be parsed, so "5551234" throws while "+14155552671" parses.
            val numberProto: Phonenumber.PhoneNumber = phoneNumberUtil.parse(identity, null)
            if (!phoneNumberUtil.isValidNumber(numberProto)) {
                throw IllegalArgumentException()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

}
