/*
 * Shows a post's optional location next to its timestamp, with the layout inflated into this view.
 * Setting placeName also toggles the location group, which is hidden for null or blank text. The
 * location text and icon and the timestamp take colours from the PostLocationTimestampView styled
 * attributes, falling back to light_1000 and light_1000_60.
 */
package com.gartatro.android.app.features.post_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.PostLocationTimestampViewBinding
import com.gartatro.android.common.extensions.nullableClickListenerLazyDelegate
import com.gartatro.android.common.extensions.textViewTextLazyDelegate
import com.gartatro.android.common.extensions.viewVisibilityLazyDelegate

class PostLocationTimestampView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0)
  : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding =
      PostLocationTimestampViewBinding.inflate(LayoutInflater.from(context), this, true)
  
  var placeName: CharSequence?
    get() = binding.locationTextview.text
    set(value) {
      // For example, "  " hides locationGroup and "Park" shows it; the text is written even when
      // hidden, so the getter returns what was set.
      isLocationVisible = !value.isNullOrBlank()
      binding.locationTextview.text = value
    }
  
  var timestamp by textViewTextLazyDelegate { binding.timestampTextview }
  
  var locationClickListener by nullableClickListenerLazyDelegate { binding.locationTextview }
  
  /**
   * Kept private so that only placeName drives this group, keeping its visibility matched to the
   * text.
   */
  private var isLocationVisible by viewVisibilityLazyDelegate { binding.locationGroup }
  
  init {
    val typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.PostLocationTimestampView)
    try {
      val locationColor =
          typedArray.getColor(R.styleable.PostLocationTimestampView_location_color,
              ContextCompat.getColor(context, R.color.light_1000))
      val timestampColor =
          typedArray.getColor(R.styleable.PostLocationTimestampView_timestamp_color,
              ContextCompat.getColor(context, R.color.light_1000_60))
      binding.locationTextview.setTextColor(locationColor)
      // The location icon is tinted with the same colour as the location text so the two match.
      binding.locationIconImageview.imageTintList = ColorStateList.valueOf(locationColor)
      
      binding.timestampTextview.setTextColor(timestampColor)
    } finally {
      typedArray.recycle()
    }
  }
}
