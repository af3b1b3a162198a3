/*
 * Tests the reducer that folds a list of changes into the held notification settings, and the
 * manager that sends one changed push setting as a profile update. The reducer tests begin from
 * the fixed Data state in current and check equality, identity and the fallback of an Error state.
 * The manager tests use two fake repositories. One records each update request and answers with
 * whatever answer holds when it is called, so a test sets answer before calling. The other never
 * emits, because loading is not part of these tests.
 */
package com.gartatro.android.app.features.profile.settings.notifications

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.model.PushNotificationSettings
import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManagerImpl
import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationRepository
import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData.Mode
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.NotificationSettingsDataChange
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducer
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducerImpl
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Push-notification preferences: how a changed switch updates the held settings and what is sent. */
class PushNotificationSettingsTest {

    /**
     * The same reducer and starting state serve every reducer test; each assertion compares
     * against these field values, for example onPostLike starting as EVERYONE.
     */
    private val reducer: SettingsNotificationDataReducer = SettingsNotificationDataReducerImpl()
    private val current = NotificationSettings.Data(
        PushNotificationSettingData(
            onFollowing = true, onPostComment = Mode.EVERYONE, onPostLike = Mode.EVERYONE,
            onPostSharing = Mode.FOLLOWERS, onMention = Mode.EVERYONE, onFavoriteUserPost = false,
            onPeriodicActivityReminders = true,
        )
    )

    @Test
    fun `a change sets only its own field and leaves the old state untouched`() {
        // A single change, liking set to NO_ONE, is reduced against the held state.
        val changed = reducer.reduce(current, listOf(NotificationSettingsDataChange.OnPostLike(Mode.NO_ONE)))
        assertEquals(current.pushNotifications.copy(onPostLike = Mode.NO_ONE), changed.pushNotifications)
        // The input state still says EVERYONE, so the reducer produced a new object instead of
        // changing the old one.
        assertEquals(Mode.EVERYONE, current.pushNotifications.onPostLike)
    }

    @Test
    fun `a change to the value already held keeps the same state`() {
        // assertSame checks identity: a change equal to the held value, following already true,
        // returns the very same state object.
        assertSame(current, reducer.reduce(current, listOf(NotificationSettingsDataChange.OnFollow(true))))
    }

    @Test
    fun `a change after a failed load replaces the fallback with data`() {
        // An Error state still carries pushNotifications, and that fallback is the base the change
        // is applied to.
        val failed = NotificationSettings.Error(IOException("offline"))
        val changed = reducer.reduce(failed, listOf(NotificationSettingsDataChange.OnMention(Mode.MUTUAL_FOLLOWERS)))
        assertEquals(
            NotificationSettings.Data(failed.pushNotifications.copy(onMention = Mode.MUTUAL_FOLLOWERS)),
            changed
        )
    }

    /**
     * Every request the manager sends is appended here, in order.
     */
    private val sent = mutableListOf<UpdateUserRequest>()
    /**
     * Read each time a request is made, so changing it affects every later call.
     */
    private var answer: Single<Unit> = Single.just(Unit)
    private val manager = SettingsNotificationManagerImpl(
        object : UpdateProfileRepository {
            override fun request(request: UpdateUserRequest): Single<Unit> {
                sent += request
                return answer
            }
        },
        object : SettingsNotificationRepository {
            // Never emits, so no loaded settings can take part in these tests.
            override fun request(): Single<NotificationSettings> = Single.never()
        }
    )

    @Test
    fun `only the switched setting is sent, as a set of its access value`() {
        // castFromUiSetting builds the data for one switched UI setting with the mode to apply.
        manager.updatePushSettings(
            PushNotificationSettingData.castFromUiSetting(PushNotificationUiSetting.ON_MENTION, mode = Mode.MUTUAL_FOLLOWERS)
        ).test().assertComplete()
        manager.updatePushSettings(
            PushNotificationSettingData.castFromUiSetting(PushNotificationUiSetting.ON_PERIODIC_ACTIVITY, state = false)
        ).test().assertComplete()

        assertEquals(
            listOf(
                PushNotificationSettings(onMention = FieldUpdate.SetValue(FollowerAccessString.MUTUAL_FOLLOWERS)),
                PushNotificationSettings(periodicActivityReminders = FieldUpdate.SetValue(false)),
            ),
            sent.map { it.notificationsSettings?.notificationsSettings }
        )
        // distinct reduces the list to one null, meaning no request included general user
        // settings.
        assertEquals(listOf(null), sent.map { it.generalUserSettings }.distinct())
    }

    @Test
    fun `a failed update is passed on`() {
        // Set before the call so the update repository answers with this error.
        answer = Single.error(IOException("offline"))
        manager.updatePushSettings(PushNotificationSettingData(onFollowing = false))
            .test().assertError(IOException::class.java)
    }
}
