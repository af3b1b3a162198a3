/*
 * Dagger component for the feature: it takes InstallReferrerDependencies as a component
 * dependency, applies InstallReferrerModule, and implements InstallReferrerApi so the generated
 * class serves the interactor.
 */
package com.gartatro.android.install_referrer.impl.di

import com.gartatro.android.install_referrer.InstallReferrerApi
import com.gartatro.android.install_referrer.InstallReferrerDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [InstallReferrerDependencies::class],
    modules = [InstallReferrerModule::class]
)
interface InstallReferrerComponent : InstallReferrerApi {

    companion object {
        fun initAndGet(installReferrerDependencies: InstallReferrerDependencies): InstallReferrerComponent {
            // Each call builds a new component; locking on the class object only makes concurrent
            // builds run one at a time.
            synchronized(InstallReferrerComponent::class.java) {
                return DaggerInstallReferrerComponent.builder()
                    .installReferrerDependencies(installReferrerDependencies)
                    .build()
            }
        }
    }
}
