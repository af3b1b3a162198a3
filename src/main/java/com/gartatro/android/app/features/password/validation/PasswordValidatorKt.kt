/*
 * Holds the allowed password length bounds, exposed to Java as class PasswordValidatorKt.
 */
@file:JvmName("PasswordValidatorKt")

package com.gartatro.android.app.features.password.validation

internal const val PASSWORD_MIN_LENGTH = 8

internal const val PASSWORD_MAX_LENGTH = 256
