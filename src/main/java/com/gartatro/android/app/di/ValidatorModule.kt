/*
 * Tells Dagger which implementation to supply for each validator interface. Six validators are
 * bound to their Impl classes, which Dagger must be able to construct by itself. The user name
 * validator is built by hand in the companion, with its minimum and maximum lengths read from
 * integer resources through the application context.
 */
package com.gartatro.android.app.di

import com.gartatro.android.app.R
import com.gartatro.android.app.features.auth.UserNameValidator
import com.gartatro.android.app.features.auth.UserNameValidatorImpl
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidator
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl
import com.gartatro.android.app.features.groups.delegates.GroupDataValidator
import com.gartatro.android.app.features.groups.delegates.GroupDataValidatorImpl
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidator
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidatorImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidator
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidator
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl
import com.gartatro.android.app.features.password.validation.PasswordValidator
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.common.contextprovider.AppContextProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Binds methods must be abstract, so the module is an interface, and the companion object holds
 * the one method that needs a body.
 */
@Module
internal interface ValidatorModule {

    /**
     * A Binds method has no body: Dagger only maps the interface to the implementation's own
     * injectable constructor.
     */
    @Binds
    fun providePasswordValidator(impl: PasswordValidatorImpl): PasswordValidator

    @Binds
    fun provideEmailValidator(impl: EmailValidatorImpl): EmailValidator

    @Binds
    fun provideCollectionDataValidator(impl: CollectionDataValidatorImpl): CollectionDataValidator

    @Binds
    fun provideConformationCodeValidator(impl: ConformationCodeValidatorImpl): ConformationCodeValidator

    @Binds
    fun provideGroupDataValidator(impl: GroupDataValidatorImpl): GroupDataValidator

    @Binds
    fun providePhoneNumberValidator(impl: PhoneNumberValidatorImpl): PhoneNumberValidator

    companion object {

        // this @Provides methods is used for those validators which have some dependencies in constructor
        @Provides
        fun provideUserNameValidator(appContextProvider: AppContextProvider): UserNameValidator {
            // There is no scope annotation, so every injection calls this method again, makes a
            // new instance and reads both resource values afresh.
            return UserNameValidatorImpl(
                appContextProvider.appContext.resources.getInteger(R.integer.username_min_length),
                appContextProvider.appContext.resources.getInteger(R.integer.username_max_length)
            )
        }
    }
}
