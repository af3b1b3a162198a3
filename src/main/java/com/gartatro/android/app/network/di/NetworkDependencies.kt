/*
 * Empty: the network feature needs nothing supplied from outside; it only fills the holder's
 * dependency type parameter.
 */
package com.gartatro.android.app.network.di

import com.gartatro.android.common.componentholder.LazyFeatureDependencies

interface NetworkDependencies : LazyFeatureDependencies {

}
