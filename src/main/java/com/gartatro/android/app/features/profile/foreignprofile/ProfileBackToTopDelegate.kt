package com.gartatro.android.app.features.profile.foreignprofile

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ProfileBackToTopDelegate {

  var showBackToTop: Boolean

  fun initBackToTopView(context: Context, recyclerView: RecyclerView, backToTopView: View)

  fun updateBackToTopButtonMargin(bottomTabInset: Float)

  /**
   * Resets the margin changed by updateBackToTopButtonMargin.
   */
  fun setDefaultBackToTopMargin()
}
