/*
 * Provides the building blocks of a settings-style Compose screen and its charts: list rows, chart
 * line and label components, a remembered chart style and zoom state, a cached lock icon, and
 * small numeric, parsing, logging and mapping helpers, all as static companion functions. Most row
 * composables feed SettingsItemLayout, which picks enabled or disabled colors and hands headline,
 * supporting, leading and trailing slots to ListItems.listItem. Each row opens a restart group,
 * packs per-argument change bits into a dirty mask to decide whether it may skip, and on exit
 * registers a block that re-invokes it with the values it used. Remembered objects live in the
 * composer's slots and are rebuilt only when their inputs read as changed. Subclasses supply
 * findPreceding and findFollowing, which the boundary methods reuse, plus UTF-8 decoding and
 * encoding.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItemColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.y_2
import androidx.lifecycle.ViewModel
import app.text.BoundaryFinder
import com.patrykandpatrick.vico.core.common.DefaultColors
import chartcore.Dimensions
import chartfactory.ComponentFactory
import chartlayout.Insets
import chartstyle.ChartColors
import chartstyle.ChartStyle
import chartstyle.ChartTheme
import androidx.core.util.Preconditions
import colors.ColorConversions
import app.flow.MappingFunction
import common.IconItemRestart
import common.StateToggleLambda
import compat.SignatureHelper
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import components.TextOffset
import composables.ComposableLambda
import composables.ComposableLambdas
import content.ContentProducer
import content.FormattedContentRestart
import contentstyle.ContentColors
import contentstyle.ContentComponents
import contentstyle.ContentDimens
import contentstyle.ContentPaddings
import emoji.FontEmojiConfig
import emoji.FontMetadataLoader
import emoji.SignatureHelper28
import enums.EntriesList
import androidx.core.provider.FontRequest
import graphics.ColorValue
import items.CheckboxItemRestart
import items.CheckedContentLambda
import items.ClickableItemRestart
import items.IndicatorLambda
import items.ItemContents
import items.ItemLayoutRestart
import items.LockableCheckboxItemRestart
import items.SettingsRowRestart
import items.SliderContentLambda
import items.SliderItemRestart
import items.SwitchItemRestart
import items.TextItemRestart
import items.ToggleClickLambda
import kotlinx.serialization.json.Json
import kotlin.coroutines.EmptyCoroutineContext
import material.ColorScheme
import material.ColorSchemes
import material.ListItemDefaults
import material.ListItems
import model.Profile
import model.ProfileOptions
import numbers.Radix
import parsing.ParsedContent
import paths.PathBuilder
import popup.OffsetEffectBlock
import popup.OffsetEffectRestart
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableState
import saveable.Saveables
import saving.Saver
import semantics.Role
import settings.DropdownContentLambda
import settings.DropdownItemRestart
import settings.SaverLambda
import settings.TextLambda
import settings.ToggleLambda
import settings.ZoomStateFactory
import com.patrykandpatrick.vico.core.common.shape.DashedShape
import com.patrykandpatrick.vico.core.common.shape.DashedShape.FitStrategy
import com.patrykandpatrick.vico.core.common.shape.Shape
import settings.SoundData
import spacing.PaddingValuesImpl
import storage.ProfileEntity
import storage.SessionEntity
import units.TextUnitTypes
import units.UnitErrors
import vector.VectorBuilder
import widgets.ColorsContentLambda
import com.patrykandpatrick.vico.core.cartesian.Zoom
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import zoomstate.ZoomStateRestorer
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

abstract class UiComponents : BoundaryFinder {

    companion object {

        @JvmField
        var fallbackIcon: ImageVector? = null

        /**
         * Cache for getLockIcon: null until the first call builds the vector, then returned as is;
         * setting it back to null makes the next call build a new icon.
         */
        @JvmField
        var lockIcon: ImageVector? = null

        // Lowers the top and bottom of the insets to the given limits; bits of defaults keep the current value
        @JvmStatic
        fun limitVertical(insets: Insets, top: Float, bottom: Float, defaults: Int) {
            var maxTop = top
            var maxBottom = bottom
            if ((defaults and 1) != 0) {
                maxTop = insets.top
            }
            if ((defaults and 2) != 0) {
                maxBottom = insets.bottom
            }
            val currentTop = insets.top
            // Each side ends as the larger of its current value and its limit, since the current
            // value is kept unless it is below the limit: top 10 with limit 8 stays 10, and bottom
            // 6 with limit 20 becomes 20. A NaN on either side fails the comparison, so the
            // current value is kept.
            insets.top = if (!(currentTop < maxTop)) currentTop else maxTop
            val currentBottom = insets.bottom
            insets.bottom = if (!(currentBottom < maxBottom)) currentBottom else maxBottom
        }

        @JvmStatic
        fun enumEntries(entries: Array<out Enum<*>>): EntriesList = EntriesList(entries)

        // Cube root from a bit-level estimate refined by two Newton steps
        @JvmStatic
        fun fastCbrt(x: Float): Float {
            // The raw bits are widened to a long and masked to the low 33 bits before the integer
            // division by 3. Dividing a float's bit pattern by three roughly divides its exponent
            // by three, which gives a starting guess close enough for the two refinement steps
            // below.
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each of these two lines is one Newton step for y³ = x, written as y - (y - x / y²) /
            // 3, with the division by 3 done as a multiply by 0.33333334f. For x = 8 the result
            // comes out close to 2; accuracy rests on the starting guess, since exactly two steps
            // run.
            val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun getLockIcon(): ImageVector {
            // The first call builds the icon and stores it in lockIcon; every later call returns
            // that same instance without rebuilding any paths.
            val cached = lockIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            // Size and viewport are both 24, so the path coordinates below are in the icon's own
            // units.
            val builder = VectorBuilder("Lock", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val background = SolidColor(Color(4278190080L))
            // The first path traces the full 24 by 24 square from the origin and closes it, with
            // its own solid fill; paths added later are drawn over it.
            val backgroundNodes = ArrayList<Any>(32)
            backgroundNodes.add(MoveTo(0.0f, 0.0f))
            backgroundNodes.add(RelativeHorizontalTo(24.0f))
            backgroundNodes.add(RelativeVerticalTo(24.0f))
            backgroundNodes.add(RelativeHorizontalTo(-24.0f))
            val close = Close
            backgroundNodes.add(close)
            VectorBuilder.addPath(builder, backgroundNodes, background, 0.0f, 0.0f, 0.0f, 0, 4.0f)
            val bodyFill = SolidColor(Color(4280491808L))
            // This path holds three closed subpaths: the outer body from x 4 to 20 and y 8 to 22
            // with corners of radius 3, topped by a shackle arc of radius 4 spanning x 8 to 16;
            // the shackle opening from x 10 to 14; and an inner rectangle from x 6 to 18 and y 10
            // to 20 with corners of radius 1. How the inner subpaths show depends on the fill
            // arguments given to addPath.
            val body = PathBuilder(5, false)
            body.moveTo(17.0f, 8.0f)
            body.horizontalLineTo(16.0f)
            body.verticalLineTo(6.11f)
            body.arcToRelative(4.0f, 4.0f, true, false, -8.0f, 0.0f)
            body.verticalLineTo(8.0f)
            body.horizontalLineTo(7.0f)
            body.arcToRelative(3.0f, 3.0f, false, false, -3.0f, 3.0f)
            body.verticalLineToRelative(8.0f)
            body.arcToRelative(3.0f, 3.0f, false, false, 3.0f, 3.0f)
            body.horizontalLineTo(17.0f)
            body.arcToRelative(3.0f, 3.0f, false, false, 3.0f, -3.0f)
            body.verticalLineTo(11.0f)
            body.arcTo(3.0f, 3.0f, false, false, 17.0f, 8.0f)
            body.close()
            body.moveTo(10.0f, 6.11f)
            body.arcTo(2.06f, 2.06f, false, true, 12.0f, 4.0f)
            body.arcToRelative(2.06f, 2.06f, false, true, 2.0f, 2.11f)
            body.verticalLineTo(8.0f)
            body.horizontalLineTo(10.0f)
            body.close()
            body.moveTo(18.0f, 19.0f)
            body.arcToRelative(1.0f, 1.0f, false, true, -1.0f, 1.0f)
            body.horizontalLineTo(7.0f)
            body.arcToRelative(1.0f, 1.0f, false, true, -1.0f, -1.0f)
            body.verticalLineTo(11.0f)
            body.arcToRelative(1.0f, 1.0f, false, true, 1.0f, -1.0f)
            body.horizontalLineTo(17.0f)
            body.arcToRelative(1.0f, 1.0f, false, true, 1.0f, 1.0f)
            body.close()
            VectorBuilder.addPath(builder, body.nodes, bodyFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
            val keyholeFill = SolidColor(Color(4280491808L))
            // The keyhole adds a ring of radius 3 through (12, 12) and (15, 15) and a ring of
            // radius 1 through (12, 16) and (13, 15); each is a large arc out and a second arc
            // back to its start.
            val keyholeNodes = ArrayList<Any>(32)
            keyholeNodes.add(MoveTo(12.0f, 12.0f))
            keyholeNodes.add(RelativeArcTo(3.0f, 3.0f, 0.0f, true, false, 3.0f, 3.0f))
            keyholeNodes.add(ArcTo(3.0f, 3.0f, 0.0f, false, false, 12.0f, 12.0f))
            keyholeNodes.add(close)
            keyholeNodes.add(MoveTo(12.0f, 16.0f))
            keyholeNodes.add(RelativeArcTo(1.0f, 1.0f, 0.0f, true, true, 1.0f, -1.0f))
            keyholeNodes.add(ArcTo(1.0f, 1.0f, 0.0f, false, true, 12.0f, 16.0f))
            keyholeNodes.add(close)
            VectorBuilder.addPath(builder, keyholeNodes, keyholeFill, 1.0f, 1.0f, 0.0f, 0, 4.0f)
            val icon = builder.build()
            // Stored before returning so later calls skip all of the path building above.
            lockIcon = icon
            return icon
        }

        @JvmStatic
        fun getRepeatedItem(index: Int, list: List<*>): Any? {
            // An empty list throws IllegalStateException; otherwise the index wraps around the
            // list, so index 7 on a three-item list returns item 1 and index 3 returns item 0. The
            // index must not be negative, because -1 % 3 is -1 and the list lookup rejects it.
            if (list.isEmpty()) {
                throw IllegalStateException("Cannot get repeated item from empty collection.")
            }
            val size = list.size
            return list[index % (if (size < 1) 1 else size)]
        }

        @JvmStatic
        fun doubleToSp(value: Double): Long = packTextUnit(value.toFloat(), 4294967296L)

        @JvmStatic
        fun intToSp(value: Int): Long = packTextUnit(value.toFloat(), 4294967296L)

        @JvmStatic
        fun logInfo(msg: String) {
            // Every log helper here uses the one tag a, so their output is found under that tag at
            // the matching level.
            Log.i("a", msg)
        }

        @JvmStatic
        fun indexSegment(value: Int, shift: Int): Int = (value shr shift) and 0x1f

        @JvmStatic
        fun hashSegment(value: Int, shift: Int): Int = (value shr shift) and 0x1f

        @JvmStatic
        fun Configuration.isPortrait(): Boolean = orientation == 1

        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        // Packs the value's bits into the low 32 bits and the unit type into the high bits
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long {
            // The float bits are masked to 32 bits so a negative value's sign extension cannot
            // reach the unit bits: 1.0f has bits 0x3F800000, which with unit type 1 shl 32 packs
            // to 0x13F800000.
            val packed = unitType or (value.toRawBits().toLong() and 0xffffffffL)
            val types = TextUnitTypes.types
            return packed
        }

        @JvmStatic
        fun rememberDashedLine(composer: Composer): LineComponent {
            val impl = composer as ComposerImpl
            // Each remember helper wraps its work in a replace group with its own fixed key, so
            // the composer matches this call's slots across recompositions; the group must be
            // closed before returning, or later groups in the caller go out of step.
            impl.startReplaceGroup(-694104067)
            // A line of thickness 1 in the theme's line color, drawn with a rectangular dash shape
            // and the chart library's Resize fit strategy for the dashes.
            val color = ColorConversions.toChartColor(ChartTheme.current(impl).lineColor)
            val shape = Shape.Rectangle
            val fitStrategy = FitStrategy.Resize
            val line = ComponentFactory.lineComponent(color, 1.0f, DashedShape(shape, fitStrategy = fitStrategy), 0, impl, 0, 0)
            impl.endGroup(false)
            return line
        }

        @JvmStatic
        fun rememberLabelComponent(textSize: Long, composer: Composer, changed: Int, defaults: Int): TextComponent {
            val alignment = Layout.Alignment.ALIGN_CENTER
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(1357268465)
            val color = ChartTheme.current(impl).labelColor
            val typeface = Typeface.DEFAULT
            // Bit 4 of defaults swaps textSize for 12 from intToSp, bit 8 swaps the centered
            // alignment for ALIGN_NORMAL, and bit 0x20 limits the label to one line; without that
            // bit it gets two.
            val usedTextSize = if ((defaults and 4) != 0) intToSp(12) else textSize
            val usedAlignment = if ((defaults and 8) != 0) Layout.Alignment.ALIGN_NORMAL else alignment
            val lineCount = if ((defaults and 0x20) != 0) 1 else 2
            val truncateAt = TextUtils.TruncateAt.END
            val zero = 0f
            // Margins are zero on every side, while padding is built as (4, 2, 4, 2) from the
            // horizontal and vertical values.
            val margins = Dimensions(zero, zero, zero, zero)
            val horizontal = 4f
            val vertical = 2f
            // The caller's changed mask is forwarded with its lowest and highest bits cleared by
            // the 0x7ffffffe mask.
            val label = ComponentFactory.textComponent(
                color, usedTextSize, usedAlignment, null, lineCount, margins,
                Dimensions(horizontal, vertical, horizontal, vertical), null, TextOffset(0.0f), impl,
                changed and 0x7ffffffe, 0
            )
            impl.endGroup(false)
            return label
        }

        @JvmStatic
        fun rememberAxisLine(composer: Composer): LineComponent {
            val impl = composer as ComposerImpl
            // Builds the same solid rectangle line as rememberGuideLine; only the group key
            // differs, so both can be called in one composable without sharing slots.
            impl.startReplaceGroup(1232783361)
            val line = ComponentFactory.lineComponent(
                ColorConversions.toChartColor(ChartTheme.current(impl).lineColor), 1.0f, Shape.Rectangle, 0, impl, 0, 0
            )
            impl.endGroup(false)
            return line
        }

        @JvmStatic
        fun rememberGuideLine(composer: Composer): LineComponent {
            val impl = composer as ComposerImpl
            // Solid line of thickness 1 in the theme's line color; its own group key keeps its
            // slots apart from those of rememberAxisLine.
            impl.startReplaceGroup(-753125832)
            val line = ComponentFactory.lineComponent(
                ColorConversions.toChartColor(ChartTheme.current(impl).lineColor), 1.0f, Shape.Rectangle, 0, impl, 0, 0
            )
            impl.endGroup(false)
            return line
        }

        @JvmStatic
        fun rememberChartStyle(accentColor: Long, composer: Composer): ChartStyle {
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1136482680)
            // The inner group isolates the dark-theme read, which picks the chart library's dark
            // or light default palette; only that palette's neutral candle color is used.
            impl.startReplaceGroup(-903203854)
            val defaultColors = if (isSystemInDarkTheme(impl)) {
                DefaultColors.Dark
            } else {
                DefaultColors.Light
            }
            impl.endGroup(false)
            // Two fixed colors plus the palette's neutral candle color fill ChartColors, so
            // switching between light and dark changes only the middle entry.
            val chartColors = ChartColors(
                Color(4278895237L),
                Color(defaultColors.neutralCandleColor),
                Color(4293406799L)
            )
            val local = ColorSchemes.localColorScheme
            val colorScheme = impl.consume(local) as ColorScheme
            val primary = colorScheme.primary
            // The line colors follow the Material scheme's primary, secondary and tertiary, in
            // that order; the same list is passed twice to ChartStyle.
            val schemeColors = arrayOf(
                ColorValue(primary),
                ColorValue(colorScheme.secondary),
                ColorValue(colorScheme.tertiary)
            )
            val lineColors = listOf(*schemeColors)
            val onBackground = (impl.consume(local) as ColorScheme).onBackground
            impl.startReplaceGroup(-1224400529)
            // The style is rebuilt when ChartColors, the line color list, the accent color or
            // onBackground compares unequal to the last composition, or when the slot still holds
            // Empty on first use; otherwise the remembered instance is returned, so callers get
            // the same object across recompositions.
            val invalid = impl.changed(chartColors) or impl.changed(lineColors) or impl.changed(lineColors) or
                impl.changedLong(accentColor) or impl.changedLong(onBackground)
            var remembered = impl.rememberedValue()
            if (invalid || remembered === ComposerConstants.Empty) {
                val style = ChartStyle(chartColors, lineColors, lineColors, accentColor, onBackground)
                impl.updateRememberedValue(style)
                remembered = style
            }
            val style = remembered as ChartStyle
            impl.endGroup(false)
            // These two calls close the replace group opened for the remember check and then the
            // outer group opened at entry.
            impl.endGroup(false)
            return style
        }

        @JvmStatic
        fun rememberZoomState(initialZoom: Zoom?, composer: Composer, changed: Int, defaults: Int): VicoZoomState {
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1712230867)
            val always = true
            val zoomEnabled: Boolean
            // Bit 1 of defaults alone decides whether zoom is enabled: set gives true, clear gives
            // false, and no parameter carries this choice.
            if ((defaults and 1) != 0) {
                zoomEnabled = true
            } else {
                zoomEnabled = false
            }
            val initialZoomDefault = defaults and 2
            val contentZoom = Zoom.Content
            val empty = ComposerConstants.Empty
            var usedInitialZoom = initialZoom
            // With bit 2 of defaults set, the passed initialZoom is replaced by a remembered
            // Zoom.fixed(1.0f) that is created once and reused on every later composition.
            if (initialZoomDefault != 0) {
                impl.startReplaceGroup(1849434622)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    val fixed = Zoom.fixed(1.0f)
                    impl.updateRememberedValue(fixed)
                    remembered = fixed
                }
                usedInitialZoom = remembered as Zoom
                impl.endGroup(false)
            }
            // The maximum zoom is a remembered Zoom.fixed(10.0f); its group compares no inputs, so
            // it is built only on first composition.
            impl.startReplaceGroup(1849434622)
            var rememberedMax = impl.rememberedValue()
            if (rememberedMax === empty) {
                val fixed = Zoom.fixed(10.0f)
                impl.updateRememberedValue(fixed)
                rememberedMax = fixed
            }
            val maxZoom = rememberedMax as Zoom
            impl.endGroup(false)
            // These four values are the rememberSaveable inputs: when any of them changes, the
            // saved state is dropped and init builds a fresh one.
            val inputs = arrayOf<Any?>(zoomEnabled, usedInitialZoom, contentZoom, maxZoom)
            impl.startReplaceGroup(-1224400529)
            val enabledBits = (changed and 0xe) xor 6
            val saverInvalid = (enabledBits > 4 && impl.changedBoolean(zoomEnabled) || (changed and 6) == 4) or
                impl.changed(usedInitialZoom) or impl.changed(contentZoom) or impl.changed(maxZoom)
            var rememberedSaver = impl.rememberedValue()
            // The saver pairs SaverLambda for saving with a ZoomStateRestorer that captures the
            // same four settings, so a restored state is rebuilt under the current settings; the
            // saver is replaced whenever one of them compares as changed.
            if (saverInvalid || rememberedSaver === empty) {
                val save = SaverLambda(15, 0.toByte())
                val restore = ZoomStateRestorer(zoomEnabled, usedInitialZoom, contentZoom, maxZoom)
                val saver = Saver(save, restore)
                impl.updateRememberedValue(saver)
                rememberedSaver = saver
            }
            val saver = rememberedSaver as androidx.compose.runtime.saveable.Saver<*, *>
            impl.endGroup(false)
            impl.startReplaceGroup(-1224400529)
            // The init lambda is cached under a matching check, but the zoom values are compared
            // with changedInstance, which tests identity, so an equal but new Zoom object also
            // rebuilds it.
            val initInvalid = (if ((enabledBits <= 4 || !impl.changedBoolean(zoomEnabled)) && (changed and 6) != 4) false else always) or
                impl.changedInstance(usedInitialZoom) or impl.changedInstance(contentZoom) or impl.changedInstance(maxZoom)
            var rememberedInit = impl.rememberedValue()
            if (initInvalid || rememberedInit === empty) {
                rememberedInit = ZoomStateFactory(3, usedInitialZoom, maxZoom, zoomEnabled)
                impl.updateRememberedValue(rememberedInit)
            }
            val init = rememberedInit as () -> Any?
            impl.endGroup(false)
            // rememberSaveable restores the state from saved data when there is some and otherwise
            // calls init, so the zoom level survives recreation while the four inputs stay the
            // same.
            val state = Saveables.rememberSaveable(inputs, saver, init, impl, 0, 4) as VicoZoomState
            impl.endGroup(false)
            return state
        }

        @JvmStatic
        fun ProfileEntity.toProfile(): Profile {
            // The entity's flat reminder, break, limit and daily-window columns are grouped into
            // ProfileOptions; the remaining fields map one to one onto Profile.
            val options = ProfileOptions(
                reminderEnabled, reminderMinutes, breakEnabled, breakMinutes,
                limitEnabled, limitMinutes, dailyStart, dailyEnd
            )
            return Profile(name, startTime, endTime, active, options, archived)
        }

        @JvmStatic
        fun SessionEntity.toSession(): dao.SessionEntity =
            dao.SessionEntity(id, profileId, startedAt, endedAt, title, note, completed, interrupted)

        /** The stored rows as the app's model, under the names that the flows call. */
        @JvmStatic
        fun toDomainSettings(entity: ProfileEntity): Profile = entity.toProfile()

        @JvmStatic
        fun toDomainInfo(entity: SessionEntity): dao.SessionEntity = entity.toSession()

        /** A row with a value on its right, as the settings screen names it (SettingsRow). */
        @JvmStatic
        fun ClickableItem(
            modifier: Modifier.Companion?, title: String, subtitle: String?, trailing: String, onClick: (() -> Unit)?, enabled: Boolean,
            composer: Composer, changed: Int, defaults: Int,
        ) = SettingsRow(modifier, title, subtitle, trailing, onClick, enabled, composer, changed, defaults)

        /** A checkbox row that shows the lock while it is disabled, as the settings screen names it. */
        @JvmStatic
        fun RadioItem(
            modifier: Modifier.Companion?, title: String, subtitle: String?, checked: Boolean, enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int,
        ) = LockableCheckboxItem(modifier, title, subtitle, checked, enabled, onCheckedChange, composer, changed, defaults)

        @JvmStatic
        fun SettingsRow(
            modifier: Modifier.Companion?,
            title: String,
            subtitle: String?,
            trailing: String,
            onClick: (() -> Unit)?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-2013119779)
            // The modifier's group is forced to 6 without comparing the modifier. Title and each
            // later parameter get their own three-bit group, set to the changed value (32, 256,
            // 2048 and so on) when the composer saw a new value and to the unchanged value (16,
            // 128, 1024) otherwise.
            val dirty0 = changed or 6 or (if (impl.changed(title)) 32 else 16)
            // Bit 4 of defaults means no subtitle was given: its group is filled with 0x180
            // without a comparison, and the body uses null in its place.
            val subtitleDefault = defaults and 4
            val dirty1 = (if (subtitleDefault != 0) dirty0 or 0x180 else dirty0 or (if (impl.changed(subtitle)) 256 else 128)) or
                (if (impl.changed(trailing)) 2048 else 1024) or
                (if (impl.changedInstance(onClick)) 16384 else 8192)
            // Bit 0x20 of defaults means enabled was left out; its group is filled with 0x30000
            // and the body uses true.
            val enabledDefault = defaults and 0x20
            val dirty: Int
            if (enabledDefault != 0) {
                dirty = dirty1 or 0x30000
            } else {
                dirty = dirty1 or (if (impl.changedBoolean(enabled)) 131072 else 65536)
            }
            var usedEnabled = enabled
            val usedModifier: Modifier.Companion?
            val usedSubtitle: String?
            if ((0x12493 and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedModifier = modifier
                usedSubtitle = subtitle
            } else {
                // Whenever the body runs, the modifier argument is not used: the bare Modifier
                // companion is passed to the layout.
                usedModifier = Modifier
                if (subtitleDefault != 0) {
                    usedSubtitle = null
                } else {
                    usedSubtitle = subtitle
                }
                if (enabledDefault != 0) {
                    usedEnabled = true
                }
                // The trailing slot is a remembered composable lambda that shows the trailing text
                // through TextLambda; the fixed key ties it to this call site.
                val trailingContent = ComposableLambdas.rememberLambda(1143103019, TextLambda(trailing, 7), impl)
                // Shifting left by 3 moves this function's enabled and onClick groups into the
                // positions SettingsItemLayout uses, where a leading-content parameter comes
                // before trailing content; defaults 8 tells the layout to use no leading content.
                val shifted = dirty shl 3
                SettingsItemLayout(
                    usedModifier, title, usedSubtitle, null, trailingContent, onClick, usedEnabled, impl,
                    (shifted and 0x380000) or ((dirty and 0x70) or 0x6006 or (dirty and 0x380) or (0x70000 and shifted)), 8
                )
            }
            // A non-null scope means this call read state that can invalidate it; the stored block
            // re-invokes SettingsRow with the values used here and the original changed and
            // defaults masks.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsRowRestart(usedModifier, title, usedSubtitle, trailing, onClick, usedEnabled, changed, defaults)
            }
        }

        @JvmStatic
        fun toProfileEntity(profile: Profile): ProfileEntity {
            // Inverse of toProfile: the options object is flattened back into the entity's
            // columns, with archived passed last.
            val options = profile.options
            return ProfileEntity(
                profile.name, profile.startTime, profile.endTime, profile.active,
                options.reminderEnabled, options.reminderMinutes, options.breakEnabled, options.breakMinutes,
                options.limitEnabled, options.limitMinutes, options.dailyStart, options.dailyEnd,
                profile.archived
            )
        }

        @JvmStatic
        fun parseRingtone(ringtoneRaw: String): SoundData {
            // An empty string yields a default SoundData without touching the decoder; any other
            // text must be valid JSON for SoundData, and invalid text throws from
            // Json.decodeFromString instead of falling back to the default.
            if (ringtoneRaw.length > 0) {
                return Json.decodeFromString(SoundData.serializer(), ringtoneRaw)
            }
            return SoundData()
        }

        @JvmStatic
        fun parseUnsignedInt(s: String): UInt? {
            Radix.checkRadix(10)
            val length = s.length
            if (length != 0) {
                var result = 0
                val first = s[0]
                var index: Int
                // A first character below '0' is treated as a sign: only a leading '+' followed by
                // at least one digit gets through, so "+12" gives 12 while "+", "-5" and " 7" give
                // null.
                if (first < '0') {
                    index = 1
                    if (length == 1 || first != '+') {
                        return null
                    }
                } else {
                    index = 0
                }
                // While result stays at or below the starting bound, no further check runs. The
                // first time it goes above, the bound becomes the unsigned maximum divided by 10,
                // 429496729, and result is checked again; going above a bound that has already
                // been replaced returns null.
                var limit = 119304647
                while (index < length) {
                    // Character.digit gives -1 for anything that is not a decimal digit, so "12a"
                    // or a sign after the first character gives null.
                    val digit = Character.digit(s[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        if (limit != 119304647) {
                            return null
                        }
                        limit = Integer.divideUnsigned(-1, 10)
                        if (Integer.compareUnsigned(result, limit) > 0) {
                            return null
                        }
                    }
                    // Multiplying and adding can still wrap on the last digit, and an unsigned sum
                    // below scaled means it did. For "4294967296", result 429496729 passes the
                    // bound, scaled is 4294967290, and adding 6 wraps to 0, below scaled, so null;
                    // "4294967295" ends exactly at the maximum and is returned.
                    val scaled = result * 10
                    result = digit + scaled
                    if (Integer.compareUnsigned(result, scaled) < 0) {
                        return null
                    }
                    index++
                }
                return result.toUInt()
            }
            // An empty string gives null.
            return null
        }

        @JvmStatic
        fun String.parseUnsignedLong(): ULong? {
            Radix.checkRadix(10)
            val length = this.length
            if (length != 0) {
                var index = 0
                val first = this[0]
                // Same sign rule as parseUnsignedInt: only a '+' followed by at least one digit is
                // allowed, and any other leading character below '0' gives null.
                if (first < '0') {
                    index = 1
                    if (length == 1 || first != '+') {
                        return null
                    }
                }
                val radix = 10L
                var result = 0L
                // Same two-stage bound as parseUnsignedInt; the replacement bound is the unsigned
                // 64-bit maximum divided by 10, 1844674407370955161.
                var limit = 512409557603043100L
                while (index < length) {
                    val digit = Character.digit(this[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        if (limit != 512409557603043100L) {
                            return null
                        }
                        limit = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                            return null
                        }
                    }
                    val scaled = result * radix
                    // The digit is widened through a 32-bit mask before it is added; the wrap
                    // check after it turns "18446744073709551616" into null, while
                    // "18446744073709551615" comes back as ULong.MAX_VALUE.
                    result = (digit.toLong() and 0xffffffffL) + scaled
                    if (java.lang.Long.compareUnsigned(result, scaled) < 0) {
                        return null
                    }
                    index++
                }
                return result.toULong()
            }
            return null
        }

        @JvmStatic
        fun SettingsItemLayout(
            modifier: Modifier?,
            title: String,
            subtitle: String?,
            leadingContent: ComposableLambda?,
            trailingContent: ComposableLambda?,
            onClick: (() -> Unit)?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(715933790)
            // Each group is compared only when the caller's changed bits for that parameter are
            // zero, meaning the caller had no answer of its own; otherwise the caller's bits are
            // kept. Default bits 1, 8, 0x10 and 0x40 stand for modifier, leading content, trailing
            // content and enabled.
            val modifierDefault = defaults and 1
            var dirty: Int
            var usedModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(subtitle)) 256 else 128)
            }
            val leadingDefault = defaults and 8
            var usedLeading = leadingContent
            if (leadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(leadingContent)) 2048 else 1024)
            }
            val trailingDefault = defaults and 0x10
            var usedTrailing = trailingContent
            if (trailingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(trailingContent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x40
            var usedEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 1048576 else 524288)
            }
            // The mask covers seven parameter groups; the body is skipped only when all of them
            // read unchanged and the composer allows skipping.
            if ((dirty and 0x92493) == 599186 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val base = Modifier
                if (modifierDefault != 0) {
                    usedModifier = base
                }
                if (leadingDefault != 0) {
                    usedLeading = null
                }
                if (trailingDefault != 0) {
                    usedTrailing = null
                }
                if (enabledDefault != 0) {
                    usedEnabled = true
                }
                // Every row gets 4 dp of vertical padding added to the modifier it was given, and
                // a null modifier is treated as the bare Modifier.
                val padded = (usedModifier ?: Modifier).padding(vertical = 4.dp)
                // Only an enabled row with a non-null onClick gets a.d applied with onClick,
                // chained before the padding; a disabled row, or one with a null onClick, keeps
                // only the padded modifier and wires no click handler.
                val clickModifier = if (usedEnabled && onClick != null) {
                    androidx.compose.foundation.a.d(base, null, onClick, 7).then(padded)
                } else {
                    padded
                }
                val colors: ListItemColors
                // Enabled and disabled colors are read in replace groups with different keys, so
                // toggling enabled swaps one group for the other instead of reusing slots laid out
                // by the other branch; the single endGroup after the if closes whichever one was
                // opened.
                if (usedEnabled) {
                    impl.startReplaceGroup(817625773)
                    val tonalElevation = ListItemDefaults.tonalElevation
                    colors = listItemColors(impl)
                } else {
                    impl.startReplaceGroup(817626990)
                    val tonalElevation = ListItemDefaults.tonalElevation
                    colors = disabledListItemColors(impl)
                }
                impl.endGroup(false)
                // Title and subtitle become remembered composable lambdas; a null subtitle is
                // still handed to TextLambda, so what an absent subtitle shows is decided there.
                val headline = ComposableLambdas.rememberLambda(2041327036, TextLambda(title, 8), impl)
                val supporting = ComposableLambdas.rememberLambda(817256191, TextLambda(subtitle, 9), impl)
                // Shifting dirty left by 3 supplies listItem with change bits for the leading and
                // trailing content taken from this function's groups; 0xc06 fills the remaining
                // groups without a comparison.
                val shifted = dirty shl 3
                ListItems.listItem(
                    headline, clickModifier, supporting, usedLeading, usedTrailing, colors, 0.0f, 0.0f, impl,
                    (0xe000 and shifted) or 0xc06 or (shifted and 0x70000), 388
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The block captures the resolved leading, trailing and enabled values together
                // with the original changed and defaults masks.
                scope.block = ItemLayoutRestart(usedModifier, title, subtitle, usedLeading, usedTrailing, onClick, usedEnabled, changed, defaults)
            }
        }

        @JvmStatic
        fun logWarning(msg: String) {
            // Warning-level counterpart of logInfo under the same tag.
            Log.w("a", msg)
        }

        @JvmStatic
        fun logWarningWithCause(msg: String, e: Throwable?) {
            // Passes e on to Log.w, which appends its stack trace when e is not null.
            Log.w("a", msg, e)
        }

        @JvmStatic
        fun SettingsTextItem(
            title: String,
            supportingContent: ComposableLambda?,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(878994745)
            var usedEnabled = enabled
            // Only title is compared here; the other groups come from the caller's changed bits
            // and the constant 0xd80.
            if ((((if (impl.changed(title)) 4 else 2) or changed or 0xd80) and 0x493) == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                val base = Modifier
                // enabled is overridden to true before use, so every text row draws with the
                // enabled colors and records true for its restart.
                usedEnabled = true
                val padded = base.padding(vertical = 4.dp)
                impl.startReplaceGroup(-1394590712)
                val tonalElevation = ListItemDefaults.tonalElevation
                val colors = listItemColors(impl)
                impl.endGroup(false)
                // The row has no click handling and no leading or trailing content:
                // supportingContent comes straight from the caller, and the modifier is only the 4
                // dp vertical padding.
                ListItems.listItem(
                    ComposableLambdas.rememberLambda(-986537577, TextLambda(title, 10), impl), padded, supportingContent,
                    null, null, colors, 0.0f, 0.0f, impl, 3078, 436
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = TextItemRestart(title, supportingContent, usedEnabled, changed)
            }
        }

        @JvmStatic
        fun CheckboxItem(
            modifier: Modifier.Companion?,
            title: String,
            subtitle: String?,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-2085998390)
            val dirty0 = changed or 6 or (if (impl.changed(title)) 32 else 16)
            // Bit 4 of defaults drops the subtitle and bit 0x10 forces enabled to true; the
            // modifier is never compared, and the bare Modifier is used whenever the body runs.
            val subtitleDefault = defaults and 4
            var usedSubtitle = subtitle
            val dirty1: Int
            if (subtitleDefault != 0) {
                dirty1 = dirty0 or 0x180
            } else {
                dirty1 = dirty0 or (if (impl.changed(subtitle)) 256 else 128)
            }
            val dirty2 = dirty1 or (if (impl.changedBoolean(checked)) 2048 else 1024)
            val enabledDefault = defaults and 0x10
            val dirty3: Int
            if (enabledDefault != 0) {
                dirty3 = dirty2 or 0x6000
            } else {
                dirty3 = dirty2 or (if (impl.changedBoolean(enabled)) 16384 else 8192)
            }
            val dirty = dirty3 or (if (impl.changedInstance(onCheckedChange)) 131072 else 65536)
            var usedEnabled = enabled
            val usedModifier: Modifier.Companion?
            if ((0x12493 and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                if (subtitleDefault != 0) {
                    usedSubtitle = null
                }
                if (enabledDefault != 0) {
                    usedEnabled = true
                }
                impl.startReplaceGroup(1105282685)
                val empty = ComposerConstants.Empty
                val toggleModifier: Modifier
                // Only an enabled checkbox gets a toggleable modifier with the role; when
                // disabled, the bare Modifier is used and clickAction stays null, so the row has
                // no handler.
                if (usedEnabled) {
                    val role = Role(1)
                    impl.startReplaceGroup(-1633490746)
                    // The toggle lambda is rebuilt when onCheckedChange's group reads changed
                    // (131072) or checked's group does (2048); otherwise the remembered
                    // ToggleLambda, with the checked value it captured, is reused.
                    val invalid = (if ((dirty and 0x70000) == 131072) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                    var remembered = impl.rememberedValue()
                    if (invalid != 0 || remembered === empty) {
                        remembered = ToggleLambda(3, onCheckedChange, checked)
                        impl.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (Boolean) -> Unit
                    impl.endGroup(false)
                    toggleModifier = Modifier.toggleable(checked, role = role, onValueChange = onValueChange)
                } else {
                    toggleModifier = usedModifier
                }
                impl.endGroup(false)
                impl.startReplaceGroup(1105301445)
                val clickAction: (() -> Unit)?
                if (usedEnabled) {
                    impl.startReplaceGroup(-1633490746)
                    // The click action is cached under the same two conditions, giving
                    // SettingsItemLayout a stable () -> Unit that captures the current callback
                    // and checked value.
                    val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                    var remembered = impl.rememberedValue()
                    if (invalid != 0 || remembered === empty) {
                        remembered = ToggleClickLambda(2, onCheckedChange, checked)
                        impl.updateRememberedValue(remembered)
                    }
                    clickAction = remembered as () -> Unit
                    impl.endGroup(false)
                } else {
                    clickAction = null
                }
                impl.endGroup(false)
                // Defaults 8 leaves the leading slot empty, and the trailing content gets checked
                // and the resolved enabled flag. Shifting dirty left by 6 moves enabled's group
                // from bits 13 to 15 into the layout's enabled group at 0x380000.
                SettingsItemLayout(
                    toggleModifier, title, usedSubtitle, null,
                    ComposableLambdas.rememberLambda(-476667204, CheckedContentLambda(0, checked, usedEnabled), impl),
                    clickAction, usedEnabled, impl,
                    (dirty and 0x70) or 0x6000 or (dirty and 0x380) or ((dirty shl 6) and 0x380000), 8
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = CheckboxItemRestart(usedModifier, title, usedSubtitle, checked, usedEnabled, onCheckedChange, changed, defaults)
            }
        }

        @JvmStatic
        fun ClickableItem(
            title: String,
            subtitle: String?,
            selected: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-684335653)
            // With no modifier parameter, title takes the lowest group; bit 2 of defaults drops
            // the subtitle, and every other argument is compared directly.
            val dirty0 = changed or (if (impl.changed(title)) 4 else 2)
            val subtitleDefault = defaults and 2
            val dirty = (if (subtitleDefault != 0) dirty0 or 0x30 else dirty0 or (if (impl.changed(subtitle)) 32 else 16)) or
                (if (impl.changedBoolean(selected)) 256 else 128) or
                (if (impl.changedBoolean(enabled)) 2048 else 1024) or
                (if (impl.changedInstance(onClick)) 16384 else 8192)
            val usedSubtitle: String?
            if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedSubtitle = subtitle
            } else {
                if (subtitleDefault != 0) {
                    usedSubtitle = null
                } else {
                    usedSubtitle = subtitle
                }
                // selected reaches the row only through the trailing IndicatorLambda; onClick and
                // enabled go to the layout unchanged.
                val trailing = ComposableLambdas.rememberLambda(198862249, IndicatorLambda(0, selected), impl)
                val shifted = dirty shl 3
                // A null modifier with defaults 9 (bits 1 and 8) makes SettingsItemLayout use the
                // bare Modifier and no leading content. Shifting by 3 moves title, subtitle and
                // onClick up one group, and shifting by 9 moves enabled up three groups to match
                // the layout's parameter order.
                SettingsItemLayout(
                    null, title, usedSubtitle, null, trailing, onClick, enabled, impl,
                    (shifted and 0x70000) or ((shifted and 0x70) or 0x6000 or (shifted and 0x380)) or ((dirty shl 9) and 0x380000), 9
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ClickableItemRestart(title, usedSubtitle, selected, enabled, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun DropdownItem(
            modifier: Modifier.Companion?,
            title: String,
            value: String,
            enabled: Boolean,
            options: List<String>?,
            onDropdownMenuItemSelected: (String) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-512392970)
            // Only title, value, options and the selection callback are compared; the other groups
            // are filled with fixed constants.
            val dirty = changed or 6 or (if (impl.changed(title)) 32 else 16) or 0x180 or
                (if (impl.changed(value)) 2048 else 1024) or 0x6000 or
                (if (impl.changedInstance(options)) 131072 else 65536) or
                (if (impl.changedInstance(onDropdownMenuItemSelected)) 1048576 else 524288)
            var usedEnabled = enabled
            val usedModifier: Modifier.Companion?
            if ((0x92493 and dirty) == 599186 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                // expanded starts as false and lives in the composer's slots, so it survives
                // recomposition; it is not saved, so it starts as false again when the composition
                // is created anew.
                impl.startReplaceGroup(1849434622)
                var rememberedState = impl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (rememberedState === empty) {
                    rememberedState = Effects.mutableStateOf(false)
                    impl.updateRememberedValue(rememberedState)
                }
                val expanded = rememberedState as MutableState
                impl.endGroup(false)
                // The trailing content receives the current value, the options, the selection
                // callback and the expanded state, so it reads and can change the same state the
                // row click uses.
                val trailing = ComposableLambdas.rememberLambda(
                    -216932120, DropdownContentLambda(value, options, onDropdownMenuItemSelected, expanded, 2), impl
                )
                impl.startReplaceGroup(5004770)
                var rememberedToggle = impl.rememberedValue()
                // The click handler is created once with no inputs and captures the same expanded
                // state that the trailing content receives.
                if (rememberedToggle === empty) {
                    rememberedToggle = StateToggleLambda(16, expanded)
                    impl.updateRememberedValue(rememberedToggle)
                }
                val onClick = rememberedToggle as () -> Unit
                impl.endGroup(false)
                // The row is laid out as enabled whatever enabled holds, with 0x1b6186 filling the
                // subtitle, leading, trailing, onClick and enabled groups; usedEnabled is then set
                // to true so the restart block records true.
                SettingsItemLayout(usedModifier, title, null, null, trailing, onClick, true, impl, (dirty and 0x70) or 0x1b6186, 8)
                usedEnabled = true
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DropdownItemRestart(usedModifier, title, value, usedEnabled, options, onDropdownMenuItemSelected, changed)
            }
        }

        @JvmStatic
        fun IconItem(
            title: String,
            subtitle: String?,
            icon: (Composer, Int) -> Unit,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1080166069)
            val dirty0 = changed or (if (impl.changed(title)) 4 else 2)
            val subtitleDefault = defaults and 2
            var usedSubtitle = subtitle
            val dirty1: Int
            if (subtitleDefault != 0) {
                dirty1 = dirty0 or 0x30
            } else {
                dirty1 = dirty0 or (if (impl.changed(subtitle)) 32 else 16)
            }
            val dirty = (if ((defaults and 8) != 0) dirty1 or 0xc00 else dirty1 or (if (impl.changedBoolean(false)) 2048 else 1024)) or
                (if (impl.changedInstance(onClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                if (subtitleDefault != 0) {
                    usedSubtitle = null
                }
                // Every icon row gets a.d applied with onClick, whatever its state, plus the
                // enabled colors and 4 dp of vertical padding; icon fills the leading slot and no
                // trailing content is shown.
                val base = Modifier
                val padded = base.padding(vertical = 4.dp)
                impl.startReplaceGroup(-1332048865)
                val tonalElevation = ListItemDefaults.tonalElevation
                val colors = listItemColors(impl)
                impl.endGroup(false)
                val clickModifier = androidx.compose.foundation.a.d(base, null, onClick, 7).then(padded)
                // The subtitle goes through TextLambda even when defaulting has made it null.
                ListItems.listItem(
                    ComposableLambdas.rememberLambda(-2101557331, TextLambda(title, 11), impl), clickModifier,
                    ComposableLambdas.rememberLambda(1796438730, TextLambda(usedSubtitle, 12), impl),
                    icon, null, colors, 0.0f, 0.0f, impl, 27654, 420
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = IconItemRestart(title, usedSubtitle, icon, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun FormattedContent(
            modifier: Modifier?,
            onEvent: ((Any?) -> Unit)?,
            listState: LazyListState?,
            contentPadding: PaddingValues?,
            selectable: Boolean,
            clickable: Boolean,
            wrapContent: Boolean,
            colors: ContentColors?,
            paddings: ContentPaddings?,
            dimens: ContentDimens?,
            components: ContentComponents?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-2129075058)
            // Only modifier, listState, contentPadding and wrapContent are compared; the groups
            // for the other arguments are filled with fixed values.
            var dirty0 = (if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty0 = dirty0 or (if (impl.changed(listState)) 256 else 128)
            }
            var dirty = (if ((changed and 0xc00) == 0) dirty0 or (if (impl.changed(contentPadding)) 2048 else 1024) else dirty0) or 0x1b6000
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedBoolean(wrapContent)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or 0x10000000
            }
            var usedSelectable = selectable
            var usedClickable = clickable
            val usedOnEvent: ((Any?) -> Unit)?
            val usedColors: ContentColors?
            val usedPaddings: ContentPaddings?
            val usedDimens: ContentDimens?
            val usedComponents: ContentComponents?
            if ((0x12492493 and dirty) == 306783378 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedOnEvent = onEvent
                usedColors = colors
                usedPaddings = paddings
                usedDimens = dimens
                usedComponents = components
            } else {
                impl.startDefaults()
                val empty = ComposerConstants.Empty
                val dirtyDefaults: Int
                // When bit 1 of changed is set and the composer reports the defaults as still
                // valid, the default section is skipped and the passed values are used as they
                // are.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // Masking with 0x81ffffff clears bits 25 to 30 before dirty is forwarded.
                    dirtyDefaults = dirty and 0x81ffffff.toInt()
                    usedOnEvent = onEvent
                    usedColors = colors
                    usedPaddings = paddings
                    usedDimens = dimens
                    usedComponents = components
                } else {
                    // In this branch the defaults are applied without condition: the passed
                    // onEvent, colors, paddings, dimens, components, selectable and clickable are
                    // all replaced, whatever the caller gave. The default onEvent is a
                    // MappingFunction created once and reused.
                    impl.startReplaceGroup(1849434622)
                    var rememberedCallback = impl.rememberedValue()
                    if (rememberedCallback === empty) {
                        rememberedCallback = MappingFunction(10)
                        impl.updateRememberedValue(rememberedCallback)
                    }
                    usedOnEvent = rememberedCallback as (Any?) -> Unit
                    impl.endGroup(false)
                    impl.startReplaceGroup(1671292750)
                    val local = ColorSchemes.localColorScheme
                    // The colors come from the current Material scheme: background with its
                    // content color, primary with its content color, and primary again as the last
                    // entry.
                    val background = (impl.consume(local) as ColorScheme).background
                    val onBackground = ColorSchemes.contentColorFor(background, impl)
                    val primary = (impl.consume(local) as ColorScheme).primary
                    val onPrimary = ColorSchemes.contentColorFor(primary, impl)
                    val linkColor = (impl.consume(local) as ColorScheme).primary
                    usedColors = ContentColors(background, onBackground, primary, onPrimary, linkColor)
                    impl.endGroup(false)
                    impl.startReplaceGroup(-975375842)
                    // The paddings are 16 on every side for the first entry, zero for the second
                    // and fifth, 8 dp at the start for the third and 8 dp top with 4 dp end for
                    // the fourth; the final argument 2 is passed as is.
                    val blockSpacing = 16f
                    val blockPadding = PaddingValuesImpl(blockSpacing, blockSpacing, blockSpacing, blockSpacing)
                    val noSpacing = 0f
                    val noPadding = PaddingValuesImpl(noSpacing, noSpacing, noSpacing, noSpacing)
                    val listPadding = PaddingValues(start = 8.dp)
                    val itemPadding = PaddingValues(top = 8.dp, end = 4.dp)
                    val noSpacing2 = 0f
                    val noPadding2 = PaddingValuesImpl(noSpacing2, noSpacing2, noSpacing2, noSpacing2)
                    usedPaddings = ContentPaddings(blockPadding, noPadding, listPadding, itemPadding, noPadding2, 2)
                    impl.endGroup(false)
                    dirtyDefaults = dirty and 0x81ffffff.toInt()
                    usedDimens = ContentDimens(0f)
                    usedComponents = ContentComponents()
                    usedSelectable = true
                    usedClickable = true
                }
                impl.endDefaults()
                val context = impl.consume(LocalContext) as Context
                impl.startReplaceGroup(-1633490746)
                val callbackChanged = (dirtyDefaults and 0x70) == 32
                // The producer is rebuilt when the Context instance differs or when onEvent's
                // group reads changed (32), and is reused otherwise.
                val invalid = impl.changedInstance(context) or callbackChanged
                var rememberedProducer = impl.rememberedValue()
                if (invalid || rememberedProducer === empty) {
                    rememberedProducer = ContentProducer(usedOnEvent, context, null)
                    impl.updateRememberedValue(rememberedProducer)
                }
                val producer = rememberedProducer as Function2<*, *, *>
                impl.endGroup(false)
                // produceState is given null as its first value, so the result is cast to a
                // nullable ParsedContent; the colors also reach the renderer as a remembered
                // lambda built from ColorsContentLambda.
                ContentRenderer.render(
                    Effects.produceState(impl, null, producer).getValue() as ParsedContent?, modifier, listState, contentPadding,
                    usedSelectable, usedClickable, wrapContent, usedColors, usedPaddings, usedDimens, usedComponents,
                    ComposableLambdas.rememberLambda(512515735, ColorsContentLambda(1, usedColors), impl), null, impl,
                    ((dirtyDefaults shl 3) and 0x70) or (dirtyDefaults and 0x380) or (dirtyDefaults and 0x1c00) or
                        (0xe000 and dirtyDefaults) or (0x70000 and dirtyDefaults) or (0x380000 and dirtyDefaults) or
                        (dirtyDefaults and 0x1c00000),
                    1797504
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = FormattedContentRestart(
                    modifier, usedOnEvent, listState, contentPadding, usedSelectable, usedClickable, wrapContent,
                    usedColors, usedPaddings, usedDimens, usedComponents, changed
                )
            }
        }

        @JvmStatic
        fun LockableCheckboxItem(
            modifier: Modifier.Companion?,
            title: String,
            subtitle: String?,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(776726880)
            // Unlike CheckboxItem, enabled has no default here, and checked, enabled and
            // onCheckedChange are compared only when the caller's bits for them are zero.
            val dirty0 = changed or 6 or (if (impl.changed(title)) 32 else 16)
            val subtitleDefault = defaults and 4
            var usedSubtitle = subtitle
            var dirty: Int
            if (subtitleDefault != 0) {
                dirty = dirty0 or 0x180
            } else {
                dirty = dirty0 or (if (impl.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(checked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onCheckedChange)) 131072 else 65536)
            }
            val usedModifier: Modifier.Companion?
            if ((0x12493 and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                if (subtitleDefault != 0) {
                    usedSubtitle = null
                }
                impl.startReplaceGroup(-889769389)
                val empty = ComposerConstants.Empty
                val toggleModifier: Modifier
                // A disabled row gets no toggleable modifier and no click action, only the lock
                // marker.
                if (enabled) {
                    val role = Role(1)
                    impl.startReplaceGroup(-1633490746)
                    val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                    var remembered = impl.rememberedValue()
                    if (invalid != 0 || remembered === empty) {
                        remembered = ToggleLambda(2, onCheckedChange, checked)
                        impl.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (Boolean) -> Unit
                    impl.endGroup(false)
                    toggleModifier = Modifier.toggleable(checked, role = role, onValueChange = onValueChange)
                } else {
                    toggleModifier = usedModifier
                }
                impl.endGroup(false)
                // Locked items show a leading marker
                val leading = if (!enabled) ItemContents.lockedLeading else null
                impl.startReplaceGroup(-889737925)
                val clickAction: (() -> Unit)?
                if (enabled) {
                    impl.startReplaceGroup(-1633490746)
                    val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                    var remembered = impl.rememberedValue()
                    if (invalid != 0 || remembered === empty) {
                        remembered = ToggleClickLambda(1, onCheckedChange, checked)
                        impl.updateRememberedValue(remembered)
                    }
                    clickAction = remembered as () -> Unit
                    impl.endGroup(false)
                } else {
                    clickAction = null
                }
                impl.endGroup(false)
                // Defaults 0 lets the lock marker reach the leading slot, and the trailing content
                // receives the raw enabled flag; shifting dirty left by 6 moves enabled's group
                // into the layout's enabled group.
                SettingsItemLayout(
                    toggleModifier, title, usedSubtitle, leading,
                    ComposableLambdas.rememberLambda(-1895588398, CheckedContentLambda(1, checked, enabled), impl),
                    clickAction, enabled, impl,
                    ((dirty shl 6) and 0x380000) or ((dirty and 0x70) or 0x6000 or (dirty and 0x380)), 0
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = LockableCheckboxItemRestart(usedModifier, title, usedSubtitle, checked, enabled, onCheckedChange, changed, defaults)
            }
        }

        @JvmStatic
        fun OffsetAnimationEffect(
            visible: Boolean,
            enabled: Boolean,
            offset: Float,
            yOffset: Animatable<Float, AnimationVector1D>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(311975259)
            val dirty = changed or (if (impl.changedBoolean(visible)) 4 else 2) or
                (if (impl.changedBoolean(enabled)) 32 else 16) or
                (if (impl.changedFloat(offset)) 256 else 128) or
                (if (impl.changedInstance(yOffset)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && impl.isSkipping()) {
                impl.skipToGroupEnd()
            } else {
                // The coroutine scope is remembered directly in this restart group, without a
                // replace group; it is created once with an empty context and reused on every
                // later composition.
                var rememberedScope = impl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (rememberedScope === empty) {
                    rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                impl.startReplaceGroup(1849434622)
                // A state starting at null is remembered once and handed to each effect block, so
                // successive blocks share it.
                var rememberedState = impl.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = Effects.mutableStateOf(null)
                    impl.updateRememberedValue(rememberedState)
                }
                val state = rememberedState as MutableState
                impl.endGroup(false)
                val configuration = impl.consume(LocalConfiguration) as Configuration
                // The effect key is visible && enabled, so it changes only when both become true
                // or when one of them turns false.
                val key: Boolean = visible && enabled
                impl.startReplaceGroup(-1224400529)
                // The block is rebuilt when visible, enabled, offset or yOffset read changed, or
                // when the scope or Configuration instance differs; a rebuilt block does not
                // change the key passed to launchedEffect.
                val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or impl.changedInstance(coroutineScope) or
                    impl.changedInstance(configuration) or ((dirty and 0x380) == 256)
                val invalid = ((dirty and 0x1c00) == 2048 || impl.changedInstance(yOffset)) or inputsChanged
                var rememberedBlock = impl.rememberedValue()
                if (invalid || rememberedBlock === empty) {
                    val block = OffsetEffectBlock(visible, enabled, coroutineScope, yOffset, configuration, offset, state, null)
                    impl.updateRememberedValue(block)
                    rememberedBlock = block
                }
                val effect = rememberedBlock as Function2<*, *, *>
                impl.endGroup(false)
                Effects.launchedEffect(impl, key, effect)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = OffsetEffectRestart(visible, enabled, offset, yOffset, changed)
            }
        }

        @JvmStatic
        fun SliderItem(
            modifier: Modifier?,
            title: String?,
            value: Int,
            leadingContent: ComposableLambda?,
            minValue: Int,
            maxValue: Int,
            steps: Int,
            onValueChange: (Int) -> Unit,
            onValueChangeFinished: (() -> Unit)?,
            showValue: Boolean,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-55442142)
            // Default bits: 1 modifier, 2 title, 8 leading content, 0x40 steps, 0x100
            // onValueChangeFinished, 0x200 showValue and 0x400 enabled.
            val modifierDefault = defaults and 1
            var usedModifier = modifier
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            }
            val titleDefault = defaults and 2
            var usedTitle = title
            if (titleDefault != 0) {
                dirty = dirty or 0x30
            } else {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            dirty = dirty or (if (impl.changedInt(value)) 256 else 128)
            val leadingDefault = defaults and 8
            var usedLeading = leadingContent
            if (leadingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(leadingContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInt(minValue)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInt(maxValue)) 131072 else 65536)
            }
            val stepsBits: Int
            if ((defaults and 0x40) == 0 && impl.changedInt(steps)) {
                stepsBits = 1048576
            } else {
                stepsBits = 524288
            }
            dirty = dirty or stepsBits or (if (impl.changedInstance(onValueChange)) 8388608 else 4194304)
            val finishedDefault = 0x100 and defaults
            if (finishedDefault != 0) {
                dirty = dirty or 0x6000000
            } else {
                dirty = dirty or (if (impl.changedInstance(onValueChangeFinished)) 67108864 else 33554432)
            }
            val showValueDefault = defaults and 0x200
            var usedShowValue = showValue
            if (showValueDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(showValue)) 536870912 else 268435456)
            }
            val enabledDefault = 0x400 and defaults
            var usedEnabled = enabled
            // enabled's group does not fit in dirty, so it is kept in dirty1; skipping needs both
            // dirty and dirty1 to read unchanged.
            val dirty1 = if (enabledDefault != 0) 6 else if (impl.changedBoolean(enabled)) 4 else 2
            var usedSteps = steps
            val usedFinished: (() -> Unit)?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedFinished = onValueChangeFinished
            } else {
                impl.startDefaults()
                // With defaults still valid from an earlier pass, the passed arguments are used as
                // they are, including steps and onValueChangeFinished; only the steps group bits
                // are cleared.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    usedFinished = onValueChangeFinished
                } else {
                    if (modifierDefault != 0) {
                        usedModifier = Modifier
                    }
                    if (titleDefault != 0) {
                        usedTitle = null
                    }
                    if (leadingDefault != 0) {
                        usedLeading = null
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                        // The default steps value is maxValue - minValue - 1: for 0 to 10 that is
                        // 9, one for each integer strictly between the ends, and equal ends give
                        // -1.
                        usedSteps = maxValue - minValue - 1
                    }
                    if (finishedDefault != 0) {
                        impl.startReplaceGroup(1849434622)
                        var remembered = impl.rememberedValue()
                        // When bit 0x100 is set, the finish callback is a DefaultLambda created
                        // once and reused instead of the passed value.
                        if (remembered === ComposerConstants.Empty) {
                            remembered = app.ui.common.DefaultLambda(18)
                            impl.updateRememberedValue(remembered)
                        }
                        usedFinished = remembered as () -> Unit
                        impl.endGroup(false)
                    } else {
                        usedFinished = onValueChangeFinished
                    }
                    // showValue defaults to false and enabled to true.
                    usedShowValue = if (showValueDefault != 0) false else usedShowValue
                    if (enabledDefault != 0) {
                        usedEnabled = true
                    }
                }
                impl.endDefaults()
                val colors: ListItemColors
                if (usedEnabled) {
                    impl.startReplaceGroup(-1740276431)
                    val tonalElevation = ListItemDefaults.tonalElevation
                    colors = listItemColors(impl)
                } else {
                    impl.startReplaceGroup(-1740275214)
                    val tonalElevation = ListItemDefaults.tonalElevation
                    colors = disabledListItemColors(impl)
                }
                impl.endGroup(false)
                // The title fills the headline slot and the slider fills the supporting slot, with
                // value, range, steps, callbacks and showValue captured in SliderContentLambda; no
                // trailing content is shown, and the modifier gets no 4 dp padding.
                val headline = ComposableLambdas.rememberLambda(849672708, TextLambda(usedTitle, 13), impl)
                val slider = ComposableLambdas.rememberLambda(
                    -1669763231,
                    SliderContentLambda(value, minValue, maxValue, onValueChange, usedEnabled, usedSteps, usedFinished, usedShowValue),
                    impl
                )
                val shifted = dirty shl 3
                ListItems.listItem(
                    headline, usedModifier, slider, usedLeading, null, colors, 0.0f, 0.0f, impl,
                    (shifted and 0x70) or 0xc06 or (shifted and 0xe000), 420
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The block passes the resolved steps, finish callback, showValue and enabled
                // along with the original defaults mask.
                scope.block = SliderItemRestart(
                    usedModifier, usedTitle, value, usedLeading, minValue, maxValue, usedSteps, onValueChange,
                    usedFinished, usedShowValue, usedEnabled, changed, defaults
                )
            }
        }

        @JvmStatic
        fun SwitchItem(
            modifier: Modifier.Companion?,
            title: String,
            checked: Boolean,
            enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1615384313)
            // There is no defaults mask: the modifier and third groups are fixed constants, and
            // the rest are compared directly.
            val dirty = changed or 6 or (if (impl.changed(title)) 32 else 16) or 0x180 or
                (if (impl.changedBoolean(checked)) 2048 else 1024) or
                (if (impl.changedBoolean(enabled)) 16384 else 8192) or
                (if (impl.changedInstance(onCheckedChange)) 131072 else 65536)
            val usedModifier: Modifier.Companion?
            if ((0x12493 and dirty) == 74898 && impl.isSkipping()) {
                impl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                // The whole row is toggleable with Role(2) whatever enabled holds; enabled reaches
                // only the trailing content and SettingsItemLayout.
                val role = Role(2)
                impl.startReplaceGroup(-1633490746)
                // Both remembered lambdas below are rebuilt under the same two conditions,
                // computed from these values: onCheckedChange changed or checked changed.
                val callbackBits = 0x70000 and dirty
                val checkedBits = dirty and 0x1c00
                val invalid = (if (callbackBits == 131072) 1 else 0) or (if (checkedBits == 2048) 1 else 0)
                var remembered = impl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (invalid != 0 || remembered === empty) {
                    remembered = ToggleLambda(1, onCheckedChange, checked)
                    impl.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as (Boolean) -> Unit
                impl.endGroup(false)
                val toggleModifier = Modifier.toggleable(checked, role = role, onValueChange = onValueChange)
                val trailing = ComposableLambdas.rememberLambda(674043243, CheckedContentLambda(2, checked, enabled), impl)
                impl.startReplaceGroup(-1633490746)
                val invalidClick = (if (callbackBits == 131072) 1 else 0) or (if (checkedBits == 2048) 1 else 0)
                var rememberedClick = impl.rememberedValue()
                if (invalidClick != 0 || rememberedClick === empty) {
                    rememberedClick = ToggleClickLambda(0, onCheckedChange, checked)
                    impl.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                impl.endGroup(false)
                // No subtitle or leading content is passed; 0x6180 fills those groups, and
                // shifting dirty left by 6 moves enabled into the layout's enabled group.
                SettingsItemLayout(
                    toggleModifier, title, null, null, trailing, onClick, enabled, impl,
                    (dirty and 0x70) or 0x6180 or ((dirty shl 6) and 0x380000), 8
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = SwitchItemRestart(usedModifier, title, checked, enabled, onCheckedChange, changed)
            }
        }

        // Returns a copy with a key and value inserted at the given index
        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Two slots are added and everything from index onward moves right by two: [k0, v0,
            // k1, v1] with index 2 becomes [k0, v0, key, value, k1, v1]. index may range from 0 to
            // array.size, and pairs stay aligned only for an even index.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        // Returns a copy without the key and value at the given index
        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Elements after the pair move left by two: removing at 2 from [k0, v0, k1, v1, k2,
            // v2] gives [k0, v0, k2, v2]. index must leave a full pair, from 0 to array.size - 2.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun requireSpecifiedUnit(packed: Long) {
            val types = TextUnitTypes.types
            // Only bits 32 to 39 are tested, the part packTextUnit fills from unitType: a value
            // from intToSp has bit 32 set and passes, while one packed with unit type 0 throws
            // through UnitErrors.
            if ((packed and 0xff00000000L) == 0L) {
                UnitErrors.throwIllegalArgument("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun createEmojiConfig(context: Context): FontEmojiConfig? {
            // API level 28 and later use SignatureHelper28, and earlier levels use
            // SignatureHelper.
            val helper: SignatureHelper = if (Build.VERSION.SDK_INT >= 28) SignatureHelper28() else SignatureHelper()
            val packageManager = context.packageManager
            // Throws NullPointerException with this message when the context has no package
            // manager.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Only a provider from a system app is accepted
            var info: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val applicationInfo = providerInfo.applicationInfo
                // Bit 1 of flags is ApplicationInfo.FLAG_SYSTEM; the loop stops at the first
                // match, so with several system providers the order from
                // queryIntentContentProviders decides which one is used.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    info = providerInfo
                    break
                }
            }
            val request: FontRequest?
            if (info != null) {
                request = try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // Each signing signature of the provider's package goes into one certificate
                    // set. A package that cannot be found raises NameNotFoundException, which is
                    // logged with Log.wtf and leaves the request null.
                    val signatures = helper.getSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList<List<ByteArray>>(certificates)
                    FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // Null comes back when no system provider exists or its signatures could not be read;
            // otherwise the config loads font metadata through the FontRequest.
            return if (request != null) FontEmojiConfig(FontMetadataLoader(context, request)) else null
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                // Needs a no-argument constructor: a missing one, an abstract class or an
                // inaccessible constructor is rethrown as RuntimeException naming the class, and a
                // class that is not a ViewModel fails the cast with ClassCastException.
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun disabledListItemColors(composer: Composer): ListItemColors {
            val tonalElevation = ListItemDefaults.tonalElevation
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-787690998)
            // The first colors call only supplies its trailing icon color, which then fills the
            // second, third and fourth color arguments of the real call, so disabled rows share
            // one muted color.
            val mutedColor = ListItemDefaults.colors(0L, 0L, 0L, 0L, impl, 511).trailingIconColor
            val colors = ListItemDefaults.colors(0L, mutedColor, mutedColor, mutedColor, impl, 461)
            impl.endGroup(false)
            return colors
        }

        @JvmStatic
        fun logError(msg: String, e: Throwable?) {
            Log.e("a", msg, e)
        }

        @JvmStatic
        fun listItemColors(composer: Composer): ListItemColors {
            val tonalElevation = ListItemDefaults.tonalElevation
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(753825023)
            // The supporting color is the default headline color at 75% alpha; it fills the third
            // and fourth color arguments while the first two keep their defaults.
            val supportingColor = ColorValue.copyWithAlpha(0.75f, ListItemDefaults.colors(0L, 0L, 0L, 0L, impl, 511).headlineColor)
            val colors = ListItemDefaults.colors(0L, 0L, supportingColor, supportingColor, impl, 463)
            impl.endGroup(false)
            return colors
        }
    }

    /**
     * Subclasses return the nearest boundary before or after offset; the strict methods below
     * treat -1 as no boundary.
     */
    abstract fun findPreceding(offset: Int): Int

    abstract fun findFollowing(offset: Int): Int

    /**
     * The non-strict boundary methods delegate straight to the abstract finders.
     */
    override fun followingBoundary(offset: Int): Int = findFollowing(offset)

    override fun precedingBoundary(offset: Int): Int = findPreceding(offset)

    override fun precedingBoundaryStrict(offset: Int): Int {
        // A preceding boundary counts only if another boundary lies before it. With boundaries at
        // 0, 5 and 10, offset 7 gives 5, since 0 comes before it, while offset 3 finds 0, which
        // has nothing before it, so -1.
        val boundary = findPreceding(offset)
        if (boundary == -1) {
            return -1
        }
        if (findPreceding(boundary) == -1) {
            return -1
        }
        return boundary
    }

    override fun followingBoundaryStrict(offset: Int): Int {
        // Mirror of precedingBoundaryStrict: with boundaries at 0, 5 and 10, offset 3 gives 5
        // because 10 follows it, and offset 7 finds 10, which has nothing after it, so -1. Each
        // call may run findFollowing twice.
        val boundary = findFollowing(offset)
        if (boundary == -1) {
            return -1
        }
        if (findFollowing(boundary) == -1) {
            return -1
        }
        return boundary
    }

    @Throws(y_2::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(text: String, out: ByteArray, offset: Int, length: Int): Int
}
