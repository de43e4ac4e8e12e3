package com.apps.adrcotfas.goodtime

import android.app.Application
import app.model.SettingsRepository
import data.DataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Starts the dependency container with the app's components. */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A new application (each test under Robolectric) starts a fresh container.
        stopKoin()
        startKoin {
            androidContext(this@MainApplication)
            modules(appModule)
        }
    }
}

val appModule = module {
    single<SettingsRepository> { DataStore(androidContext()) }
    single { h3.a(androidContext()) }
    viewModel { x3.MainViewModel(get()) }
}
