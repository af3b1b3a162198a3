/*
 * Builds SuggestionsRepositoryImpl from the real search and followers repositories and their APIs.
 * The app runs as a signed-in test application against the replacement server that ServerRule
 * runs. The test seeds users, follows and one published post in the server's store, and signs in
 * as "me". It then checks the user and hashtag suggestions returned for typed prefixes.
 */
package com.gartatro.android.app.features.posting_new.repository

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.HashtagLocalModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.UserLocalModel
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepositoryImpl
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * The caption editor's @ and # suggestions, through the repositories the app joins for
 * it, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class SuggestionsRepositoryImplTest {

    /**
     * The rule starts and stops the replacement server around each test.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()

    @Test
    fun usersAndHashtagsAreSuggestedForTheWordBeingTyped() {
        // "marta" and "mark" both start with "mar"; "bob" does not, and is created as a user who
        // must not be suggested.
        val (me, marta, mark) = listOf("me", "marta", "mark").map { server.store.newUser(it) }
        server.store.newUser("bob")
        // The seeding happens while holding the store's lock, so that all of the entries are
        // written together.
        synchronized(server.store) {
            server.store.follows[me.key to marta.key] = now()
            server.store.follows[mark.key to marta.key] = now()
            // The post is published (draft = false), and its caption holds both hashtags.
            server.store.posts["p"] = Post("p", mark.key, "regular", now()).apply { draft = false; caption = "Dusk #sunset #sundays" }
        }
        // The access token issued for "me" signs the app's API calls in.
        app.accessToken = server.store.issueTokens(me).access
        val preferences = UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app })
        // The current user's key is stored in preferences, which the repository is given.
        preferences.userKey = me.key
        val repository = SuggestionsRepositoryImpl(
            SearchSuggestionsRepository(SearchAPI.instance()),
            UserFollowersChannelListRepositoryImpl(UserAPI.instance()),
            preferences
        )

        // marta comes first with 2, matching the two follow entries that point at her; mark has 0.
        assertEquals(listOf(UserLocalModel("marta", 2), UserLocalModel("mark", 0)), repository.getUserSuggestions("mar").blockingGet())
        // Hashtags come back in caption order, without the # sign.
        assertEquals(listOf(HashtagLocalModel("sunset"), HashtagLocalModel("sundays")), repository.getHashTagSuggestions("sun").blockingGet())
        // A prefix that matches no user gives an empty list, not an error.
        assertEquals(emptyList<UserLocalModel>(), repository.getUserSuggestions("zed").blockingGet())
    }
}
