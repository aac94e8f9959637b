/*
 * Sets up process-wide services when the application starts. It publishes itself through a
 * companion property, initializes MMKV storage, starts Koin with every module from getAllModules,
 * configures Umeng and WeChat sharing, and leaves the leak watcher disabled.
 */
package com.alratia.softmask.base

import androidx.multidex.MultiDexApplication
import app.core.lib.di.getAllModules
import com.squareup.leakcanary.RefWatcher
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : MultiDexApplication() {

    companion object {
        /**
         * Assigned first in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException; the private setter keeps other code from replacing
         * it.
         */
        lateinit var instance: App
            private set
        lateinit var refWatcher: RefWatcher
            private set

    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)

        //init multi module
        startKoin {
            // Koin 2.1 times its work with kotlin.time when logging at INFO or DEBUG, which the
            // Kotlin 1.7 runtime no longer matches: log errors only.
            androidLogger(Level.ERROR)
            androidContext(this@App)
            fragmentFactory()
            modules(
                getAllModules()
            )
        }

        UMConfigure.init(
            this,
            "UMENG_APP_KEY_PLACEHOLDER",
            "channel_new",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )

        PlatformConfig.setWeixin("WECHAT_APP_ID_PLACEHOLDER", "WECHAT_APP_SECRET_PLACEHOLDER")

        PlatformConfig.setWXFileProvider("com.alratia.softmask.fileProvider")

        // Set to the disabled watcher, so anything handed refWatcher watches no objects.
        refWatcher = RefWatcher.DISABLED
    }
}
