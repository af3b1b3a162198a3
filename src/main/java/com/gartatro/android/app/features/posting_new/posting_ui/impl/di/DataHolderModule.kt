/*
 * Wires the channel picker's data layer. Four @Binds map the mediator, page publisher, pager and
 * reducer interfaces to their Impl classes, and a companion @Provides builds the state manager by
 * hand. Only the state manager carries @RootScope here, so PostingUiComponent keeps one instance
 * that every consumer shares. Each state manager it creates is registered with ResettableRegistry.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.data.ChannelsForPostingRepository
import com.gartatro.android.app.features.posting_new.posting_ui.data.PostingDataRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataMediatorImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPagePublisher
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPagePublisherImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataPagerImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducer
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataReducerImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain.ChannelPickerDataStateManagerImpl
import com.gartatro.android.common.resettable.ResettableRegistry

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface DataHolderModule {

    @Binds
    fun provideChannelPickerDataMediator(
        impl: ChannelPickerDataMediatorImpl
    ): ChannelPickerDataMediator

    @Binds
    fun provideChannelPickerDataPagePublisher(
        impl: ChannelPickerDataPagePublisherImpl
    ): ChannelPickerDataPagePublisher

    @Binds
    fun provideChannelPickerDataPager(
        impl: ChannelPickerDataPagerImpl
    ): ChannelPickerDataPager

    @Binds
    fun provideChannelPickerDataReducer(
        impl: ChannelPickerDataReducerImpl
    ): ChannelPickerDataReducer

    companion object Companion {

        @Provides
        @RootScope
        fun provideChannelPickerDataStateManager(
            channelsForPostingRepository: ChannelsForPostingRepository,
            postingDataRepository: PostingDataRepository,
            resettableRegistry: ResettableRegistry
        ): ChannelPickerDataStateManager {
            // Both repositories and the registry come from the component graph; also registers the
            // new object before returning that same instance, so no consumer receives an
            // unregistered one.
            return ChannelPickerDataStateManagerImpl(
                channelsForPostingRepository,
                postingDataRepository
            ).also(resettableRegistry::register)
        }
    }
}
