package com.gartatro.android.widgets.countrycodepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import com.gartatro.android.widgets.databinding.LayoutCodePickerBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

private const val FALLBACK_NAME_CODE = "US"

/**
 * Shows the calling code of the selected country ("+49") and joins it with the digits typed into
 * the registered number field. The country starts as the device's region.
 */
class CountryCodePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Languages the country names can be listed in, by ISO 639-1 code.
     */
    enum class Language(val code: String) {
        ENGLISH("en"),
        GERMAN("de"),
        FRENCH("fr"),
        ITALIAN("it"),
        SPANISH("es"),
    }

    private val binding = LayoutCodePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    private var carrierNumberEditText: EditText? = null
    private var selectedNameCode: String = FALLBACK_NAME_CODE

    init {
        binding.textViewSelectedCountry.text = selectedCountryCodeWithPlus
        setCountryForNameCode(Locale.getDefault().country)
    }

    val selectedCountryCodeWithPlus: String
        get() = "+" + phoneNumberUtil.getCountryCodeForRegion(selectedNameCode)

    /**
     * The calling code followed by the digits of the registered field, e.g. "+4915112345678".
     */
    val fullNumberWithPlus: String
        get() = selectedCountryCodeWithPlus + carrierNumberEditText?.text.toString().filter { it.isDigit() }

    /**
     * An unknown code leaves the selection as it is.
     */
    fun setCountryForNameCode(nameCode: String) {
        val region = nameCode.uppercase(Locale.ROOT)
        if (phoneNumberUtil.getCountryCodeForRegion(region) == 0) return
        selectedNameCode = region
        binding.textViewSelectedCountry.text = selectedCountryCodeWithPlus
    }

    fun registerCarrierNumberEditText(editText: EditText) {
        carrierNumberEditText = editText
    }

    /**
     * While not clickable, a tap on the code reaches this view's own click listener.
     */
    fun setCcpClickable(clickable: Boolean) {
        binding.rlClickConsumer.isClickable = clickable
    }
}
