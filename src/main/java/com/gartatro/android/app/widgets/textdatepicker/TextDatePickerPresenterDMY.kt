/*
 * Presenter for a day/month/year text date entry, reading and writing the field texts only through
 * the attached view. Each change callback may complete the field through the view or move focus
 * on, then clears the error and forwards all three current texts to textChangedListener. Done
 * callbacks complete single-digit fields and move focus forward, and the month and year clear
 * callbacks move focus back when the field is empty. onDone builds a "dd.MM.yyyy" string from the
 * fields and parses it strictly, then hands the Date to dateListener or shows the view's error.
 */
package com.gartatro.android.app.widgets.textdatepicker

import com.gartatro.android.app.R
import com.gartatro.android.common.generic.GenericPresenterImpl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TextDatePickerPresenterDMY: GenericPresenterImpl<TextPickerView>(),
    TextPickerPresenter {

    override var dateListener: (Date) -> Unit = { _ -> }

    override var textChangedListener: (String?, String?, String?) -> Unit = { _, _, _ ->}

    /**
     * Two digits finish the day and move to the month. A lone digit whose tens value passes 31
     * cannot start a valid day: "4" gives 40, so the view completes it now, while "3" gives 30 and
     * waits for a second digit.
     */
    override fun onChangeDay(dayValue: String?) {
        when {
            (dayValue?.length == 2) -> onDoneDay(true)
            (dayValue?.length == 1 && (dayValue.toInt() * 10) > DAY_MAX) -> view?.completeDay(dayValue)
        }
        view?.hideError()
        textChangedListener(view?.dayValue, view?.monthValue, view?.yearValue)
    }

    /**
     * Same rule against 12: "2" gives 20 and is completed at once, while "1" gives 10 and waits
     * for a second digit.
     */
    override fun onChangeMonth(monthValue: String?) {
        when {
            (monthValue?.length == 2) -> onDoneMonth(true)
            (monthValue?.length == 1 && (monthValue.toInt() * 10) > MONTH_MAX) -> view?.completeMonth(monthValue)
        }
        view?.hideError()
        textChangedListener(view?.dayValue, view?.monthValue, view?.yearValue)
    }

    override fun onChangeYear(yearValue: String?) {
        // A two-digit year is expanded to a full century depending on the allowed year range
        when {
            (yearValue?.length == 2) -> {
                // e.g. "99" gives 9900, above YEAR_MAX, so the 1900 pattern is used; "05" gives
                // 500 to 599, below YEAR_MIN, so the 2000 pattern. A century reaching into the
                // bounds is left as typed.
                when {
                    (yearValue.toInt() * 100) > YEAR_MAX -> view?.completeYear(R.string.widget_date_picker_completion_pattern_year_1900, yearValue)
                    (yearValue.toInt() * 100 + 99) < YEAR_MIN -> view?.completeYear(R.string.widget_date_picker_completion_pattern_year_2000, yearValue)
                }
            }
        }
        view?.hideError()
        textChangedListener(view?.dayValue, view?.monthValue, view?.yearValue)
    }

    private fun completeDay(dayValue: String) {
        view?.dayValue = dayValue
    }

    private fun completeMonth(monthValue: String) {
        view?.monthValue = monthValue
    }

    /**
     * A one-digit day is handed to the view's completeDay before the focus may move to the month
     * field.
     */
    override fun onDoneDay(goToNext: Boolean) {
        view?.dayValue?.takeIf { it.length == 1 }?.let {
            view?.completeDay(it)
        }
        if(goToNext) {
            view?.editMonth()
        }
    }

    override fun onClearDay() {
    }

    /**
     * Clearing an already empty month sends the focus back to the day field, so backspacing
     * crosses fields.
     */
    override fun onClearMonth() {
        if(view?.monthValue?.isEmpty() == true) {
            view?.editDay()
        }
    }

    override fun onDoneMonth(goToNext: Boolean) {
        view?.monthValue?.takeIf { it.length == 1 }?.let {
            view?.completeMonth(it)
        }
        if(goToNext) {
            view?.editYear()
        }
    }

    override fun onClearYear() {
        if(view?.yearValue?.isEmpty() == true) {
            view?.editMonth()
        }
    }

    /**
     * The year gets no completion here; finishing it starts validation of the whole date.
     */
    override fun onDoneYear(goToNext: Boolean) {
        if(goToNext) {
            onDone()
        }
    }

    /**
     * A null date, from an unparsable or impossible value or from having no view, shows the error
     * instead of calling dateListener.
     */
    override fun onDone() {
        getDate()?.let {
            dateListener(it)
        } ?: view?.showError()
    }

    override fun getDay(): String = view?.dayValue ?: ""

    override fun getMonth(): String = view?.monthValue ?: ""

    override fun getYear(): String = view?.yearValue ?: ""

    override fun getDate(): Date? = dateValue()?.let { parseDate(it) }

    /**
     * Substitutes each field into the pattern, e.g. "07", "03", "2001" gives "07.03.2001"; the
     * result is null only when no view is attached.
     */
    private fun dateValue(): String? {
        return view?.run {
            DATE_PATTERN
                .replace(DAY_PATTERN, dayValue!!)
                .replace(MONTH_PATTERN, monthValue!!)
                .replace(YEAR_PATTERN, yearValue!!)
        }
    }

    /**
     * Any parse failure becomes null, which onDone turns into showError.
     */
    private fun parseDate(dateStringValue: String): Date? {
        return try {
            DATE_FORMAT.parse(dateStringValue)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val DATE_FORMAT: SimpleDateFormat =
            SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN).apply {
                // Strict parsing rejects values such as "31.02.2001" instead of rolling them over
                // into March.
                isLenient = false
            }
        private const val DATE_PATTERN = "dd.MM.yyyy"
        private const val DAY_MAX = 31
        private const val DAY_PATTERN = "dd"
        private const val MONTH_MAX = 12
        private const val MONTH_PATTERN = "MM"
        private const val YEAR_PATTERN = "yyyy"

        /**
         * Read once, when the companion is initialised, as the current calendar year; YEAR_MIN is
         * 120 years earlier.
         */
        private val YEAR_MAX = Calendar.getInstance().get(Calendar.YEAR)
        private val YEAR_MIN = YEAR_MAX - 120
    }
}
