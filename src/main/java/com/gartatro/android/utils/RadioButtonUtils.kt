/*
 * Wraps RadioGroup's checked-change listener so the callback gets only ids of buttons that are now
 * checked, and null removes the listener.
 */
package com.gartatro.android.utils

import android.widget.RadioButton
import android.widget.RadioGroup

fun RadioGroup.setOnRadioCheckedListener(listener: ((Int) -> Unit)?) {
    if (listener == null) {
        setOnCheckedChangeListener(null)
    } else {
        setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId)
            if (button?.isChecked == true) listener(checkedId)
        }
    }
}
