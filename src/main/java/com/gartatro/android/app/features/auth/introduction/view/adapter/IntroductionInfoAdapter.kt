/*
 * Shows a fixed list of introduction pages, one per item, each filled with title, subtitle,
 * background and overlay drawables taken from the ResourceProvider, plus a Google sign-in button,
 * a more-options button and a terms text with two clickable links. Every click handler sends a
 * ViewEventContext object to the ViewEventDelegate instead of acting itself. The adapter's only
 * state is expandTerms, which applies to all pages. When expandTerms is set, every item is bound
 * again. Tapping to expand changes only the tapped view locally and then reports the tap.
 */
package com.gartatro.android.app.features.auth.introduction.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.IntroductionInfoItemViewBinding
import com.gartatro.android.common.extensions.clickSpannedString
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible

class IntroductionInfoAdapter(
    private val pageList: List<IntroductionInfoPage>,
    private val resourceProvider: ResourceProvider,
    private val eventViewEventDelegate: ViewEventDelegate
) :
    RecyclerView.Adapter<IntroductionInfoAdapter.IntroductionInfoViewHolder>() {

    /**
     * The list is handed in at construction, and nothing in the adapter adds to it or removes from
     * it.
     */
    override fun getItemCount(): Int = pageList.size

    /**
     * This value is shared by all pages. The setter calls notifyDataSetChanged so that each
     * visible holder is bound again with the new value. A holder's own tap expands only that
     * holder and sends MoreTermsButtonClickData, so this flag changes only when the listener sets
     * it.
     */
    var expandTerms = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionInfoViewHolder =
        IntroductionInfoViewHolder(
            IntroductionInfoItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            resourceProvider,
            eventViewEventDelegate
        )

    /**
     * The current expandTerms value is passed along with each page, so a rebind after the flag
     * changes shows the new state.
     */
    override fun onBindViewHolder(holder: IntroductionInfoViewHolder, position: Int) {
        holder.bind(pageList[position], expandTerms)
    }

    class IntroductionInfoViewHolder(
        private val binding: IntroductionInfoItemViewBinding,
        private val resourceProvider: ResourceProvider,
        private val eventViewEventDelegate: ViewEventDelegate
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled across positions, so every listener and layout value is set again
         * on each bind. Each setOnClickListener call replaces the earlier listener rather than
         * adding another one.
         */
        fun bind(dataModel: IntroductionInfoPage, expandTerms: Boolean) {
            with(binding) {
                seeMoreOptions.setOnClickListener {
                    eventViewEventDelegate.onViewEvent(
                        IntroductionInfoViewHolder.MoreOptionsClickData()
                    )
                }
                // Inside this scope, getString uses the view's context. Each link title string is
                // paired with the span that handles taps on it inside the auth_disclaimer text.
                with(binding.root.context) {
                    termsTextView.text = clickSpannedString(
                        this,
                        R.string.auth_disclaimer,
                        getString(R.string.settings_about_terms_of_service_title) to getTermsOfServiceClickableSpan(
                            this,
                            ContextCompat.getColor(this, R.color.text_caption)
                        ),
                        getString(R.string.settings_about_privacy_policy_title) to getPrivacyPolicyClickableSpan(
                            this,
                            ContextCompat.getColor(this, R.color.text_caption)
                        )
                    )
                }
                // A ClickableSpan only gets its onClick when the TextView uses a
                // LinkMovementMethod. Without this line, the two links would not respond to taps.
                binding.termsTextView.movementMethod = LinkMovementMethod.getInstance()

                // When expanded, the text shows every line and the more button is hidden.
                // Otherwise, tapping either the button or the text expands this view and reports
                // the tap.
                if (expandTerms) {
                    expandTermsState()
                } else {
                    binding.moreButton.visible()
                    binding.moreButton.setOnClickListener {
                        expandTermsState()
                        eventViewEventDelegate.onViewEvent(
                            MoreTermsButtonClickData()
                        )
                    }
                    binding.termsTextView.setOnClickListener {
                        expandTermsState()
                        eventViewEventDelegate.onViewEvent(
                            MoreTermsButtonClickData()
                        )
                    }
                }

                // A provider that returns 0, as ResourceProviderImpl does for GROUP, leaves the
                // background with no drawable.
                binding.backgroundImg.setImageResource(
                    resourceProvider.getBackgroundResourceId(dataModel.type)
                )
                // GROUP pages show an inset overlay fitted inside margins. All other pages crop
                // the overlay to fill the view. The zero margins in the else branch matter because
                // a recycled holder that last showed a GROUP page would otherwise keep the inset.
                when (dataModel.type) {
                    PageType.GROUP -> {
                        val sideMargin =
                            root.resources.getDimensionPixelSize(R.dimen.introduction_group_side_margin)
                        val topMargin =
                            root.resources.getDimensionPixelSize(R.dimen.introduction_top_margin)
                        binding.overlayImg.scaleType = ImageView.ScaleType.FIT_CENTER
                        binding.overlayImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // The side margin is used for left and right, and the same top margin
                            // is used for both top and bottom.
                            setMargins(sideMargin, topMargin, sideMargin, topMargin)
                        }
                    }
                    else -> {
                        binding.overlayImg.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.overlayImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(0, 0, 0, 0)
                        }
                    }
                }
                binding.overlayImg.setImageResource(resourceProvider.getOverlayResourceId(dataModel.type))
                binding.googleLogin.setOnClickListener {
                    eventViewEventDelegate.onViewEvent(SingUpWithGoogleClickData())
                }
                binding.screenTitle.text = dataModel.title
                binding.screenSubTitle.text = dataModel.subtitle
            }
        }

        /**
         * Expanding removes the line limit and hides the more button on this view only. The
         * adapter's expandTerms stays as it was.
         */
        private fun expandTermsState() {
            binding.termsTextView.maxLines = Int.MAX_VALUE
            binding.moreButton.gone()
        }

        // A color of -1 keeps the paint's own color
        private fun getTermsOfServiceClickableSpan(context: Context, color: Int = -1): ClickableSpan =
            object : ClickableSpan() {
                // The URL comes from a string resource and is sent with the event. The span itself
                // opens nothing.
                override fun onClick(widget: View) {
                    eventViewEventDelegate.onViewEvent(
                        ShowTermsOfServiceClickData(
                            context.getString(R.string.terms_of_service_url)
                        )
                    )
                }

                // super sets the default link color and underline first, and the lines after it
                // override them. Both callers pass the text_caption color, so the color override
                // is applied.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (color != -1) {
                        ds.color = color
                    }
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    ds.isUnderlineText = false
                }
            }

        /**
         * This span is styled the same way as the terms span and differs only in the event class
         * and URL resource it sends.
         */
        private fun getPrivacyPolicyClickableSpan(context: Context, color: Int = -1): ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    eventViewEventDelegate.onViewEvent(
                        ShowPrivacyPolicyClickData(
                            context.getString(R.string.terms_privacy_policy_url)
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (color != -1) {
                        ds.color = color
                    }
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    ds.isUnderlineText = false
                }
            }

        /**
         * These are plain classes rather than data classes, so two instances are equal only if
         * they are the same object. A listener should check their type, not compare them for
         * equality.
         */
        class MoreOptionsClickData : ViewEventContext

        class MoreTermsButtonClickData : ViewEventContext

        class SingUpWithGoogleClickData : ViewEventContext

        /**
         * Two of these events are equal when their url values match.
         */
        data class ShowTermsOfServiceClickData(val url: String) : ViewEventContext

        data class ShowPrivacyPolicyClickData(val url: String) : ViewEventContext
    }
}
