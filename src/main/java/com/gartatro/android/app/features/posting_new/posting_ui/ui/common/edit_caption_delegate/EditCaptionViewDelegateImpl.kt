/*
 * Wires a TextView to an EditCaptionPresenter. init stores both, attaches itself as the view, then
 * makes the text view clickable and sets up hashtag and mention tag spans. Caption text pushed by
 * the presenter replaces the TextView text. init must run before any other call, since both fields
 * are lateinit. destroy clears the span subscriptions and detaches from the presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate

import android.widget.TextView

import com.gartatro.android.common_ui.extensions.defaultHashtagSpannableTagProperty
import com.gartatro.android.common_ui.extensions.defaultMentionSpannableTagProperty
import com.gartatro.android.common_ui.extensions.setupAsContainingTags

import io.reactivex.disposables.CompositeDisposable

class EditCaptionViewDelegateImpl() : EditCaptionViewDelegate {

    private lateinit var presenter: EditCaptionPresenter
    private lateinit var editCaptionTextView: TextView

    /**
     * Holds subscriptions created by setupAsContainingTags; cleared in destroy.
     */
    private val uiDisposableContainer = CompositeDisposable()

    override fun init(presenter: EditCaptionPresenter, editCaptionTextView: TextView) {
        this.editCaptionTextView = editCaptionTextView
        this.presenter = presenter

        presenter.attachEditCaptionView(this)
        setupEditCaptionTextView()
    }


    private fun setupEditCaptionTextView() {
        editCaptionTextView.setOnClickListener {
            presenter.onCaptionButtonClicked()
        }
        editCaptionTextView.setupAsContainingTags(
                disposable = uiDisposableContainer,
                possibleSpans = listOf(defaultHashtagSpannableTagProperty, defaultMentionSpannableTagProperty)
        )
    }

    override fun setCaptionText(text: String) {
        editCaptionTextView.text = text
    }

    override fun destroy() {
        uiDisposableContainer.clear()
        presenter.detachEditCaptionView()
    }
}
