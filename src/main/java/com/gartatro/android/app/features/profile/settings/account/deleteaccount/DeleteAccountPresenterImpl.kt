package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl

import javax.inject.Inject

class DeleteAccountPresenterImpl @Inject constructor(
        private val deleteUserRepository: DeleteUserRepository,
        private val loginManager: LoginManager
) : GenericPresenterImpl<DeleteAccountView>(), DeleteAccountPresenter {

    override fun deleteAccount() {
        deleteUserRepository.request()
                .flatMapCompletable {
                    loginManager.onAccountDeleted()
                }.execute(
                        onSuccess = {
                            view?.onAccountDeleted()
                        },
                        subscriptionContainer = disposables
                )
    }
}
