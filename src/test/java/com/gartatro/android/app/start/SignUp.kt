/*
 * Drives a sign-up from a test, with no activity. The confirm-identity presenter is built by hand
 * over a recording view, and the mailed code is read back through the mails function. The
 * user-data presenter from the app's component then finishes the sign-up with the token that the
 * first step produced. One list of recorded view calls serves both as the return value and as the
 * place the token is read from. mailbox builds such a mails function from an mbox file.
 */
package com.gartatro.android.app.start

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.pow.IdentityConfirmationWorker
import com.gartatro.android.app.features.auth.pow.OneTimeRxWork
import com.gartatro.android.app.features.auth.steps.userdata.UserDataView
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityPresenterImpl
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityView
import com.gartatro.android.app.features.identity.confirmidentity.data.IdentityCodeConfirmationRepository
import com.gartatro.android.app.features.identity.confirmidentity.models.LaunchType
import com.gartatro.android.app.features.identity.confirmidentity.resourceprovider.ConfirmIdentityResourceProviderImpl
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.identity.validation.IdentityTypeCheckerImpl
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidatorImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl
import com.gartatro.android.app.features.idleUntil
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Signs up [email] as [username] through the app's confirmation and user-data steps, which store
 * the session, reading the confirmation code from [mails] (the messages sent to an address so far)
 * as the user reads their mail. Returns the calls the steps made on their views; the sign-up
 * succeeded when they hold showMainView().
 */
fun signUp(app: Application, email: String, username: String, mails: (String) -> List<String>): List<String> {
    // runInBackground is paired with resetRx in the finally block, so whatever it changes is
    // undone on every way out, including the early returns below and any exception.
    runInBackground()
    try {
        // Online for WorkManager's CONNECTED constraint, with a WorkManager of this application.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is reported with INTERNET and VALIDATED capabilities, which is what a
        // CONNECTED constraint checks.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val configuration = Configuration.Builder().build()
        // setDelegate installs this instance as the WorkManager singleton, built with the default
        // configuration for this application.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))

        val calls = mutableListOf<String>()
        val owner = object : LifecycleOwner {
            // Held at RESUMED from the start, so observers tied to this owner are active without
            // any screen.
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val contextProvider = object : AppContextProvider { override val appContext = app }
        // The id a device has stored (the first one comes from Firebase Installations, not served here).
        DeviceIdSharedPreferencesManagerImpl(contextProvider).setDeviceId("device-1")
        val confirm = ConfirmIdentityPresenterImpl(
            IdentityCodeConfirmationRepository(IdentityAPI.Factory.instance()),
            ConfirmIdentityResourceProviderImpl(app.resources),
            OneTimeRxWork.Builder(app, owner, "ProofOfWork", IdentityConfirmationWorker::class),
            ConformationCodeValidatorImpl(),
            IdentityTypeCheckerImpl(PhoneNumberValidatorImpl(contextProvider), EmailValidatorImpl()),
            LaunchType.VERIFY,
            email
        )
        // Counting the mails first means only messages arriving after this index are read, so an
        // older code sent to the same address is ignored.
        val before = mails(email).size
        confirm.attach(recordingView<ConfirmIdentityView>(calls))
        // Waits up to 60 seconds for any new mail. If none comes, the next line returns the calls
        // with a note appended instead of failing.
        idleUntil(60_000) { mails(email).size != before }
        val mail = mails(email).drop(before).lastOrNull() ?: return calls + "no code mailed to $email"
        // The code is the last space-separated word of the trimmed text, e.g. "Your code is
        // 123456" gives 123456.
        confirm.setIdentityConfirmationCode(mail.trim().substringAfterLast(' '))
        awaitIo()
        // The token is the second ", "-separated piece of the single recorded
        // requestSetVerifiedIdentity call, e.g. requestSetVerifiedIdentity(a, tok, b) gives tok.
        // With no such call, or more than one, the calls so far are returned.
        val token = calls.singleOrNull { it.startsWith("requestSetVerifiedIdentity(") }?.split(", ")?.get(1) ?: return calls

        val userData = AppComponentHolder.get().userDataPresenterFactory.create(email, IdentityType.EMAIL, token)
        userData.attach(recordingView<UserDataView>(calls))
        // The account tests type this same password again when the settings ask for it.
        userData.postUserData(username, "secret-password")
        awaitIo()
        return calls
    } finally {
        resetRx()
    }
}

/** The messages to [identity] in a mailbox file in mbox form ("From " line, headers, blank line, text), oldest first. */
fun mailbox(file: File): (String) -> List<String> = { identity ->
    val text = if (file.isFile) file.readText() else ""
    text.split(Regex("(?m)^From ")).filter { it.lines().any { line -> line.equals("To: $identity", ignoreCase = true) } }
        .map { it.substringAfter("\n\n").trim() }
}
