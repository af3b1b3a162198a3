/*
 * Shows the state of the user's personal-data export and lets them order it or open the finished
 * download. The presenter is built lazily from two repositories that share one API object. It is
 * attached in onCreate and asked for the state straight away, and it is detached in onDestroy. It
 * answers through one of three show methods. Each one sets the image, the title visibility, the
 * info text, the date line and the button's label and enabled flag. Button taps go back to the
 * presenter, which chooses between ordering, downloading and an error.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.PersonalDataActivityBinding
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.account.mydata.repositories.OrderPersonalDataRepository
import com.gartatro.android.app.features.profile.settings.account.mydata.repositories.PersonalDataStateRepository
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startActivity

class PersonalDataActivity : GartatroViewBindingActivity<PersonalDataActivityBinding>(), PersonalDataView {

    /**
     * Generated inflate function for this screen's layout, given to the generic binding base
     * class.
     */
    override val bindingInflater: (LayoutInflater) -> PersonalDataActivityBinding = PersonalDataActivityBinding::inflate

    /**
     * Lazy, so the one value from UserAPI.instance() is shared by both repositories below.
     */
    private val userAPI by lazy { UserAPI.instance() }
    /**
     * First touched in onCreate by attach, so both repositories are created then.
     */
    private val presenter: PersonalDataPresenter by lazy {
        PersonalDataPresenterImpl(
            PersonalDataStateRepository(userAPI),
            OrderPersonalDataRepository(userAPI),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter reaches the screen through a nullable view. Attaching before the request
        // lets the progress and state callbacks arrive.
        presenter.attach(this)
        presenter.requestPersonalDataState()
    }

    /**
     * The button has a single listener, and what a tap does depends on the stage the presenter
     * last loaded.
     */
    override fun initContentView() {
        binding.button.setOnClickListener {
            presenter.onDataButtonClicked()
        }
    }

    /**
     * No export exists yet, so the date line is hidden and the button is enabled to place an
     * order.
     */
    override fun showPersonalDataStateNotRequested() {
        binding.personalDataImage.setImageResource(R.drawable.my_data_request_image)
        binding.myDataTitle.visible()
        binding.myDataInformation.text = getString(R.string.settings_account_my_data_information_text)

        binding.myDataDate.gone()

        binding.button.text = getString(R.string.settings_account_my_data_button_request)
        binding.button.isEnabled = true
    }

    /**
     * The button is disabled while collection is pending, so a second order cannot be placed.
     * requestedDate is null when the creation date is missing or unparsable, and it is still put
     * into the format string.
     */
    override fun showPersonalDataStatePending(requestedDate: String?) {
        binding.personalDataImage.setImageResource(R.drawable.my_data_requested_image)
        binding.myDataTitle.visible()
        binding.myDataInformation.text = getString(R.string.settings_account_my_data_information_text)

        binding.myDataDate.visible()
        binding.myDataDate.text = getString(R.string.settings_account_my_data_textview_request_date, requestedDate)

        binding.button.text = getString(R.string.settings_account_my_data_button_requested)
        binding.button.isEnabled = false
    }

    /**
     * The title is hidden and the date line shows the expiry, and the button is enabled again for
     * the download.
     */
    override fun showPersonalDataStateDone(expiresDate: String?) {
        binding.personalDataImage.setImageResource(R.drawable.my_data_requested_image)
        binding.myDataTitle.invisible()
        binding.myDataInformation.text = getString(R.string.settings_account_my_data_textview_data_collected)

        binding.myDataDate.visible()
        binding.myDataDate.text = getString(R.string.settings_account_my_data_textview_data_expires_at, expiresDate)

        binding.button.text = getString(R.string.settings_account_my_data_button_download)
        binding.button.isEnabled = true
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. The presenter has already required an
     * http or https link.
     */
    override fun downloadData(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun hideProgress() {
        binding.progressView.gone()
    }

    override fun showProgress() {
        binding.progressView.visible()
    }

    /**
     * Every presenter failure path ends here as the same generic toast.
     */
    override fun showError(message: String?) {
        toast(getString(R.string.general_error_something_wrong))
    }

    /**
     * Detach runs before super, so the presenter stops calling into a destroyed screen.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        /**
         * Takes no extras, because the screen loads its own state when it is created.
         */
        fun start() {
            startActivity(PersonalDataActivity::class.java)
        }
    }
}
