/*
 * Checks how MainActivity's root content applies settings and timer state to the window and to the
 * system. It covers the keep-screen-on window flag and the notification interruption filter. Each
 * test launches the activity through the Compose rule. The private settings helper persists a
 * change through the SettingsRepository that Koin holds, then waits for Compose to go idle.
 * Because the helper waits before returning, every assertion that follows sees the flag or filter
 * after the app has reacted to the change.
 */
package com.apps.adrcotfas.goodtime

import android.app.NotificationManager
import android.view.WindowManager
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootContentTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val activity get() = rule.activity
    /**
     * The infix and binds tighter than !=, so the flags are masked first and then compared with
     * zero. The getter reads the window attributes afresh on each access.
     */
    private val keepsScreenOn get() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
    private val notificationManager get() = activity.getSystemService(NotificationManager::class.java)!!

    /**
     * runBlocking returns only after updateAndPersist finishes. waitForIdle then lets
     * recomposition and its effects run, so callers can assert right after.
     */
    private fun settings(transform: (app.model.AppSettings) -> app.model.AppSettings) = runBlocking {
        get<SettingsRepository>(SettingsRepository::class.java).updateAndPersist(transform)
        rule.waitForIdle()
    }

    @Test
    fun keepScreenOnFollowsTheSettingWhileTheTimerRuns() {
        // At launch, before the timer starts, the flag is off.
        assertFalse(keepsScreenOn)
        // The tutorial must be closed first. Only then can the 25:00 timer face be tapped.
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("25:00").performClick()
        rule.waitForIdle()
        assertTrue(keepsScreenOn)
        // With priority = false the flag clears even while the timer keeps running.
        settings { it.copy(priority = false) }
        assertFalse(keepsScreenOn)
    }

    @Test
    fun interruptionFilterFollowsThePrioritySettingWithPolicyAccess() {
        // Robolectric's shadow grants notification policy access. The next test revokes it and
        // expects the filter to stay unchanged.
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        settings { it.copy(toggles = it.toggles.copy(explainerLoading = true)) }
        // Work is marked as running straight through the view model's workRunning state rather
        // than by starting the timer.
        activity.mainViewModel().workRunning.value = true
        rule.waitForIdle()
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notificationManager.currentInterruptionFilter)
        // With explainerLoading back to false, the filter returns to INTERRUPTION_FILTER_ALL.
        settings { it.copy(toggles = it.toggles.copy(explainerLoading = false)) }
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notificationManager.currentInterruptionFilter)
    }

    @Test
    fun interruptionFilterIsLeftWithoutPolicyAccess() {
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(false)
        settings { it.copy(toggles = it.toggles.copy(explainerLoading = true)) }
        activity.mainViewModel().workRunning.value = true
        rule.waitForIdle()
        // Without policy access, the filter stays at INTERRUPTION_FILTER_ALL even with
        // explainerLoading on and work running.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notificationManager.currentInterruptionFilter)
    }
}
