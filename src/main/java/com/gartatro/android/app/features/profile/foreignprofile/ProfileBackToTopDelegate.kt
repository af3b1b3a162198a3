/*
 * Declares how a profile screen attaches a back-to-top button to a RecyclerView and adjusts its
 * bottom margin. The visibility flag has a default of true.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

const val SHOW_BACK_TO_TOP_DEFAULT = true

interface ProfileBackToTopDelegate {

    var showBackToTop: Boolean

    fun initBackToTopView(context: Context?, recyclerView: RecyclerView, backToTopView: View)

    fun updateBackToTopButtonMargin(bottomTabInset: Float)

    fun setDefaultBackToTopMargin()
}
