/*
 * Keeps four referrer-related values in shared preferences, each exposed as a read/write property.
 * The property accessors use the read and write helpers inherited from
 * GenericSharedPreferencesManager. They store each value under the name given by the private Key
 * enum, and clearAll deletes every name that enum lists.
 */
package com.gartatro.android.app.features.install_referrer

import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.prefs.GenericSharedPreferencesManager
import com.gartatro.android.install_referrer.data.InstallReferrerPreferencesRepository

internal class InstallReferrerSharedPreferencesRepositoryImpl(
    appContextProvider: AppContextProvider,
) : GenericSharedPreferencesManager(appContextProvider), InstallReferrerPreferencesRepository {

  override var referrerId: String?
    get() = readString(Key.REFERRER_ID.keyName)
    set(value) = writeString(Key.REFERRER_ID.keyName, value)

  override var referrerIsPermanentlyNotAvailable: Boolean
    get() = readBoolean(Key.REFERRER_IS_PERMANENTLY_NOT_AVAILABLE.keyName)
    set(value) = writeBoolean(Key.REFERRER_IS_PERMANENTLY_NOT_AVAILABLE.keyName, value)

  override var invitedById: String?
    get() = readString(Key.INVITED_BY_ID.keyName)
    set(value) = writeString(Key.INVITED_BY_ID.keyName, value)

  override var followMeUrl: String?
    get() = readString(Key.FOLLOW_ME_URL.keyName)
    set(value) = writeString(Key.FOLLOW_ME_URL.keyName, value)

  /**
   * It loops over Key.values(), so a key added to the enum is cleared too. Values stored under
   * names outside the enum are left alone.
   */
  override fun clearAll() {
    Key.values().forEach { removeKey(it.keyName) }
  }

  /**
   * Each keyName is the stored preference name. Renaming one means the properties can no longer
   * read values written under the old name.
   */
  private enum class Key(val keyName: String) {
    REFERRER_ID("referrerId"),
    REFERRER_IS_PERMANENTLY_NOT_AVAILABLE("referrerIsPermanentlyNotAvailable"),
    INVITED_BY_ID("invitedById"),
    FOLLOW_ME_URL("followMeUrl"),
  }
}
