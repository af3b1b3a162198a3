/*
 * Dagger component for shared UI pieces, fed by CommonUiDependencies and CommonUiModule, that
 * exposes them through CommonUiApi and a dialog factory accessor; initAndGet builds a new
 * component, while get reads the one stored in CommonUiComponentHolder.
 */
package com.gartatro.android.di

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.CommonUiDependencies
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactoryImpl
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        CommonUiDependencies::class
    ],
    modules = [CommonUiModule::class]
)
interface CommonUiComponent : CommonUiApi {

    fun getGenericActionDialogFactory(): GenericActionDialogFactoryImpl.Factory

    companion object {

        fun initAndGet(commonUiDependencies: CommonUiDependencies): CommonUiComponent {
            return synchronized(CommonUiComponent::class.java) {
                DaggerCommonUiComponent
                    .builder()
                    .commonUiDependencies(commonUiDependencies)
                    .build()
            }
        }

        fun get(): CommonUiComponent {
            // The cast throws if the holder holds a CommonUiApi that is not this component.
            return CommonUiComponentHolder.get() as CommonUiComponent
        }
    }
}
