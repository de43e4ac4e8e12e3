package com.apps.adrcotfas.goodtime

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.flow.ComposableLambda2
import app.model.SettingsRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The start: the launcher activity that sets the root content going. */
class MainActivity : ComponentActivity() {
    private val viewModel: x3.MainViewModel by viewModel()
    private val settingsRepository: SettingsRepository by inject()

    /** The Do Not Disturb helper. */
    @JvmField
    val C: Lazy<h3.a> = inject()

    /** The main view model. */
    fun o(): x3.MainViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = this
        setContent {
            val settings by settingsRepository.settings.collectAsState()
            val dark = settings.theme.isActive(isSystemInDarkTheme())
            val theme = rememberUpdatedState(d3.D_2(dark, settings.dynamicColor))
            V.content(ComposableLambda2(9, root, theme))()
        }
    }
}
