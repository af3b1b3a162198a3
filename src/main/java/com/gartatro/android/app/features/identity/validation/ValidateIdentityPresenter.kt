/*
 * Presenter contract for screens where the user types an identity, submits it, edits it and
 * handles identities already in use.
 */
package com.gartatro.android.app.features.identity.validation

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.generic.GenericView

interface ValidateIdentityPresenter<V : GenericView> : GenericPresenter<V> {

    fun submitIdentity(identity: String)

    fun onIdentityChanged(identity: String)

    fun onIdentityInUse(identity: String)
}
