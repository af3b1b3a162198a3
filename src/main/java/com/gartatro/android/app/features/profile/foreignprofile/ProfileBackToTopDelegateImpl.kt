/*
 * Wires a back-to-top button to a RecyclerView and keeps the button's bottom margin in step with
 * the bottom tab inset. initBackToTopView must run before the margin methods, since it fills the
 * lateinit fields they read. Every method returns early while showBackToTop is false.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import android.content.Context
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.common.recyclerview.BackToTopScrollListener

class ProfileBackToTopDelegateImpl : ProfileBackToTopDelegate {

    private lateinit var recyclerView: RecyclerView
    private var context: Context? = null
    private lateinit var backToTopView: View

    override var showBackToTop: Boolean = SHOW_BACK_TO_TOP_DEFAULT

    private var backToTopBottomMargin: Int = 0

    override fun initBackToTopView(context: Context?, recyclerView: RecyclerView, backToTopView: View) {
        if (!showBackToTop) return
        this.recyclerView = recyclerView
        this.backToTopView = backToTopView
        this.context = context
        recyclerView.addOnScrollListener(BackToTopScrollListener(backToTopView))
        with(backToTopView) {
            // Stores the margin from layout as the base, so each inset update adds to it instead
            // of stacking on the last update; base 16 and inset 40.7 give 56.
            backToTopBottomMargin = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            setOnClickListener {
                this@ProfileBackToTopDelegateImpl.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun updateBackToTopButtonMargin(bottomTabInset: Float) {
        if (!showBackToTop) return
        with(backToTopView) {
            val layoutParams = layoutParams as MarginLayoutParams
            // toInt drops the fraction, so an inset of 40.7 adds 40 pixels.
            layoutParams.bottomMargin = backToTopBottomMargin + bottomTabInset.toInt()
            // Assigning layoutParams back is what makes the view apply the new margin.
            this.layoutParams = layoutParams
        }
    }

    override fun setDefaultBackToTopMargin() {
        if (!showBackToTop) return
        with(backToTopView) {
            val layoutParams = layoutParams as MarginLayoutParams
            // This uses the dimension resource, not the stored base, and falls back to 0 when no
            // context was given.
            layoutParams.bottomMargin = this@ProfileBackToTopDelegateImpl.context?.resources
                ?.getDimensionPixelSize(R.dimen.back_to_top_btn_margin_bottom) ?: 0
            this.layoutParams = layoutParams
        }
    }
}
