/*
 * Composes the settings screen body as a content lambda that receives the scaffold padding, the
 * composer and a change bitmask. It opens one column node and fills it with the header, navigation
 * rows, language, workday, first-day, theme and sound rows, and checkbox rows, whose values come
 * mostly from uiState.value.settings. It then closes the node and composes up to two time picker
 * dialogs outside it. Each row's callback is a handler object remembered in its own composer group
 * and rebuilt only when an instance it captures changes. Most handlers are built around viewModel,
 * and the next composition reads the new values back from uiState.
 */
package app.dnd

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalTime
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import com.apps.adrcotfas.goodtime.R
import runtime.ComposerImpl as Composer
import androidx.compose.runtime.MutableState
import uinode.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import uinode.ComposeUiNode
import androidx.core.app.NotificationManagerCompat
import app.actions.ActivityAction
import app.common.StatelessAction
import app.flow.ReminderComposables
import app.flow.ReminderTimeHandler
import app.flow.SettingsActionHandler
import app.flow.ViewModelAction
import app.handlers.DismissLambda
import app.model.AppSettings
import app.model.NotificationPermission
import app.model.isActive
import app.settings.backup.ActionDispatcher
import app.ui.compose.UiComponents
import app.ui.compose.findActivity
import app.ui.header.AppSettingsHeader
import app.ui.res.TimePickerDialog
import app.ui.res.stringArrayResource
import app.ui.res.stringResource
import app.ui.style.TimeFormatting
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Implements Function3 so it can be passed where a (PaddingValues, Composer, Int) -> Unit content
 * is expected; the MutableState fields are read inside the body, so a change to any of them
 * recomposes it.
 */
class SettingsContent(
    val scrollState: ScrollState,
    val context: Context,
    val viewModel: SettingsViewModel,
    val settings: AppSettings,
    val onTitleClick: () -> Unit,
    val onWorkTimeClick: () -> Unit,
    val onBreakTimeClick: () -> Unit,
    val locale: Locale?,
    val notificationPermission: MutableState<NotificationPermission>,
    val uiState: MutableState<SettingsUiState>,
    val showHint: MutableState<Boolean>,
    val preferences: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // dirty starts as the caller's flags and gains bits only for paddingValues, and only when
        // the caller left those bits unset.
        var dirty = changed
        // A zero result means the caller gave no verdict on paddingValues, so the composer
        // compares it with the last call: 4 if it differs, 2 if it is equal.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Skipping needs bits 2 and 16 set and bit 1 clear: with changed = 16 and equal padding,
        // dirty = 18 and the body is skipped if the composer allows it; with changed = 0, dirty is
        // 2 or 4, so the body always runs.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The padding is applied before scrollState is passed on, and animateContentSize is the
        // last element, so changes in the column's size, such as the conditional sections
        // appearing, are animated.
        val modifier = g4.a.H(
            Modifier.fillMaxSize(1.0f).padding(paddingValues),
            scrollState,
            true
        ).animateContentSize()
        val measurePolicy = y.s_2.a(Arrangement.Top, h0.c_2.r, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        // Column layout node
        val factory = ComposeUiNode.Constructor
        // Paired with endNode after the reminder row; every item composed between the two becomes
        // a child of this column.
        composer.startReusableNode()
        // On first composition a new node is made from the factory; on later ones the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        // Measure policy, composition locals, key hash and modifier are all written before any
        // child is composed into the node.
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        updater.set(materialized, ComposeUiNode.SetModifier)

        // Reading the state here means a change to notificationPermission recomposes this body.
        val permission = notificationPermission.value
        // Remember pattern used for every callback below: the handler is read from the group's
        // slot and replaced only when viewModel is a different instance or the slot is still Empty
        // on first composition, so rows get the same callback object across recompositions.
        composer.startReplaceableGroup(5004770)
        val permissionChanged = composer.changedInstance(viewModel)
        var onPermissionResult = composer.rememberedValue()
        if (permissionChanged || onPermissionResult === Composer.Empty) {
            // Each SettingsActionHandler in this body gets viewModel and a different number, 13
            // through 23, one per row.
            onPermissionResult = SettingsActionHandler(viewModel, 13)
            composer.updateRememberedValue(onPermissionResult)
        }
        composer.endReplaceableGroup()
        // The remembered value comes back typed as Any? and is cast to (Any?) -> Unit at the call
        // site.
        AppSettingsHeader(permission, onPermissionResult as (Any?) -> Unit, composer, 0)

        // Visible when the permission is granted or notifications are enabled anyway
        val showPermissionContent = if (notificationPermission.value != NotificationPermission.GRANTED) {
            // When the permission is not granted, the system-wide notification switch decides; it
            // is queried on every pass here, not remembered.
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            true
        }
        // The flag above is passed together with a ReminderComposables content that captures
        // settings and viewModel.
        androidx.compose.animation.b_2.b(
            showPermissionContent, null, null, null, null,
            d0.j_2.d(-420467115, ReminderComposables(5, settings, viewModel), composer),
            composer, 1572870
        )

        val timeFormat = stringResource(composer, R.string.notification_sounds)
        val descriptionResId = stringResource(composer, R.string.notification_sounds_desc)
        // Each navigation row passes its click lambda from the constructor unchanged; the flags
        // argument (6 shl 6) and 896 evaluates to 384 for all three rows.
        UiComponents.IconItem(timeFormat, descriptionResId, ComposableSingletons.toolbarIcon, onTitleClick, composer, (6 shl 6) and 896, 8)
        val timeFormat2 = stringResource(composer, R.string.backup_and_restore)
        UiComponents.IconItem(timeFormat2, null, ComposableSingletons.toolbarText, onWorkTimeClick, composer, (6 shl 6) and 896, 10)
        val timeFormat3 = stringResource(composer, R.string.about)
        UiComponents.IconItem(timeFormat3, null, ComposableSingletons.toolbarAction, onBreakTimeClick, composer, (6 shl 6) and 896, 10)

        // Per-app language selection needs API 33
        composer.startReplaceableGroup(369169148)
        // The group opened just above closes after this if, so it exists whether or not the branch
        // runs, keeping the later slots in the same positions at every SDK level.
        if (Build.VERSION.SDK_INT >= 33) {
            val activity = context.findActivity()
            val languageTitle = stringResource(composer, R.string.language)
            // The first locale of the device configuration is the language in which the app
            // language is named.
            val currentLocale = context.resources.configuration.locales.get(0)
            // If getSystemService returns null, the !! throws a NullPointerException here.
            val applicationLocales = context.getSystemService(LocaleManager::class.java)!!
                .getApplicationLocales(context.packageName)
            // With an app locale set, its first entry is named in the device language, else the
            // device language names itself; e.g. app French on an English device gives "French",
            // and a device "français" becomes "Français" after replaceFirstChar.
            val displayLanguage = (if (!applicationLocales.isEmpty()) {
                applicationLocales.get(0).getDisplayLanguage(currentLocale)
            } else {
                currentLocale.displayLanguage
            }).replaceFirstChar { it.uppercase() }
            composer.startReplaceableGroup(5004770)
            val activityChanged = composer.changedInstance(activity)
            var onLanguageClick = composer.rememberedValue()
            if (activityChanged || onLanguageClick === Composer.Empty) {
                // Keyed on the activity found from context, so the handler is rebuilt if
                // findActivity yields a different instance.
                onLanguageClick = ActivityAction(24, activity)
                composer.updateRememberedValue(onLanguageClick)
            }
            composer.endReplaceableGroup()
            UiComponents.ClickableItem(null, languageTitle, null, displayLanguage, onLanguageClick as () -> Unit, false, composer, 0, 37)
        }
        composer.endReplaceableGroup()

        val timeFormat4 = stringResource(composer, R.string.workday_start)
        val descriptionResId2 = stringResource(composer, R.string.workday_start_desc)
        // The 24-hour preference is read fresh on each composition, not remembered; workStart is
        // the same seconds-of-day value that the workday picker below converts.
        val workStartText = TimeFormatting.format(uiState.value.settings.workStart, DateFormat.is24HourFormat(context))
        composer.startReplaceableGroup(5004770)
        val workStartChanged = composer.changedInstance(viewModel)
        var onWorkStartClick = composer.rememberedValue()
        if (workStartChanged || onWorkStartClick === Composer.Empty) {
            // ViewModelAction numbers in this body: 6 for this row, then 7 and 5 for the dismiss
            // callbacks of the two dialogs.
            onWorkStartClick = ViewModelAction(viewModel, 6)
            composer.updateRememberedValue(onWorkStartClick)
        }
        composer.endReplaceableGroup()
        UiComponents.ClickableItem(null, timeFormat4, descriptionResId2, workStartText, onWorkStartClick as () -> Unit, false, composer, 0, 33)

        // The dropdown options, in daysOfWeek order, and the selected label, looked up over all
        // seven days, are both named in the passed locale.
        val dayNames = SettingsViewModel.daysOfWeek.map {
            it.getDisplayName(TextStyle.FULL_STANDALONE, locale!!)
        }
        val day = stringResource(composer, R.string.first_day_of_week)
        // locale must be non-null here: the options above and this line need it.
        val dayLocale = locale!!
        // DayOfWeek.entries runs from MONDAY to SUNDAY, so index i holds the day whose ordinal is
        // i.
        val localizedDays = DayOfWeek.entries.toList().map { it.getDisplayName(TextStyle.FULL_STANDALONE, dayLocale) }
        // DayOfWeek.of accepts only 1..7 and throws otherwise; e.g. firstDay = 7 gives SUNDAY,
        // ordinal 6, so localizedDays[6], "Sunday" in an English locale.
        val selectedDay = localizedDays[DayOfWeek.of(uiState.value.settings.firstDay).ordinal]
        composer.startReplaceableGroup(5004770)
        val dayChanged = composer.changedInstance(viewModel)
        var onDaySelected = composer.rememberedValue()
        if (dayChanged || onDaySelected === Composer.Empty) {
            onDaySelected = SettingsActionHandler(viewModel, 14)
            composer.updateRememberedValue(onDaySelected)
        }
        composer.endReplaceableGroup()
        // Options follow SettingsViewModel.daysOfWeek while the label comes from the full
        // Monday-first list; with the same locale the label equals one option's text whenever
        // daysOfWeek contains that day.
        UiComponents.DropdownItem(null, day, selectedDay, false, dayNames, onDaySelected as (Any?) -> Unit, composer, 0)

        val timeFormat5 = stringResource(composer, R.string.theme)
        // mode.ordinal indexes R.array.themes, so the array needs an entry for every mode
        // constant; e.g. ordinal 2 shows the third string.
        val workMode = stringArrayResource(composer, R.array.themes)[uiState.value.settings.workSchedule.mode.ordinal]
        // The same array, read again, is the option list, so the shown label is always one of the
        // options.
        val modeOptions = stringArrayResource(composer, R.array.themes).toList()
        composer.startReplaceableGroup(5004770)
        val modeChanged = composer.changedInstance(viewModel)
        var onModeSelected = composer.rememberedValue()
        if (modeChanged || onModeSelected === Composer.Empty) {
            onModeSelected = SettingsActionHandler(viewModel, 15)
            composer.updateRememberedValue(onModeSelected)
        }
        composer.endReplaceableGroup()
        UiComponents.DropdownItem(null, timeFormat5, workMode, false, modeOptions, onModeSelected as (Any?) -> Unit, composer, 0)

        composer.startReplaceableGroup(369240937)
        // The same always-present group wraps this API 31 branch, as for the language row.
        if (Build.VERSION.SDK_INT >= 31) {
            val vibrateTitle = stringResource(composer, R.string.dynamic_color)
            // This row shows workSchedule.vibrate; the same flag also gates showReminderContent
            // further down.
            val vibrate = uiState.value.settings.workSchedule.vibrate
            composer.startReplaceableGroup(5004770)
            val vibrateChanged = composer.changedInstance(viewModel)
            var onVibrateChange = composer.rememberedValue()
            if (vibrateChanged || onVibrateChange === Composer.Empty) {
                onVibrateChange = SettingsActionHandler(viewModel, 16)
                composer.updateRememberedValue(onVibrateChange)
            }
            composer.endReplaceableGroup()
            UiComponents.CheckboxItem(null, vibrateTitle, null, vibrate, false, onVibrateChange as (Any?) -> Unit, composer, 0, 21)
        }
        composer.endReplaceableGroup()

        val timeFormat6 = stringResource(composer, R.string.launcher_icon)
        // workSchedule.sound indexes R.array.launcher_icons and must lie in 0 until the array's
        // size.
        val selectedSound = stringArrayResource(composer, R.array.launcher_icons)[uiState.value.settings.workSchedule.sound]
        val soundOptions = stringArrayResource(composer, R.array.launcher_icons).toList()
        composer.startReplaceableGroup(-1633490746)
        // or evaluates both sides, so both instances are checked on every pass and the handler is
        // rebuilt when either viewModel or context changes.
        val soundChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
        var onSoundSelected = composer.rememberedValue()
        if (soundChanged || onSoundSelected === Composer.Empty) {
            // ActionDispatcher captures context as well as viewModel, hence the two-part key
            // above.
            onSoundSelected = ActionDispatcher(viewModel, context)
            composer.updateRememberedValue(onSoundSelected)
        }
        composer.endReplaceableGroup()
        UiComponents.DropdownItem(null, timeFormat6, selectedSound, false, soundOptions, onSoundSelected as (Any?) -> Unit, composer, 0)
        TimeFormatting.SpacerItem(composer, 0)

        val hiddenTitle = stringResource(composer, R.string.fullscreen)
        val hiddenDescription = stringResource(composer, R.string.fullscreen_desc)
        // Unlike most rows, this value and settings.priority below come from the settings
        // constructor argument, not from uiState.value.settings, so they show the snapshot the
        // caller passed.
        val notificationsHidden = settings.notificationsHidden
        composer.startReplaceableGroup(5004770)
        val hiddenChanged = composer.changedInstance(viewModel)
        var onHiddenChange = composer.rememberedValue()
        if (hiddenChanged || onHiddenChange === Composer.Empty) {
            onHiddenChange = SettingsActionHandler(viewModel, 17)
            composer.updateRememberedValue(onHiddenChange)
        }
        composer.endReplaceableGroup()
        UiComponents.CheckboxItem(null, hiddenTitle, hiddenDescription, notificationsHidden, false, onHiddenChange as (Any?) -> Unit, composer, 0, 17)

        val priorityTitle = stringResource(composer, R.string.keep_screen_on)
        val priorityDescription = stringResource(composer, R.string.keep_screen_on_desc)
        composer.startReplaceableGroup(5004770)
        val priorityChanged = composer.changedInstance(viewModel)
        var onPriorityChange = composer.rememberedValue()
        if (priorityChanged || onPriorityChange === Composer.Empty) {
            onPriorityChange = SettingsActionHandler(viewModel, 18)
            composer.updateRememberedValue(onPriorityChange)
        }
        composer.endReplaceableGroup()
        UiComponents.CheckboxItem(null, priorityTitle, priorityDescription, settings.priority, false, onPriorityChange as (Any?) -> Unit, composer, 0, 17)
        TimeFormatting.SpacerItem(composer, 0)

        val sectionTitle = stringResource(composer, R.string.during_work)
        var mutedDescription: String? = null
        TimeFormatting.SectionHeader(null, sectionTitle, composer, 0)
        val mutedTitle = stringResource(composer, R.string.dnd)
        composer.startReplaceableGroup(369303417)
        // The hint text is shown only while showHint is false; the group gives this conditional
        // stringResource call its own slots.
        if (!showHint.value) {
            mutedDescription = stringResource(composer, R.string.dnd_hint)
        }
        composer.endReplaceableGroup()
        val muted = uiState.value.settings.workSchedule.muted
        composer.startReplaceableGroup(-1224400529)
        val mutedChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
        var onMutedChange = composer.rememberedValue()
        if (mutedChanged || onMutedChange === Composer.Empty) {
            // Besides viewModel and context this handler captures the showHint and preferences
            // state objects, but only viewModel and context are checked when deciding to rebuild
            // it.
            onMutedChange = DismissLambda(viewModel, context, showHint, preferences, 4)
            composer.updateRememberedValue(onMutedChange)
        }
        composer.endReplaceableGroup()
        UiComponents.CheckboxItem(null, mutedTitle, mutedDescription, muted, false, onMutedChange as (Any?) -> Unit, composer, 0, 17)

        val notifyOnEndTitle = stringResource(composer, R.string.show_when_locked)
        // notifyOnEnd is read again below to enable the auto-start-work row.
        val notifyOnEnd = uiState.value.settings.workSchedule.notifyOnEnd
        composer.startReplaceableGroup(5004770)
        val notifyOnEndChanged = composer.changedInstance(viewModel)
        var onNotifyOnEndChange = composer.rememberedValue()
        if (notifyOnEndChanged || onNotifyOnEndChange === Composer.Empty) {
            onNotifyOnEndChange = SettingsActionHandler(viewModel, 19)
            composer.updateRememberedValue(onNotifyOnEndChange)
        }
        composer.endReplaceableGroup()
        UiComponents.CheckboxItem(null, notifyOnEndTitle, null, notifyOnEnd, false, onNotifyOnEndChange as (Any?) -> Unit, composer, 0, 21)

        val settingsValue = uiState.value.settings
        // Pro and non-pro branches use different group keys, so switching between them replaces
        // the row's slots instead of reusing the other branch's remembered handler.
        if (settingsValue.isProVersion()) {
            composer.startReplaceableGroup(-1435608832)
            val breakTitle = stringResource(composer, R.string.auto_start_break)
            val enableBreak = uiState.value.settings.workSchedule.breakEnabled
            composer.startReplaceableGroup(5004770)
            val breakChanged = composer.changedInstance(viewModel)
            var onBreakChange = composer.rememberedValue()
            if (breakChanged || onBreakChange === Composer.Empty) {
                onBreakChange = SettingsActionHandler(viewModel, 20)
                composer.updateRememberedValue(onBreakChange)
            }
            composer.endReplaceableGroup()
            UiComponents.CheckboxItem(null, breakTitle, null, enableBreak, false, onBreakChange as (Any?) -> Unit, composer, 0, 21)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1435200934)
            val breakTitle = stringResource(composer, R.string.auto_start_break)
            composer.startReplaceableGroup(5004770)
            val breakChanged = composer.changedInstance(viewModel)
            var onBreakChange = composer.rememberedValue()
            if (breakChanged || onBreakChange === Composer.Empty) {
                onBreakChange = SettingsActionHandler(viewModel, 21)
                composer.updateRememberedValue(onBreakChange)
            }
            composer.endReplaceableGroup()
            // Non-pro users get a RadioItem fixed to false, wired to handler 21 instead of 20.
            UiComponents.RadioItem(null, breakTitle, null, false, false, onBreakChange as (Any?) -> Unit, composer, 27648, 5)
            composer.endReplaceableGroup()
        }

        val settingsValue2 = uiState.value.settings
        if (settingsValue2.isProVersion()) {
            composer.startReplaceableGroup(-1434752488)
            val lockedTitle = stringResource(composer, R.string.auto_start_work)
            val locked = uiState.value.settings.workSchedule.locked
            // Both flags must be true; e.g. notifyOnEnd true and breakEnabled false give false.
            val lockedEnabled = uiState.value.settings.workSchedule.notifyOnEnd && uiState.value.settings.workSchedule.breakEnabled
            composer.startReplaceableGroup(5004770)
            val lockedChanged = composer.changedInstance(viewModel)
            var onLockedChange = composer.rememberedValue()
            if (lockedChanged || onLockedChange === Composer.Empty) {
                onLockedChange = SettingsActionHandler(viewModel, 22)
                composer.updateRememberedValue(onLockedChange)
            }
            composer.endReplaceableGroup()
            // lockedEnabled goes in the argument position where every other row in this body
            // passes false.
            UiComponents.CheckboxItem(null, lockedTitle, null, locked, lockedEnabled, onLockedChange as (Any?) -> Unit, composer, 0, 5)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1434341986)
            val lockedTitle = stringResource(composer, R.string.auto_start_work)
            composer.startReplaceableGroup(1849434622)
            var cachedOptions = composer.rememberedValue()
            // No instance is captured, so only the Empty check applies and the object is built
            // once and kept for the group's lifetime.
            if (cachedOptions === Composer.Empty) {
                cachedOptions = StatelessAction(2)
                composer.updateRememberedValue(cachedOptions)
            }
            composer.endReplaceableGroup()
            UiComponents.RadioItem(null, lockedTitle, null, false, false, cachedOptions as (Any?) -> Unit, composer, 224256, 5)
            composer.endReplaceableGroup()
        }

        composer.startReplaceableGroup(369382317)
        // Because && short-circuits, isSystemInDarkTheme runs only when vibrate is true; the group
        // around it gives that conditional call its own slots.
        val showReminderContent = uiState.value.settings.workSchedule.vibrate &&
            uiState.value.settings.workSchedule.mode.isActive(isSystemInDarkTheme(composer))
        composer.endReplaceableGroup()
        // Same call shape as the permission section, here with showReminderContent and a
        // ReminderComposables content capturing viewModel and uiState.
        androidx.compose.animation.b_2.b(
            showReminderContent, null, null, null, null,
            d0.j_2.d(898560062, ReminderComposables(4, viewModel, uiState), composer),
            composer, 1572870
        )

        val reminderTitle = stringResource(composer, R.string.daily_reminder)
        val reminderDescription = stringResource(composer, R.string.daily_reminder_desc)
        val reminder = uiState.value.settings.workSchedule.reminder
        composer.startReplaceableGroup(5004770)
        val reminderChanged = composer.changedInstance(viewModel)
        var onReminderChange = composer.rememberedValue()
        if (reminderChanged || onReminderChange === Composer.Empty) {
            onReminderChange = SettingsActionHandler(viewModel, 23)
            composer.updateRememberedValue(onReminderChange)
        }
        composer.endReplaceableGroup()
        UiComponents.CheckboxItem(null, reminderTitle, reminderDescription, reminder, false, onReminderChange as (Any?) -> Unit, composer, 0, 17)
        // Closes the column; the dialogs below are composed after it, not as its children.
        composer.endNode()

        composer.startReplaceableGroup(-542632484)
        if (uiState.value.showWorkdayStartPicker) {
            // workStart is seconds of day, which fromSecondOfDay accepts only in 0..86399; e.g.
            // 30600 becomes 08:30, giving hour 8 and minute 30.
            val workStartTime = LocalTime.fromSecondOfDay(uiState.value.settings.workStart).toJavaLocalTime()
            val pickerState = S.e6_2.y(workStartTime.hour, workStartTime.minute, composer, DateFormat.is24HourFormat(context))
            composer.startReplaceableGroup(-1633490746)
            // Keyed on pickerState too, so the confirm handler always captures the current state
            // object.
            val confirmChanged = composer.changedInstance(viewModel) or composer.changedInstance(pickerState)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === Composer.Empty) {
                // ReminderTimeHandler takes 1 here and 2 in the break picker, with the same
                // viewModel and its own pickerState.
                onConfirm = ReminderTimeHandler(viewModel, pickerState, 1)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(5004770)
            val dismissChanged = composer.changedInstance(viewModel)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === Composer.Empty) {
                onDismiss = ViewModelAction(viewModel, 7)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceableGroup()
            TimePickerDialog(null, onConfirm as (Any?) -> Unit, onDismiss as () -> Unit, pickerState, composer, 0)
        }
        composer.endReplaceableGroup()
        // No group of its own here, and breakTime comes from the settings argument, not from
        // uiState; if both flags are true, both dialogs are composed.
        if (uiState.value.showTimePicker) {
            // breakTime.time is converted the same way; e.g. 900 seconds becomes 00:15.
            val breakTime = LocalTime.fromSecondOfDay(settings.breakTime.time).toJavaLocalTime()
            val pickerState = S.e6_2.y(breakTime.hour, breakTime.minute, composer, DateFormat.is24HourFormat(context))
            composer.startReplaceableGroup(-1633490746)
            val confirmChanged = composer.changedInstance(viewModel) or composer.changedInstance(pickerState)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === Composer.Empty) {
                onConfirm = ReminderTimeHandler(viewModel, pickerState, 2)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(5004770)
            val dismissChanged = composer.changedInstance(viewModel)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === Composer.Empty) {
                onDismiss = ViewModelAction(viewModel, 5)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceableGroup()
            TimePickerDialog(null, onConfirm as (Any?) -> Unit, onDismiss as () -> Unit, pickerState, composer, 0)
        }
    }
}
