/*
 * Lets the user choose who may send invites from three radio options and hands the choice back to
 * the caller. The activity checks the option passed in through an extra. The first tap on a
 * different option sets that value as the result and closes the screen. Callers launch it with
 * startForResult and read the value back with handleResult. Both sides use FOLLOWER_ACCESS_KEY for
 * the extra.
 */
package com.gartatro.android.app.features.profile.settings.privacy.invitesprivacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioGroup

import com.gartatro.android.app.databinding.PrivacyInvitesActivityBinding
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.model.FollowerAccessString.FOLLOWERS
import com.gartatro.android.app.features.profile.model.FollowerAccessString.MUTUAL_FOLLOWERS
import com.gartatro.android.app.features.profile.model.FollowerAccessString.NO_ONE
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.startActivityForResult

/**
 * The same key carries the starting value in and the chosen value back out.
 */
const val FOLLOWER_ACCESS_KEY = "followerAccessKey"

class PrivacyInvitesActivity : GartatroViewBindingActivity<PrivacyInvitesActivityBinding>() {


    override val bindingInflater: (LayoutInflater) -> PrivacyInvitesActivityBinding = PrivacyInvitesActivityBinding::inflate


    /**
     * Read once from the launching intent. It is null when the extra is missing or is not a
     * FollowerAccessString.
     */
    private val currentFollowerInvitesAccess by lazy {
        intent.getSerializableExtra(FOLLOWER_ACCESS_KEY) as? FollowerAccessString
    }

    override fun initContentView() {
        super.initContentView()

        // The starting option is checked before the listener is attached, so this programmatic
        // check does not close the screen.
        setCurrentFollowerInvitesAccess(currentFollowerInvitesAccess)
        binding.privacyInvitesRadioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkId: Int ->
            finishWithResult(getSelectedFollowerInvitesAccess(checkId))
        }
    }

    /**
     * The values are compared by identity. Picking the option that was already current keeps the
     * screen open.
     */
    private fun finishWithResult(followerAccessPrivacyInvites: FollowerAccessString?) {

        //if its a different access
        if (followerAccessPrivacyInvites !== currentFollowerInvitesAccess) {
            // The result reuses the launching intent with this extra replaced, so any other launch
            // extras also come back to the caller.
            setResult(Activity.RESULT_OK, intent.putExtra(FOLLOWER_ACCESS_KEY, followerAccessPrivacyInvites))
            finish()
        }
    }

    /**
     * The choice comes from whichever button reports itself checked. checkId only appears in the
     * error message.
     */
    private fun getSelectedFollowerInvitesAccess(checkId: Int): FollowerAccessString {
        return when {
            binding.mutualFollowersRadioButton.isChecked -> {
                MUTUAL_FOLLOWERS
            }
            binding.followersRadioButton.isChecked -> {
                FOLLOWERS
            }
            binding.noOneRadioButton.isChecked -> {
                NO_ONE
            }
            else -> {
                throw IllegalStateException("unhandled radio button with checkId: $checkId")
            }
        }
    }


    /**
     * Maps the incoming value onto its radio button. Null checks nothing.
     */
    private fun setCurrentFollowerInvitesAccess(followerAccessString: FollowerAccessString?) {
        when (followerAccessString) {
            MUTUAL_FOLLOWERS -> {
                binding.mutualFollowersRadioButton.isChecked = true
            }
            FOLLOWERS -> {
                binding.followersRadioButton.isChecked = true
            }
            NO_ONE -> {
                binding.noOneRadioButton.isChecked = true
            }
            null -> {
                // A null or missing extra leaves no button checked until the user picks one.
            }
            else -> {
                // Any other access value ends up here.
                throw IllegalStateException("illegal follower access string state: $followerAccessString")
            }
        }
    }

    companion object {
        /**
         * A null access value is left out of the bundle, and the activity then reads it as null.
         */
        fun startForResult(activity: Activity, requestCode: Int, followerAccessString: FollowerAccessString?) {
            activity.startActivityForResult(
                PrivacyInvitesActivity::class.java,
                requestCode,
                params = createBundle(followerAccessString)
            )
        }

        /**
         * The result code is not checked here. A null intent or a missing extra gives the callback
         * null.
         */
        fun handleResult(data: Intent?, resultCallBack: (followerAccessString: FollowerAccessString?) -> Unit) {
            val serializable = data?.getSerializableExtra(FOLLOWER_ACCESS_KEY)
            resultCallBack(serializable as? FollowerAccessString)
        }

        private fun createBundle(followerAccessString: FollowerAccessString?): Bundle {
            return Bundle().apply {
                if (followerAccessString != null) {
                    putSerializable(FOLLOWER_ACCESS_KEY, followerAccessString)
                }
            }
        }
    }

}
