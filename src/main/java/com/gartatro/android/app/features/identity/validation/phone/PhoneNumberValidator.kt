/*
 * Gives phone-number checks their own IdentityValidator subtype, adding no members.
 */
package com.gartatro.android.app.features.identity.validation.phone

import com.gartatro.android.app.features.identity.validation.IdentityValidator

interface PhoneNumberValidator : IdentityValidator
