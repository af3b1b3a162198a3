/*
 * Builds the Dagger graph for the common utilities from CommonUtilsModule bindings and
 * caller-supplied CommonUtilsDependencies. initAndGet builds a fresh component under a class-wide
 * lock, while get casts whatever CommonUtilsComponentHolder returns.
 */
package com.gartatro.android.common.di

import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.CommonUtilsDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
	modules = [CommonUtilsModule::class],
	dependencies = [CommonUtilsDependencies::class]
)
interface CommonUtilsComponent : CommonUtilsApi {
	
	companion object {
		fun initAndGet(commonUtilsDependencies: CommonUtilsDependencies): CommonUtilsComponent =
			synchronized(CommonUtilsComponent::class.java) {
				DaggerCommonUtilsComponent
					.builder()
					.commonUtilsDependencies(commonUtilsDependencies)
					.build()
			}
		
		/**
		 * Throws ClassCastException if the holder returns any other type.
		 */
		fun get(): CommonUtilsComponent = CommonUtilsComponentHolder.get() as CommonUtilsComponent
	}
}
