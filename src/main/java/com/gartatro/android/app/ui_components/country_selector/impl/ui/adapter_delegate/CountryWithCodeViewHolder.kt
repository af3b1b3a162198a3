/*
 * Binds one country row in the selector list. It tints the first case-insensitive match of the
 * search substring inside the country name with the accent colour, and shows the phone code beside
 * it. A tap on the row sends the row's country info to the view event delegate.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.ui_components.country_selector.R
import com.gartatro.android.app.ui_components.country_selector.databinding.CountryListItemBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.getColor

internal class CountryWithCodeViewHolder(
    private val binding: CountryListItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<CountryWithCodeItem>(binding.root) {

    override fun bind(item: CountryWithCodeItem, savedItemViewState: Bundle) {

        // The search is case-insensitive and returns -1 when the substring is absent. For example,
        // with the name "Germany" and the substring "MAN", the result is 3.
        val countrySelectedSubstringIndexOfCountryName = item.countryInfo.countryName.indexOf(
            string = item.countrySelectedSubstring,
            startIndex = 0, ignoreCase = true
        )

        val countryNameSpannableByCountrySelectedSubstring =
            SpannableString(item.countryInfo.countryName).apply {
                val indexOfStart = countrySelectedSubstringIndexOfCountryName
                val indexOfEnd = countrySelectedSubstringIndexOfCountryName + item.countrySelectedSubstring.length

                // The -1 from a failed search skips the span, and the end check keeps the range
                // inside the name. For "Germany" and "man", the range is 3..6 against a length of
                // 7, so "man" is tinted.
                if (indexOfStart >= 0
                    && indexOfEnd <= item.countryInfo.countryName.length
                ) {
                    setSpan(
                        ForegroundColorSpan(getColor(binding.root.context, R.color.colorAccent)),
                        indexOfStart,
                        indexOfEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        binding.countryListItemCountry.text = countryNameSpannableByCountrySelectedSubstring

        binding.countryListItemPhoneCode.text = item.countryInfo.countryPhoneCode

        // The listener is set again on every bind, so a recycled holder reports the item it shows
        // now rather than the one it showed before.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(CountryWithCodeClickContext(item.countryInfo))
        }
    }

}
