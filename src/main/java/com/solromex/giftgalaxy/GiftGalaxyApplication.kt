/*
 * Creates the app-wide DI container once per process. Android calls onCreate before any activity
 * starts, so activities can read container; a read before that throws, because the property is
 * lateinit.
 */
package com.solromex.giftgalaxy

import android.app.Application
import app.di.ApplicationContextModule
import app.di.Container

/** The app's Application: builds the one DI container from its own context. */
class GiftGalaxyApplication : Application() {
    lateinit var container: Container
        private set

    override fun onCreate() {
        super.onCreate()
        container = Container(ApplicationContextModule(this))
    }
}
