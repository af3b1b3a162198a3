/*
 * View side of the date entry: field and error texts, focus moves between fields, and completion
 * hooks; completeYear takes a string resource id as its year pattern.
 */
package com.gartatro.android.app.widgets.textdatepicker

import com.gartatro.android.common.generic.GenericView

interface TextPickerView : GenericView {
    var presenter: TextPickerPresenter
    fun showKeyboard()
    fun editDay()
    fun editMonth()
    fun editYear()
    var dayValue: String?
    var monthValue: String?
    var yearValue: String?
    var errorText: String?
    fun hideError()
    fun completeDay(value: String)
    fun completeMonth(value: String)
    fun completeYear(yearPattern: Int, value: String)
}
