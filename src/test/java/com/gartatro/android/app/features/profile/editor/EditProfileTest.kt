/*
 * Tests the profile editor's presenter against a test server that the test application starts. The
 * presenter is built from real repositories over the app's API instances. A recording view turns
 * each view call into a string in `calls`, and a stub publisher collects channel updates in
 * `updates`. Each test calls `open()` first: it signs in as alice, seeds the presenter with her
 * profile and clears the recorded calls. It then drives setters and confirm or cancel, and checks
 * the server's user record, the published updates and the exact call sequence. `stop()` runs after
 * each test to detach the presenter and stop the server.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.features.auth.UserNameValidatorImpl
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.repository.CheckUserNameUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.steps.userdata.resourceprovider.UserDataResourceProviderImpl
import com.gartatro.android.app.features.media.MediaAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.unused
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.permissions.PermissionRequestManager
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel
import com.gartatro.android.core_new.domain.channels.ChannelsUpdatePublisher
import io.reactivex.schedulers.Schedulers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing my profile: changed fields and a new photo reach the server; a taken user name stops the save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class EditProfileTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server,
     * its own alice and empty recording lists.
     */
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    /**
     * Each view call is stored as text such as "showProgress()" in call order, and the assertions
     * compare the whole sequence.
     */
    private val calls = mutableListOf<String>()
    /**
     * Filled only by the publisher below; the tests assert that a successful save publishes
     * exactly one update and a rejected save publishes none.
     */
    private val updates = mutableListOf<ChannelUpdateModel>()
    private val resources = UserDataResourceProviderImpl(app.resources)
    /**
     * The avatar repository gets its schedulers from `inPlace()`, so its work is scheduled on the
     * trampoline scheduler of the calling thread.
     */
    private val presenter = EditProfilePresenterImpl(
        UpdateProfileRepositoryImpl(UserAPI.instance()),
        UserNameValidatorImpl(resources.minUserNameLength, resources.maxUserNameLength),
        resources,
        CheckUserNameUniquenessRepositoryImpl(AuthRPCAPI.instance()),
        object : ChannelsUpdatePublisher {
            override fun publishChannelUpdate(channelUpdateModel: ChannelUpdateModel) { updates += channelUpdateModel }
        },
        unused(),
        unused<PermissionRequestManager>(),
        UpdateAvatarNetworkRepositoryImpl(
            object : AppContextProvider { override val appContext = app },
            MediaAPI.instance(),
            UserAPI.instance(),
            inPlace()
        )
    )

    /**
     * Builds a dynamic proxy for the schedulers-provider interface whose handler ignores the
     * method and its arguments and returns `Schedulers.trampoline()`.
     */
    private fun inPlace() = Proxy.newProxyInstance(
        GartatroApplicationMobileSchedulersProvider::class.java.classLoader, arrayOf(GartatroApplicationMobileSchedulersProvider::class.java)
    ) { _, _, _ -> Schedulers.trampoline() } as GartatroApplicationMobileSchedulersProvider

    /**
     * Runs after each test, including failed ones: it detaches the view from the presenter, then
     * stops this test's server.
     */
    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    private fun open() {
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
        // Fetches alice's profile from the server synchronously with `blockingGet()` and hands it
        // to the presenter as its starting state; the discard test relies on later edits being
        // compared against this state.
        presenter.initProfileState(PersonalProfileDataRepositoryImpl(UserAPI.instance()).request(true).blockingGet())
        // Clears what attaching and initialising recorded, so each test asserts only the calls
        // made by its own steps.
        calls.clear()
    }

    @Test
    fun changedFieldsAndANewPhotoAreSavedAndTheChannelIsRefreshed() = app.offMain {
        // Set before `open()` so the loaded profile has a non-empty website, which makes clearing
        // it with "" a real change.
        alice.website = "https://old.example"
        open()
        // Encodes a 4×4 RGB image as PNG in memory with ImageIO, then writes it to the cache
        // directory so it can be passed as a file Uri.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val photo = File(app.cacheDir, "avatar.png").apply { writeBytes(png) }

        presenter.setProfileUserName("alice.walks")
        presenter.setProfileFullName("Alice Walker")
        presenter.setProfileWebsite("")
        presenter.setProfileImage(Uri.fromFile(photo))
        // Drops any calls that the setters made, so the asserted sequence is only the save's.
        calls.clear()
        presenter.onEditConfirmed()

        assertEquals("alice.walks", alice.username)
        assertEquals("Alice Walker", alice.fullName)
        // Treats both null and an empty string on the server as a cleared website.
        assertEquals(null, alice.website?.takeIf { it.isNotEmpty() })
        // Looks up the media record for alice's new image key; both `!!` fail the test if no image
        // was set or the store has no record for it.
        val image = server.store.media[alice.image!!]!!
        assertTrue(image.processed)
        assertEquals(1, updates.size)
        assertEquals(listOf("showProgress()", "showUsernameError(null)", "exit()", "hideProgress()"), calls)
    }

    @Test
    fun aTakenUserNameIsShownAndNothingIsSaved() = app.offMain {
        // Creates bob only so that the name "bob" is already taken on the server.
        server.store.newUser("bob")
        open()
        presenter.setProfileUserName("bob")
        presenter.onEditConfirmed()
        assertEquals("alice", alice.username)
        assertTrue(updates.isEmpty())
        val taken = "showUsernameError(${resources.usernameNotUniqueError})"
        // The taken-name error is recorded twice: once from the setter, then again during confirm,
        // before the generic invalid-data error and hideProgress; showProgress never leads to
        // exit.
        assertEquals(listOf(taken, "showProgress()", taken, "showUserDataNotValidError()", "hideProgress()"), calls)
    }

    @Test
    fun leavingAsksToDiscardOnlyWhenSomethingChangedAndNothingChangedJustCloses() = app.offMain {
        open()
        presenter.onCancelEditRequested()
        presenter.onEditConfirmed()
        presenter.setProfileDescription("Walker")
        presenter.onCancelEditRequested()
        // Cancelling and confirming with nothing changed each just exit. Changing the description
        // makes the setter clear its error, and only then does cancelling ask to confirm the
        // discard.
        assertEquals(listOf("exit()", "exit()", "showUserAboutError(null)", "showConfirmDiscardChangesDialog()"), calls)
    }
}
