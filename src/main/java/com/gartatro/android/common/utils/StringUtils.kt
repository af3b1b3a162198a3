/*
 * Resolves string resources through the application context and strips characters from text.
 */
package com.gartatro.android.common.utils

import android.content.Context

fun Context.stringFrom(stringResId: Int, vararg formatArguments: Any) = applicationContext.getString(stringResId, *formatArguments)

/**
 * The quantity both picks the plural form and fills its format placeholder.
 */
fun Context.pluralStringFrom(stringResId: Int, quantity: Int) = applicationContext.resources.getQuantityString(stringResId, quantity, quantity)

fun Context.pluralStringNoValueFrom(stringResId: Int, quantity: Int) = applicationContext.resources.getQuantityString(stringResId, quantity)

/**
 * Drops every character that is not a letter, number, punctuation or separator, so symbols and
 * line breaks go too: "a+b\n" becomes "ab".
 */
fun String.removeEmoji(): String = Regex("[^\\p{L}\\p{N}\\p{P}\\p{Z}]").replace(this, "")
