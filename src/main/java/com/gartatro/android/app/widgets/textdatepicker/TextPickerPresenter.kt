/*
 * Contract for the date-entry presenter: per-field change, clear and done callbacks plus a final
 * onDone, listeners for the parsed Date and raw field texts, and getters for the field texts and
 * parsed date.
 */
package com.gartatro.android.app.widgets.textdatepicker

import com.gartatro.android.common.generic.GenericPresenter
import java.util.Date

interface TextPickerPresenter: GenericPresenter<TextPickerView> {
    var dateListener: (Date) -> Unit
    var textChangedListener: (String?, String?, String?) -> Unit
    fun onChangeDay(dayValue: String?)
    fun onChangeMonth(monthValue: String?)
    fun onChangeYear(yearValue: String?)
    fun onClearDay()
    fun onClearMonth()
    fun onClearYear()
    fun onDoneDay(goToNext: Boolean)
    fun onDoneMonth(goToNext: Boolean)
    fun onDoneYear(goToNext: Boolean)
    fun onDone()
    fun getDay(): String
    fun getMonth(): String
    fun getYear(): String
    fun getDate(): Date?
}
