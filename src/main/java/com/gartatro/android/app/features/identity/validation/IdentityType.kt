/*
 * The two kinds of identity that IdentityTypeChecker can assign to input.
 */
package com.gartatro.android.app.features.identity.validation

enum class IdentityType {
    EMAIL,
    PHONE_NUMBER
}
