/*
 * Exposes the two app database singletons and the DAOs taken from them to Dagger. The @Provides
 * methods live in the companion object because a module declared as an interface cannot hold
 * concrete methods.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.deferredaction.database.DeferredActionsDao
import com.gartatro.android.app.features.post.database.posting.PostingDao
import com.gartatro.android.app.features.search.database.SuggestionHistoryDao

import dagger.Module
import dagger.Provides

@Module
interface DatabaseModule {
    companion object {
        @Provides
        fun provideGartaTroAppDataBase(): GartaTroAppDataBase = GartaTroAppDataBase.instance

        @Provides
        fun provideGartaTroPostsDataBase(): GartaTroPostsDataBase = GartaTroPostsDataBase.instance

        @Provides
        fun provideSuggestionHistoryDao(db: GartaTroAppDataBase): SuggestionHistoryDao = db.suggestionHistoryDao()

        @Provides
        fun providePostingDao(db: GartaTroAppDataBase): PostingDao = db.postingDao()

        @Provides
        fun provideDeferredActionsDao(db: GartaTroAppDataBase): DeferredActionsDao = db.deferredActionsDao()
    }
}
