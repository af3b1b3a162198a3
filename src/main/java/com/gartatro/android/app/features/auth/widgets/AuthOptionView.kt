/*
 * A compound view that inflates its own layout, reads an optional icon drawable and label string
 * from its XML attributes, and shows them in the child image and text views. Construction runs in
 * a fixed order: inflate, then read attributes into the two fields, then copy them into the
 * children.
 */
package com.gartatro.android.app.features.auth.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.gartatro.android.app.R

internal class AuthOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var icon: Drawable? = null
    private var label: String? = null

    init {
        inflate(context, R.layout.auth_option_view, this)
        // Must run before initView, because initView only copies these fields, which are still
        // null before this point.
        readAttrs(context, attrs, defStyleAttr)
        initView()
    }

    private fun readAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The default style attribute is passed through and the default style resource is 0, so
        // only the theme attribute and the XML can supply values.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthOptionView, defStyleAttr, 0)
        try {
            // Index 0 is the icon attribute, index 1 the label attribute
            typedArray.getResourceId(0, 0)
                .takeIf { it != 0 }
                ?.let { AppCompatResources.getDrawable(context, it) }
                .let { icon = it }

            // A missing label leaves the field null, which later clears the text.
            typedArray.getString(1)
                .let { label = it }
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView() {
        // The safe calls skip a child whose id is not in the inflated layout, without throwing.
        findViewById<ImageView>(R.id.option_icon)?.setImageDrawable(icon)
        findViewById<TextView>(R.id.option_label)?.text = label
    }
}
