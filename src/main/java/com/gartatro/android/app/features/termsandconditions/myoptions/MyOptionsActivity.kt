/*
 * Runs a two-step flow in fragments, driven by a presenter. Attaching the presenter in onCreate
 * makes it call showAlertScreen, and each fragment's listeners send taps back to the presenter.
 * The presenter answers by calling one of the view methods here: the alert opens without
 * animation, the options step is opened on top of it, and terms requests finish the activity. Data
 * download and account deletion open other activities. The presenter is attached in onCreate and
 * detached in onDestroy before super runs.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.MyOptionsActivityBinding
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity
import com.gartatro.android.app.features.profile.settings.account.mydata.PersonalDataActivity
import com.gartatro.android.app.features.termsandconditions.myoptions.steps.alert.AlertFragment
import com.gartatro.android.app.features.termsandconditions.myoptions.steps.options.OptionsFragment
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

/** Screen that shows the alert screen first and then the options screen. */
class MyOptionsActivity :
  GartatroViewBindingActivity<MyOptionsActivityBinding>(), MyOptionsView {

  /**
   * Created on first access, which is the attach call in onCreate.
   */
  private val presenter: MyOptionsPresenter by lazy { MyOptionsPresenterImpl() }

  override val bindingInflater: (LayoutInflater) -> MyOptionsActivityBinding = {
    MyOptionsActivityBinding.inflate(it)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Attaching makes the presenter call showAlertScreen at once, so the alert fragment is opened
    // during onCreate.
    presenter.attach(this)
  }

  override fun initContentView() {
    initToolbar()
  }

  override fun onDestroy() {
    presenter.detach()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow goes through the same back handling as the system back button.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun showAlertScreen() {
    val fragment = AlertFragment.newInstance()
    // Listeners are set on the new instance before it is opened, and they forward to the presenter
    // rather than acting directly.
    fragment.onOptionsScreenRequestedListener = { presenter.onShowOptionsRequested() }
    fragment.onTermsAndConditionsScreenRequestedListener = { presenter.onTermsAndServicesRequested() }
    openFragment(activity = this, fragment = fragment, animationMode = FragmentAnimationMode.ANIMATION_NONE)
  }

  override fun showMyOptionsScreen() {
    val fragment = OptionsFragment.newInstance()
    fragment.onTermsAndConditionsScreenRequestedListener = {presenter.onTermsAndServicesRequested() }
    fragment.onDownloadDataScreenRequestedListener = { presenter.onDownloadDataRequested() }
    fragment.onDeleteAccountScreenRequestedListener = { presenter.onDeleteAccountRequested() }
    openFragment(activity = this, fragment = fragment)
  }

  override fun showDownloadDataScreen() {
    PersonalDataActivity.start()
  }

  override fun showDeleteAccountScreen() {
    DeleteAccountActivity.start(this)
  }

  override fun closeScreen() {
    finish()
  }

  override fun onBackPressed() {
    // A single back stack entry finishes the activity instead of being popped. With more entries,
    // the default handling pops the top one; for example, two entries return to the previous step.
    if (supportFragmentManager.backStackEntryCount == 1) {
      finish()
    } else {
      super.onBackPressed()
    }
  }

  private fun initToolbar() {
    setSupportActionBar(binding.toolbar)
    // Clearing the title leaves only the custom back arrow set below.
    supportActionBar?.title = null
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
  }

  companion object {
    /**
     * The intent carries no extras, because the flow always starts from the alert screen.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, MyOptionsActivity::class.java)
    }
  }
}
