/*
 * Names which kind of entry to add; two contracts are equal when addType matches.
 */
package com.gartatro.android.app.features.home.channels.add

import com.gartatro.android.app.features.home.HomeTabMenuCommandContract

data class AddCommandContract(val addType: AddEntryType) : HomeTabMenuCommandContract
