/*
 * Holds several composable bodies in one Function3 type: kind picks in invoke which body runs, and
 * captured is the single value that body closes over (a LazyListState, LibraryColors, a Library, a
 * DatePickerState, a RegionViewModel, a Boolean callback or UsageStats). Each call receives a
 * body-specific first argument, the Composer and an integer of change flags. Several bodies merge
 * their own change check into those flags, and most return early through skipToGroupEnd when the
 * composer is skipping. Kind 1 turns a library's license HTML into an AnnotatedString and caches
 * it in a remembered slot, kind 5 caches a click action the same way, and the default branch
 * builds a statistics card node by node. Every start call on the composer is paired with a later
 * end call, so the order of those calls must be kept.
 */
package screens

import android.graphics.Typeface
import kotlin.time.toDuration
import android.text.Html
import android.text.Layout
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration

import androidx.compose.ui.unit.dp
import com.apps.adrcotfas.goodtime.R
import com.mikepenz.aboutlibraries.entity.Library

import format.DurationFormat


import graphics.Graphics

import handlers.CallbackLambda
import handlers.TextMapper

import helpers.CompositionHelpers

import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers

import librariesui.LibraryColors
import librariesui.LibraryPadding

import material.ColorScheme
import material.ColorSchemes
import material.DatePickers
import material.IconButtons
import material.Text
import material.Theme

import node.NodeProperties

import regions.Region
import regions.RegionItems
import regions.RegionViewModel

import resources.StringResources

import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.NodeUpdater

import style.TextIndent

import text.AnnotatedStringBuilder
import text.AnnotationRange
import text.AnnotationSpan
import text.BulletDefaults
import text.HtmlSupport
import text.LeveledBulletSpan
import text.ParagraphStyle
import text.SpanStyle
import text.StringAnnotation
import text.TextStyle

import kotlin.time.DurationUnit

import tracking.TrackingIcons
import tracking.UsageStats

import uicore.Alignments
import uicore.ComposedModifiers
import uicore.EmptyModifier

import unit.TextUnits

import util.ComposeUtils

/**
 * Composable lambda bodies; [kind] selects the body and [captured] holds the value it closes over.
 */
class ScreenContentLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Creates the kind 2 body, whose captured value is the given library.
     */
    constructor(library: Library, scrollBehavior: TopAppBarScrollBehavior, colors: LibraryColors, padding: LibraryPadding) :
        this(2, library)

    /**
     * Dispatches on kind. p1 is the body's own argument, p2 must be the Composer and p3 a Number
     * holding change flags. Each body casts captured to the type it expects, so a kind paired with
     * the wrong captured value fails with a ClassCastException. empty is the composer's sentinel
     * for a slot with nothing remembered yet, and notChanged is the flag value ORed in when a
     * change check reports no change. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposerDefaults.empty
        val modifierRoot = EmptyModifier.INSTANCE
        val notChanged = 2
        when (kind) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // When flags masked with 6 are zero, no change state was given for padding, so the
                // body asks the composer and ORs in 4 if padding changed or 2 if not; flags 0
                // becomes 4 or 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(padding)) 4 else notChanged)
                }
                // Skipping is only considered when flags masked with 0x13 equal 18. For example,
                // flags 0x10 with 2 ORed in give 0x12, which is 18. If the composer is also
                // skipping, the whole body is skipped and the earlier output stays in place.
                if ((flags and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillModifier = modifierRoot.fillMaxSize(1.0f)
                val colorSchemeLocal = ColorSchemes.localColorScheme
                // fillModifier, the current scheme's background color and RectangleShape are
                // passed to a.a, and its result becomes the list modifier. The last argument moves
                // the bits of flags under 0xe up nine places into 0x1c00 and adds 0xc00000. Flags
                // 4 gives 0x800, and with 0xc00000 added the result is 0xc00800.
                ComposeUtils.scrollingList(
                    androidx.compose.foundation.a.a(
                        fillModifier,
                        ((composer as ComposerImpl).consume(colorSchemeLocal) as ColorScheme).background,
                        RectangleShape
                    ),
                    null, captured as LazyListState,
                    padding, false, false, false, null, null, null, null, composer,
                    ((flags shl 9) and 0x1c00) or 0xc00000
                )
                return Unit
            }
            1 -> {
                val library = p1 as Library
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                // The replace group lets the composer find the same slot on each recomposition.
                // The license text is rebuilt only when changed reports a different library or the
                // slot still holds the empty sentinel, so ordinary recompositions reuse the stored
                // AnnotatedString, or the stored null.
                impl.startReplaceGroup(5004770)
                val libraryChanged = impl.changed(library)
                var remembered = impl.rememberedValue()
                if (libraryChanged || remembered === empty) {
                    val mapper = TextMapper(11)
                    // Each license is turned into a string by TextMapper(11), and the results are
                    // joined with four line-break tags between them. Licenses A and B give A, four
                    // br tags, then B. An empty license list yields an empty string, which becomes
                    // null so that no Text is shown.
                    var html: String? = library.licenses.joinToString("<br /><br /><br /><br />", transform = mapper)
                    if (html!!.length <= 0) {
                        html = null
                    }
                    if (html != null) {
                        // Converts the HTML text and its spans into an annotated string
                        val spanned = Html.fromHtml("<ContentHandlerReplacementTag />" + html, 63, null,
                                HtmlSupport.tagHandler)
                        // The marker tag is prepended to the HTML, and the whole is parsed with
                        // HtmlSupport.tagHandler as the tag handler. The builder is sized to the
                        // parsed length and first receives the bare text; spans are then copied
                        // one by one.
                        val builder = AnnotatedStringBuilder(spanned.length)
                        val spannedText: Any = spanned
                        val builderText = builder.text
                        // The parsed text is appended as an AnnotatedString when it is one,
                        // otherwise as its characters. Either way the builder's offsets match
                        // those of spanned, so the span ranges below stay valid.
                        if (spannedText is AnnotatedString) {
                            builder.append(spannedText)
                        } else {
                            builderText.append(spanned)
                        }
                        // Every span of any class over the whole text is visited. The packed value
                        // from textRange holds the start in its upper 32 bits and the end in its
                        // lower 32, so (3 shl 32) or 10 yields start 3 and end 10.
                        for (span in spanned.getSpans(0, builderText.length, Any::class.java)) {
                            val range = HtmlSupport.textRange(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                            val start = (range shr 32).toInt()
                            val end = (range and 0xffffffffL).toInt()
                            // AbsoluteSizeSpan is dropped, and any span type not matched below
                            // adds nothing. Paragraph data, bullets, string annotations and links
                            // go straight into the annotation list, while character styles go
                            // through addStyle.
                            if (span !is AbsoluteSizeSpan) {
                                val annotations = builder.annotations
                                if (span is AlignmentSpan) {
                                    val alignment = span.alignment
                                    // Maps the span alignment to a paragraph text-align code
                                    val textAlign = when (alignment) {
                                        Layout.Alignment.ALIGN_NORMAL -> 5
                                        Layout.Alignment.ALIGN_CENTER -> 3
                                        Layout.Alignment.ALIGN_OPPOSITE -> 6
                                        else -> Int.MIN_VALUE
                                    }
                                    // The paragraph style is stored as a raw annotation over the
                                    // span range rather than through addStyle. Int.MIN_VALUE
                                    // stands for any alignment other than the three listed.
                                    val paragraphStyle = ParagraphStyle(textAlign, null, 510)
                                    annotations.add(AnnotationRange(paragraphStyle, start, end, 8))
                                } else if (span is AnnotationSpan) {
                                    val key = span.key
                                    // The span key becomes the annotation tag and its value the
                                    // string annotation, so a lookup by that key finds it over
                                    // exactly the span range.
                                    annotations.add(AnnotationRange(StringAnnotation(span.value), start, end, key))
                                } else if (span is BackgroundColorSpan) {
                                    // Background and foreground colors are converted from the
                                    // span's ARGB int with Graphics.colorFromArgb before they go
                                    // into a SpanStyle.
                                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                            Graphics.colorFromArgb(span.backgroundColor), null, null,
                                            63487), start, end)
                                } else if (span is LeveledBulletSpan) {
                                    // The indent is the base bullet indentation times the span's
                                    // level, repacked with the bits of indentation kept by
                                    // 0xff00000000L. A base value of 10 at level 2 gives 20, used
                                    // for both the first line and the following lines. The bullet
                                    // object is then added as a separate annotation over the same
                                    // range.
                                    val indentation = BulletDefaults.indentation
                                    val level = span.level
                                    ComposeUtils.checkArithmetic(indentation)
                                    val indent = ComposeUtils.packTextUnit(TextUnits.valueOf(indentation) * level,
                                            indentation and 0xff00000000L)
                                    val paragraphStyle = ParagraphStyle(0, TextIndent(indent, indent), 503)
                                    annotations.add(AnnotationRange(paragraphStyle, start, end, 8))
                                    annotations.add(AnnotationRange(span.bullet, start, end, 8))
                                } else if (span is ForegroundColorSpan) {
                                    builder.addStyle(SpanStyle(Graphics.colorFromArgb(span.foregroundColor), 0L, null,
                                            null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                                            start, end)
                                } else if (span is RelativeSizeSpan) {
                                    // The span's sizeChange factor, for example 1.5, is packed
                                    // through packTextUnit into the font-size slot of the style.
                                    builder.addStyle(SpanStyle(0L, ComposeUtils.packTextUnit(span.sizeChange, 8589934592L),
                                            null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                            65533), start, end)
                                } else if (span is StrikethroughSpan) {
                                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                            TextDecoration.LineThrough, null, 61439), start, end)
                                } else if (span is StyleSpan) {
                                    // Style values follow android.graphics.Typeface, where 1 is
                                    // BOLD, 2 ITALIC and 3 BOLD_ITALIC. Each maps to the matching
                                    // weight and style, while 0 or any other value leaves
                                    // spanStyle null so no style is added.
                                    val style = span.style
                                    val spanStyle: SpanStyle?
                                    if (style != 1) {
                                        if (style != 2) {
                                            if (style != 3) {
                                                spanStyle = null
                                            } else {
                                                spanStyle = SpanStyle(0L, 0L, FontWeight.Bold, FontStyle.Italic, null, null,
                                                        null, 0L, null, null, null, 0L, null, null, 65523)
                                            }
                                        } else {
                                            spanStyle = SpanStyle(0L, 0L, null, FontStyle.Italic, null, null, null, 0L, null,
                                                    null, null, 0L, null, null, 65527)
                                        }
                                    } else {
                                        spanStyle = SpanStyle(0L, 0L, FontWeight.Bold, null, null, null, null, 0L, null,
                                                null, null, 0L, null, null, 65531)
                                    }
                                    if (spanStyle != null) {
                                        builder.addStyle(spanStyle, start, end)
                                    }
                                } else if (span is SubscriptSpan) {
                                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, BaselineShift.Subscript,
                                            null, null, 0L, null, null, 65279), start, end)
                                } else if (span is SuperscriptSpan) {
                                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, BaselineShift.Superscript,
                                            null, null, 0L, null, null, 65279), start, end)
                                } else if (span is TypefaceSpan) {
                                    // The four generic family names map to Compose's built-in
                                    // families; any other non-empty name is looked up through
                                    // Typeface.create.
                                    val family = span.family
                                    val fontFamily: FontFamily?
                                    if (family == "cursive") {
                                        fontFamily = FontFamily.Cursive
                                    } else if (family == "monospace") {
                                        fontFamily = FontFamily.Monospace
                                    } else if (family == "sans-serif") {
                                        fontFamily = FontFamily.SansSerif
                                    } else if (family == "serif") {
                                        fontFamily = FontFamily.Serif
                                    } else {
                                        val customFamily = span.family
                                        if (customFamily != null && customFamily.length != 0) {
                                            // Style 0 is Typeface.NORMAL. Typeface.create returns
                                            // a fallback rather than failing for an unknown name,
                                            // which is why the result is compared with the default
                                            // typefaces below.
                                            var typeface: Typeface? = Typeface.create(customFamily, 0)
                                            val defaultTypeface = Typeface.DEFAULT
                                            // The default typeface means the family was not found
                                            if (typeface == defaultTypeface
                                                    || typeface == Typeface.create(defaultTypeface, 0)) {
                                                typeface = null
                                            }
                                            // A found typeface is wrapped into a single-typeface
                                            // FontFamily. Otherwise, and for a null or empty name,
                                            // fontFamily stays null.
                                            if (typeface != null) {
                                                val platformTypeface = androidx.compose.ui.text.font.Typeface(typeface)
                                                fontFamily = FontFamily(platformTypeface)
                                            } else {
                                                fontFamily = null
                                            }
                                        } else {
                                            fontFamily = null
                                        }
                                    }
                                    // The style is added even when fontFamily is null.
                                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null,
                                            null, 0L, null, null, 65503), start, end)
                                } else if (span is UnderlineSpan) {
                                    builder.addStyle(SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                            TextDecoration.Underline, null, 61439), start, end)
                                } else if (span is URLSpan) {
                                    // URLSpans without a url are skipped; the others become a
                                    // LinkAnnotation.Url over the span range with null passed as
                                    // its second argument.
                                    val url = span.url
                                    if (url != null) {
                                        val link = LinkAnnotation.Url(url, null)
                                        annotations.add(AnnotationRange(link, start, end, 8))
                                    }
                                }
                            }
                        }
                        // Either the built AnnotatedString or null is stored in the slot, so an
                        // empty license list is cached as null and is not rebuilt until the
                        // library changes.
                        remembered = builder.toAnnotatedString()
                    } else {
                        remembered = null
                    }
                    impl.updateRememberedValue(remembered)
                }
                val content = remembered as AnnotatedString?
                impl.end(false)
                // The replace group is closed before any UI is emitted. Text appears only when
                // there is license content, colored with the textColor of the captured
                // LibraryColors.
                if (content != null) {
                    Text(content, null, (captured as LibraryColors).textColor, 0L, 0L, 0L, 0, false, 0, 0,
                            null, null, null, impl, 0, 262138)
                }
                return Unit
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.layout.a
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips when flags masked with 0x11 equal 16 and the composer is skipping. This
                // body has no change check of its own for the scope argument.
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val name = (captured as Library).name
                return Unit
            }
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Same skip rule as kind 2; the scope argument is not checked for changes.
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The captured DatePickerState is passed to DatePickers.datePicker, so the picker
                // reads from and writes to that same state object.
                DatePickers.datePicker(captured as DatePickerState, null, null, null, null, false, null, composer, 0)
                return Unit
            }
            4 -> {
                val region = p1 as Region
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // The region is compared by its ordinal through changedInt rather than as an
                // object, so a different enum constant always counts as a change.
                if ((flags and 6) == 0) {
                    val ordinal = region.ordinal
                    flags = flags or (if ((composer as ComposerImpl).changedInt(ordinal)) 4 else notChanged)
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val viewModel = captured as RegionViewModel
                // The first argument is true when region is absent from hiddenRegions, and the
                // second only when region is the very instance held in selectedRegion. The change
                // flags move left by six and are masked with 0x380, so flags 4 gives 0x100.
                RegionItems.regionItem(!(viewModel.hiddenRegions.value as List<*>).contains(region),
                        region === viewModel.selectedRegion.value, region, composer,
                        (flags shl 6) and 0x380)
                return Unit
            }
            5 -> {
                val checked = p1 as Boolean
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The change check for checked is merged inline without keeping the result. 4 or 2
                // is added only when flags masked with 6 were zero, and the skip test then uses
                // that value.
                if (((if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changedBoolean(checked)) 4 else notChanged) else flags) and 0x13)
                        == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val callback = captured as (Boolean) -> Unit
                // The checked and unchecked branches open replace groups with different keys.
                // Switching state therefore replaces the button instead of reusing the other
                // branch's slots.
                if (checked) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-2065628548)
                    impl.startReplaceGroup(5004770)
                    val callbackChanged = impl.changed(callback)
                    var action = impl.rememberedValue()
                    // The click action wraps the callback in CallbackLambda with code 3 and is
                    // rebuilt only when callback changes or nothing is remembered yet. The inner
                    // group ends right after caching, and the outer one ends after the button.
                    if (callbackChanged || action === empty) {
                        action = CallbackLambda(callback, 3)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    impl.end(false)
                    IconButtons.iconButton(onClick, null, false, null, null, TrackingIcons.checkedIcon, impl, 1572864)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-2065150838)
                    impl.startReplaceGroup(5004770)
                    val callbackChanged = impl.changed(callback)
                    var action = impl.rememberedValue()
                    if (callbackChanged || action === empty) {
                        // Same caching as the checked branch, but with code 4; the action feeds a
                        // tonal button showing the unchecked icon.
                        action = CallbackLambda(callback, 4)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    impl.end(false)
                    IconButtons.tonalIconButton(onClick, null, false, null, TrackingIcons.uncheckedIcon, impl, 196608, 30)
                    impl.end(false)
                }
                return Unit
            }
            else -> {
                // Reached for any kind other than 0 to 5. It builds a statistics card from the
                // captured UsageStats with the same skip rule as kind 2.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Card column
                val cardModifier = modifierRoot.padding(16.dp).animateContentSize()
                val topArrangement = Arrangement.Top
                val columnAlignment = Alignments.columnAlignment
                // Each layout node follows one order. The body computes the measure policy, reads
                // the key hash and the composition locals, and materializes the modifier. It then
                // opens a reusable node, creating it on first insertion or reusing the existing
                // one, and sets policy, locals, key hash and modifier. A matching end(true) must
                // follow the node's children.
                val cardPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, columnAlignment, composer, 0)
                val impl = composer as ComposerImpl
                val cardHash = impl.compoundKeyHash
                val cardLocals = impl.currentCompositionLocalMap()
                val cardContent = ComposedModifiers.materialize(composer, cardModifier)
                val nodeFactory = NodeProperties.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeProperties.setMeasurePolicy
                NodeUpdater.update(composer, cardPolicy, setMeasurePolicy)
                val setLocals = NodeProperties.setLocals
                NodeUpdater.update(composer, cardLocals, setLocals)
                val setKeyHash = NodeProperties.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so recompositions without changes write nothing.
                if (impl.inserting || impl.rememberedValue() != cardHash) {
                    CompositionHelpers.setCompositeKeyHash(cardHash, impl, cardHash, setKeyHash)
                }
                val setModifier = NodeProperties.setModifier
                NodeUpdater.update(composer, cardContent, setModifier)
                val title = StringResources.stringResource(composer, R.string.stats_summary)
                val headingStyle = Theme.typography(composer).headingStyle
                val primary = Theme.colorScheme(composer).primary
                val bold = FontWeight.Bold
                // The title uses the heading style, recolored with the scheme's primary color and
                // set in bold.
                Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyStyle(headingStyle, primary, 0L, bold, null, null, 0L, null, 0L, null, null, 16777210),
                        composer, 0, 0, 65534)
                // A 12dp spacer separates the title from the row of figures.
                Spacers.spacer(composer, modifierRoot.height(12.dp))
                // Row of statistics
                val rowModifier = modifierRoot.fillMaxWidth(1.0f)
                // Row children are spaced 32dp apart. Each child is a wrap-content column holding
                // a label and a formatted duration.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(32.dp), Alignments.rowAlignment, composer, 54)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val rowContent = ComposedModifiers.materialize(composer, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.update(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    CompositionHelpers.setCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                NodeUpdater.update(composer, rowContent, setModifier)
                val totalModifier = modifierRoot.wrapContentSize()
                val itemArrangement = Arrangement.Top
                // This column shows the total. Its minute count becomes a Duration in
                // DurationUnit.MINUTES before formatting, so 90 is passed on as a 90-minute
                // duration.
                val totalPolicy = ColumnPolicies.columnMeasurePolicy(itemArrangement, columnAlignment, composer, 54)
                val totalHash = impl.compoundKeyHash
                val totalLocals = impl.currentCompositionLocalMap()
                val totalContent = ComposedModifiers.materialize(composer, totalModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(composer, totalPolicy, setMeasurePolicy)
                NodeUpdater.update(composer, totalLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != totalHash) {
                    CompositionHelpers.setCompositeKeyHash(totalHash, impl, totalHash, setKeyHash)
                }
                NodeUpdater.update(composer, totalContent, setModifier)
                Text(StringResources.stringResource(composer, R.string.stats_total), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).labelStyle, composer, 0, 0, 65534)
                val stats = captured as UsageStats
                val totalMinutes = stats.totalMinutes
                val minutes = DurationUnit.MINUTES
                Text(DurationFormat.formatDuration(totalMinutes.toDuration(minutes)), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyStyle(Theme.typography(composer).valueStyle, 0L, 0L, bold, null, null, 0L, null, 0L, null,
                                null, 16777211),
                        composer, 0, 0, 65534)
                // Closing the total column here makes the average column its sibling inside the
                // row rather than its child.
                impl.end(true)
                val averageModifier = modifierRoot.wrapContentSize()
                val averagePolicy = ColumnPolicies.columnMeasurePolicy(itemArrangement, columnAlignment, composer, 54)
                val averageHash = impl.compoundKeyHash
                val averageLocals = impl.currentCompositionLocalMap()
                val averageContent = ComposedModifiers.materialize(composer, averageModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.update(composer, averagePolicy, setMeasurePolicy)
                NodeUpdater.update(composer, averageLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != averageHash) {
                    CompositionHelpers.setCompositeKeyHash(averageHash, impl, averageHash, setKeyHash)
                }
                NodeUpdater.update(composer, averageContent, setModifier)
                Text(StringResources.stringResource(composer, R.string.stats_average), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).labelStyle, composer, 0, 0, 65534)
                Text(DurationFormat.formatDuration(stats.averageMinutes.toDuration(minutes)),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyStyle(Theme.typography(composer).valueStyle, 0L, 0L, bold, null, null, 0L, null, 0L, null,
                                null, 16777211),
                        composer, 0, 0, 65534)
                impl.end(true)
                // The replace group keeps the optional third column in its own group, so the
                // column appearing or disappearing does not disturb the slots that follow.
                impl.startReplaceGroup(677630319)
                val remainingMinutes = stats.remainingMinutes
                // Third column only when there is remaining time
                if (remainingMinutes > 0L) {
                    val remainingModifier = modifierRoot.wrapContentSize()
                    val remainingPolicy = ColumnPolicies.columnMeasurePolicy(itemArrangement, columnAlignment, composer, 54)
                    val remainingHash = impl.compoundKeyHash
                    val remainingLocals = impl.currentCompositionLocalMap()
                    val remainingContent = ComposedModifiers.materialize(composer, remainingModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.update(composer, remainingPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, remainingLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != remainingHash) {
                        CompositionHelpers.setCompositeKeyHash(remainingHash, impl, remainingHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, remainingContent, setModifier)
                    // The column is labelled with stats_breaks and shows remainingMinutes; zero or
                    // a negative value leaves the column out.
                    Text(StringResources.stringResource(composer, R.string.stats_breaks), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                            0, Theme.typography(composer).labelStyle, composer,
                            0, 0, 65534)
                    Text(DurationFormat.formatDuration(remainingMinutes.toDuration(minutes)),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copyStyle(Theme.typography(composer).valueStyle, 0L, 0L, bold, null, null, 0L, null, 0L,
                                    null, null, 16777211), composer, 0,
                            0, 65534)
                    // Closes the optional column's node inside the condition, so the end call is
                    // paired only when the node was opened.
                    impl.end(true)
                }
                // Closes the replace group, then the row, then the card column, in reverse of the
                // opening order.
                impl.end(false)
                impl.end(true)
                impl.end(true)
                return Unit
            }
        }
    }
}
