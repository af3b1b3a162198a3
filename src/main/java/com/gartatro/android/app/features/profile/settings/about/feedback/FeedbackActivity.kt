/*
 * Shows one text field for feedback of the type passed in the start intent, and hands the text to
 * the presenter when the done action is tapped. The type picks the screen title and the field
 * hint, and the done action is enabled only while the field holds text. The presenter is attached
 * in onCreate and detached in onDestroy. It answers through onFeedbackSend, which toasts and
 * closes the screen, or through showError.
 */
package com.gartatro.android.app.features.profile.settings.about.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.FeedbackActivityBinding
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.EditActivity
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core.utils.stringFromWithAppContext

/**
 * start and the lazy feedbackType must use this same key.
 */
private const val FEEDBACK_TYPE_KEY = "feedbackTypeKey"

class FeedbackActivity : EditActivity<FeedbackActivityBinding>(), FeedbackView {

    companion object {
        fun start(context: Context, feedbackType: FeedbackType) {
            context.startActivity(createIntent(FeedbackActivity::class.java)
                    .putExtra(FEEDBACK_TYPE_KEY, feedbackType))
        }
    }

    override val contentBindingInflater: (LayoutInflater, ViewGroup) -> FeedbackActivityBinding =
            { inflater, parent -> FeedbackActivityBinding.inflate(inflater, parent, true) }

    /**
     * This is read on first use. If the activity was launched without this extra, the cast throws.
     */
    private val feedbackType: FeedbackType by lazy {
        intent.getSerializableExtra(FEEDBACK_TYPE_KEY) as FeedbackType
    }

    /**
     * first is the title resource and second is the hint resource. Any type other than GENERAL or
     * BUG throws here, on first access in initContentView.
     */
    private val screenTextResId: Pair<Int, Int> by lazy {
        when (feedbackType) {
            FeedbackType.GENERAL -> Pair(
                    R.string.settings_about_section_support_item_contact_us,
                    R.string.settings_about_contacts_us_hint)
            FeedbackType.BUG -> Pair(
                    R.string.settings_about_section_support_item_report_issue,
                    R.string.settings_about_report_an_issue_hint)
            else -> throw IllegalStateException("$feedbackType not implemented yet")
        }
    }

    private val presenter: FeedbackPresenter by lazy {
        FeedbackPresenterImpl(FeedbackRepository(FeedbackComplaintsAPI.Factory.instance()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initContentView() {
        super.initContentView()

        setTitle(stringFromWithAppContext(screenTextResId.first))

        with(contentBinding.feedback) {
            hint = stringFromWithAppContext(screenTextResId.second)
            // For example, an empty field disables the action. A field holding only spaces counts
            // as non-empty and enables it.
            onTextChanged { setActionDoneEnabled(!it.isNullOrEmpty()) }
            requestFocus()
        }
    }

    override fun actionDoneTitle() = R.string.general_acton_send

    /**
     * The message argument is ignored, so every failure shows the same generic text.
     */
    override fun showError(message: String?) {
        this.toast(stringFromWithAppContext(R.string.general_error_something_wrong), Toast.LENGTH_SHORT)
    }

    override fun onFeedbackSend() {
        this.toast(R.string.feedback_toast_success, Toast.LENGTH_SHORT)
        finish()
    }

    /**
     * The text is sent untrimmed, together with the type taken from the intent.
     */
    override fun onActionDone() = presenter.sendFeedback(contentBinding.feedback.text.toString(), feedbackType)
    override fun onActionCanceled() = exit(false)

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
