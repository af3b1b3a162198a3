/*
 * Builds ReadWriteProperty delegates that let a custom View expose properties of its child views
 * as its own, such as text, color, drawable, checked state, background, visibility, enabled state
 * and listeners. Each factory takes a getter lambda rather than a view. Every get or set calls
 * that lambda again, so the child is looked up on each access and the delegate can be declared
 * before the child exists. Most delegates keep no state and read straight from the child. The two
 * listener delegates keep the last assigned callback themselves and return it on read.
 */
package com.gartatro.android.common.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * Reads and writes go straight to the TextView's text, so a read returns whatever the view holds,
 * including changes made elsewhere.
 */
fun textViewTextLazyDelegate(textViewGetter: () -> TextView): ReadWriteProperty<View, CharSequence?> {
    return object : ReadWriteProperty<View, CharSequence?> {
        override fun getValue(thisRef: View, property: KProperty<*>): CharSequence? = textViewGetter().text
        override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence?) {
            textViewGetter().text = value
        }
    }
}

/**
 * Reads return the raw text. Writes go through setNullableText with hideMode, which defaults to
 * View.GONE, so the hiding rule lives in that extension and not here.
 */
fun textViewTextAutoHidingLazyDelegate(hideMode: Int = View.GONE, textViewGetter: () -> TextView): ReadWriteProperty<View, CharSequence?> {
    return object : ReadWriteProperty<View, CharSequence?> {
        override fun getValue(thisRef: View, property: KProperty<*>): CharSequence? = textViewGetter().text
        override fun setValue(thisRef: View, property: KProperty<*>, value: CharSequence?) {
            textViewGetter().setNullableText(value, hideMode)
        }
    }
}

fun textViewTextColorLazyDelegate(textViewGetter: () -> TextView): ReadWriteProperty<View, Int> {
    return object : ReadWriteProperty<View, Int> {
        /**
         * A read returns only the ColorStateList's default color, so per-state colors are not
         * reported. A write through setTextColor(Int) replaces the whole list with one color.
         */
        override fun getValue(thisRef: View, property: KProperty<*>): Int = textViewGetter().textColors.defaultColor
        override fun setValue(thisRef: View, property: KProperty<*>, value: Int) {
            textViewGetter().setTextColor(value)
        }
    }
}

fun imageViewDrawableLazyDelegate(imageViewGetter: () -> ImageView): ReadWriteProperty<View, Drawable?> {
    return object : ReadWriteProperty<View, Drawable?> {
        override fun getValue(thisRef: View, property: KProperty<*>): Drawable? = imageViewGetter().drawable
        override fun setValue(thisRef: View, property: KProperty<*>, value: Drawable?) {
            imageViewGetter().setImageDrawable(value)
        }
    }
}

fun checkableIsCheckedLazyDelegate(checkableGetter: () -> Checkable): ReadWriteProperty<View, Boolean> {
    return object : ReadWriteProperty<View, Boolean> {
        override fun getValue(thisRef: View, property: KProperty<*>): Boolean = checkableGetter().isChecked
        override fun setValue(thisRef: View, property: KProperty<*>, value: Boolean) {
            checkableGetter().isChecked = value
        }
    }
}

fun viewBackgroundLazyDelegate(viewGetter: () -> View): ReadWriteProperty<View, Drawable?> {
    return object : ReadWriteProperty<View, Drawable?> {
        override fun getValue(thisRef: View, property: KProperty<*>): Drawable? = viewGetter().background
        override fun setValue(thisRef: View, property: KProperty<*>, value: Drawable?) {
            viewGetter().background = value
        }
    }
}

/**
 * A read is true only for View.VISIBLE, so INVISIBLE and GONE both read as false. A false write
 * applies hideMode; passing View.INVISIBLE keeps the view's layout space.
 */
fun viewVisibilityLazyDelegate(hideMode: Int = View.GONE, viewGetter: () -> View): ReadWriteProperty<View, Boolean> {
    return object : ReadWriteProperty<View, Boolean> {
        override fun getValue(thisRef: View, property: KProperty<*>): Boolean = viewGetter().visibility == View.VISIBLE
        override fun setValue(thisRef: View, property: KProperty<*>, value: Boolean) {
            if (value) {
                viewGetter().visibility = View.VISIBLE
            } else {
                viewGetter().visibility = hideMode
            }
        }
    }
}

fun viewEnabledLazyDelegate(viewGetter: () -> View): ReadWriteProperty<View, Boolean> {
    return object : ReadWriteProperty<View, Boolean> {
        override fun getValue(thisRef: View, property: KProperty<*>): Boolean = viewGetter().isEnabled
        override fun setValue(thisRef: View, property: KProperty<*>, value: Boolean) {
            viewGetter().isEnabled = value
        }
    }
}

/**
 * Writes call showAnimated or hideAnimated with animationDuration, which defaults to
 * FADE_ANIMATION_DURATION. Reads only check for View.VISIBLE at the moment of the call.
 */
fun viewAnimatedVisibilityLazyDelegate(animationDuration: Long = FADE_ANIMATION_DURATION, viewGetter: () -> View): ReadWriteProperty<View, Boolean> {
    return object : ReadWriteProperty<View, Boolean> {
        override fun getValue(thisRef: View, property: KProperty<*>): Boolean = viewGetter().visibility == View.VISIBLE
        override fun setValue(thisRef: View, property: KProperty<*>, value: Boolean) {
            if (value) {
                viewGetter().showAnimated(animationDuration)
            } else {
                viewGetter().hideAnimated(animationDuration)
            }
        }
    }
}

fun nullableClickListenerLazyDelegate(viewGetter: () -> View): ReadWriteProperty<View, (() -> Unit)?> {
    return object : ReadWriteProperty<View, (() -> Unit)?> {
        /**
         * Kept here because a View gives no way to read back its click listener, so a read returns
         * this field and never asks the view.
         */
        var currentValue: (() -> Unit)? = null
        override fun getValue(thisRef: View, property: KProperty<*>): (() -> Unit)? = currentValue
        override fun setValue(thisRef: View, property: KProperty<*>, value: (() -> Unit)?) {
            currentValue = value
            viewGetter().setNullableClickCallback(value)
        }
    }
}

fun compoundButtonCheckedListenerLazyDelegate(compoundButtonGetter: () -> CompoundButton): ReadWriteProperty<View, ((Boolean) -> Unit)?> {
    return object : ReadWriteProperty<View, ((Boolean) -> Unit)?> {
        /**
         * Holds the callback for reads, and the installed wrapper looks it up when a check change
         * happens.
         */
        var currentValue: ((Boolean) -> Unit)? = null
        override fun getValue(thisRef: View, property: KProperty<*>): ((Boolean) -> Unit)? = currentValue
        override fun setValue(thisRef: View, property: KProperty<*>, value: ((Boolean) -> Unit)?) {
            currentValue = value
            if (value != null) {
                // The wrapper ignores the button argument and passes only the new checked state. A
                // later non-null assignment replaces both this field and the installed listener.
                compoundButtonGetter().setOnCheckedChangeListener { _, isChecked ->
                    currentValue?.invoke(isChecked)
                }
            } else {
                // Null removes the listener entirely, so later check changes call nothing.
                compoundButtonGetter().setOnCheckedChangeListener(null)
            }
        }
    }
}

/**
 * Forwards to any mutable property reference that destinationPropertyBlock returns on each access.
 * It covers properties that no specific factory above handles, for example a bound reference such
 * as child::isSelected.
 */
fun <T> syntheticPropertyDelegate(destinationPropertyBlock: () -> KMutableProperty0<T>): ReadWriteProperty<View, T> {
    return object : ReadWriteProperty<View, T> {
        override fun getValue(thisRef: View, property: KProperty<*>): T = destinationPropertyBlock().get()
        override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
            destinationPropertyBlock().set(value)
        }
    }
}
