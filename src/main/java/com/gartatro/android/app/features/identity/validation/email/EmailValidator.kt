/*
 * Gives email checks their own IdentityValidator subtype, adding no members.
 */
package com.gartatro.android.app.features.identity.validation.email

import com.gartatro.android.app.features.identity.validation.IdentityValidator

interface EmailValidator : IdentityValidator
