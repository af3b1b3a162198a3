/*
 * Lowercases text as it enters a field. When the inserted range holds any uppercase character, it
 * is replaced by a lowercase copy, keeping its spans if the source was Spanned; otherwise null
 * lets the input through unchanged.
 */
package com.gartatro.android.common.extensions

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.Locale

class AllLowerInputFilter : InputFilter {
	override fun filter(
		source: CharSequence,
		sourceStart: Int,
		sourceEnd: Int,
		dest: Spanned?,
		destStart: Int,
		destEnd: Int
	): CharSequence? {
		for (i in sourceStart until sourceEnd) {
			if (Character.isUpperCase(source[i])) {
				val v = CharArray(sourceEnd - sourceStart)
				TextUtils.getChars(source, sourceStart, sourceEnd, v, 0)
				// Locale.ROOT keeps the mapping independent of the device language.
				val result = String(v).lowercase(Locale.ROOT)
				
				if (source is Spanned) {
					val sp = SpannableString(result)
					TextUtils.copySpansFrom(source, sourceStart, sourceEnd, null, sp as Spannable, 0)
					return sp
				} else {
					return result
				}
			}
		}
		
		return null
	}
}
