/*
 * String helpers that resolve plain and plural resources through the application instance, and
 * trim text while adding or stripping one leading hashtag.
 */
package com.gartatro.android.core.utils

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.gartatro.android.common.utils.pluralStringFrom
import com.gartatro.android.common.utils.stringFrom
import com.gartatro.android.core.application.GartatroApplication

fun stringFromWithAppContext(@StringRes stringResId: Int, vararg formatArguments: Any) =
    GartatroApplication.getInstance().stringFrom(stringResId, *formatArguments)

fun pluralStringFrom(@PluralsRes stringResId: Int, quantity: Int) =
    GartatroApplication.getInstance().pluralStringFrom(stringResId, quantity)

fun String.addHashtagIfNeeded(): String {
    val trimmed = trim()
    // A blank input trims to "" and is returned empty. For example, " tag " becomes "#tag" and
    // "#tag" stays unchanged.
    return if (trimmed.isNotEmpty() && trimmed.isNotBlank() && trimmed[0] != '#') "#$trimmed" else trimmed
}

fun String.removeHashtagIfNeeded(): String {
    val trimmed = trim()
    // Only one leading '#' is removed, so "##a" becomes "#a". Text without a '#' is returned
    // trimmed.
    return if (trimmed.isNotEmpty() && trimmed.isNotBlank() && trimmed[0] == '#') trimmed.removePrefix("#") else trimmed
}
