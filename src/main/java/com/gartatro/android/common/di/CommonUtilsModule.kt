/*
 * Binds four shared interfaces to their implementations, so injecting MediaStorageManager2,
 * MediaMetaDataUtils, SchedulersProvider or DispatchersProvider yields the matching Impl class.
 */
package com.gartatro.android.common.di

import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.common.coroutines.DispatchersProviderImpl
import com.gartatro.android.common.media.MediaMetaDataUtils
import com.gartatro.android.common.media.MediaMetaDataUtilsImpl
import com.gartatro.android.common.media.MediaStorageManager2
import com.gartatro.android.common.media.MediaStorageManagerImpl
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.rx.SchedulersProviderImpl
import dagger.Binds
import dagger.Module

@Module
interface CommonUtilsModule {
	@Binds
	fun provideMediaStorageManager2(impl: MediaStorageManagerImpl): MediaStorageManager2
	
	@Binds
	fun provideMediaMetaDataUtils(impl: MediaMetaDataUtilsImpl): MediaMetaDataUtils
	
	@Binds
	fun provideSchedulersProvider(impl: SchedulersProviderImpl): SchedulersProvider
	
	@Binds
	fun provideDispatchersProvider(impl: DispatchersProviderImpl): DispatchersProvider
}
