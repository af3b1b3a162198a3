/*
 * Base LinearLayout for a post's location and timestamp line. Each public property setter stores
 * the value and then calls a protected hook, and every hook does nothing unless a subclass
 * overrides it. Setting location also sets locationText to the place's name, which in turn calls
 * setLocationViewText. The initial property values never pass through the setters, so a subclass
 * sees only values assigned later.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.gartatro.android.app.common_models.posts.Place

abstract class GenericPostInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    protected open fun setLocationViewOnClickListener(onClickListener: () -> Unit) {
        // no-op
    }

    protected open fun setTimestampText(text: String?) {
        // no-op
    }

    protected open fun setLocationViewText(text: String?) {
        // no-op
    }

    protected open fun setLocationViewColor(color: Int?) {
        // no-op
    }

    protected open fun setTimestampViewColor(color: Int?) {
        // no-op
    }

    /**
     * Assigning null also sets locationText to null, which clears the location text through its
     * hook.
     */
    var location : Place? = null
        set(value) {
            field = value
            locationText = value?.name
        }

    var timestamp : String? = null
        set(value) {
            field = value
            setTimestampText(value)
        }

    var locationColor : Int? = null
        set(value) {
            field = value
            setLocationViewColor(value)
        }

    var timestampColor : Int? = null
        set(value) {
            field = value
            setTimestampViewColor(value)
        }

    var locationText : String? = null
        set(value) {
            field = value
            setLocationViewText(value)
        }

    /**
     * The default is an empty lambda, and it does not reach setLocationViewOnClickListener unless
     * the property is assigned.
     */
    var locationClicked : () -> Unit = { }
        set(value) {
            field = value
            setLocationViewOnClickListener(value)
        }
}
