/*
 * Exercises the day-month-year text date picker presenter against a fake view that records edit
 * and error events in order. The fake's complete methods prepend "0" or a century, so each test
 * can tell from the field value which completion the presenter asked for. The presenter is
 * attached to the fake once per test instance. It reads the field values through the view and is
 * driven only through its onChange and onDone callbacks.
 */
package com.gartatro.android.app.widgets.textdatepicker

import com.gartatro.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TextDatePickerPresenterDMYTest {

    private class FakeView : TextPickerView {
        override var presenter: TextPickerPresenter = TextDatePickerPresenterDMY()
        override var dayValue: String? = ""
        override var monthValue: String? = ""
        override var yearValue: String? = ""
        override var errorText: String? = null
        val events = mutableListOf<String>()

        override fun showKeyboard() {}
        override fun editDay() { events += "editDay" }
        override fun editMonth() { events += "editMonth" }
        override fun editYear() { events += "editYear" }
        override fun hideError() {}
        override fun showError(message: String?) { events += "error" }
        /**
         * Prepends a single zero, so "4" becomes "04". The test expects this completion only for a
         * digit that cannot begin a two-digit day.
         */
        override fun completeDay(value: String) { dayValue = "0$value" }
        override fun completeMonth(value: String) { monthValue = "0$value" }
        override fun completeYear(yearPattern: Int, value: String) {
            // The century is chosen by the pattern resource id. The 1900 pattern gives "19" plus
            // the value and any other gives "20", so "99" becomes "1999" and "05" becomes "2005".
            yearValue = (if (yearPattern == R.string.widget_date_picker_completion_pattern_year_1900) "19" else "20") + value
        }
    }

    private val view = FakeView()
    private val presenter = TextDatePickerPresenterDMY().also { it.attach(view) }

    @Test
    fun singleDigitsThatCannotStartATwoDigitValueAreCompletedAndTwoDigitsMoveOn() {
        // Each change is written to the fake field before the callback runs, just as a real field
        // would already hold the typed text.
        view.dayValue = "4"
        presenter.onChangeDay("4")
        assertEquals("04", view.dayValue)

        // "3" stays as typed because a day such as 30 or 31 can still follow.
        view.dayValue = "3"
        presenter.onChangeDay("3")
        assertEquals("3", view.dayValue)

        view.monthValue = "12"
        // A full two-digit month moves input on to the year, and that is the only event recorded.
        presenter.onChangeMonth("12")
        assertEquals(listOf("editYear"), view.events)
    }

    @Test
    fun twoDigitYearsAreExpandedIntoTheAllowedRange() {
        presenter.onChangeYear("99")
        assertEquals("1999", view.yearValue)

        presenter.onChangeYear("05")
        assertEquals("2005", view.yearValue)
    }

    @Test
    fun doneGivesAParsedDateOrShowsTheErrorForAnImpossibleDate() {
        val dates = mutableListOf<Date>()
        presenter.dateListener = { dates += it }

        // With all three fields set, onDone hands exactly one parsed date to the listener.
        view.dayValue = "05"; view.monthValue = "03"; view.yearValue = "1990"
        presenter.onDone()
        assertEquals("05.03.1990", SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN).format(dates.single()))

        // 31 February is impossible. getDate is null, an error event is recorded, and the listener
        // is not called again, so the list still holds one date.
        view.dayValue = "31"; view.monthValue = "02"
        presenter.onDone()
        assertNull(presenter.getDate())
        assertTrue(view.events.contains("error"))
        assertEquals(1, dates.size)
    }
}
