/*
 * Ties the install referrer factory block to a one-argument holder whose argument comes from the
 * common utilities component holder.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1
import com.gartatro.android.install_referrer.InstallReferrerDependencies

/**
 * CommonUtilsComponentHolder.get() runs when this holder is constructed, not when the block is
 * later invoked.
 */
internal class InstallReferrerDependencyHolder(
    override val block: (BaseDependencyHolder<InstallReferrerDependencies>, CommonUtilsApi) -> InstallReferrerDependencies,
) : DependencyHolder1<InstallReferrerDependencies, CommonUtilsApi>(CommonUtilsComponentHolder.get())
