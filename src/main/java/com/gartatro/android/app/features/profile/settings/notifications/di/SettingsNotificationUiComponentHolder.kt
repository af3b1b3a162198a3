/*
 * Keeps the notification settings UI component behind one process-wide object and delegates its
 * building and storage to a LazyComponentHolderDelegate. The delegate passes the dependencies to
 * the lambda, which builds the component through initAndGet. The dependency provider is stored on
 * the delegate through dependencyProvider.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

internal object SettingsNotificationUiComponentHolder : LazyComponentHolder<
	SettingsNotificationUiFeatureApi,
	SettingsNotificationUiFeatureDependenies
	> {

	private val componentHolderDelegate = LazyComponentHolderDelegate<
		SettingsNotificationUiFeatureApi,
		SettingsNotificationUiFeatureDependenies,
		SettingsNotificationUiComponent
		>(
		componentProvider = { dependencies: SettingsNotificationUiFeatureDependenies ->
			SettingsNotificationUiComponent.initAndGet(dependencies)
		}
	)

	override var dependencyProvider: () -> SettingsNotificationUiFeatureDependenies
		get() = componentHolderDelegate.dependencyProvider
		set(value) {
			componentHolderDelegate.dependencyProvider = value
		}

	override fun get(): SettingsNotificationUiFeatureApi = componentHolderDelegate.get()

	// This cast-free view works because the delegate's third type argument is the component type,
	// which also implements the injector interface; being internal, it is reachable only from this
	// Kotlin module.
	internal val injector: SettingsNotificationUiInjector
		get() = componentHolderDelegate.componentImpl

}
