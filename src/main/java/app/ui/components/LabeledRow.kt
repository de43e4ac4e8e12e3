/*
 * Draws a dialog-style card. The outer variant emits a Surface shaped and filled from the theme
 * and passes it a remembered copy of this class in variant 0. That variant builds a column node
 * holding the title, the leading icon and a 40 dp high row. The row holds the trailing icon, a
 * weighted spacer and two text buttons calling onClick and onLongClick. Each layout node is built
 * by hand: open a reusable node, create or reuse it, set measure policy, locals, key hash and
 * modifier, emit the children, then close it with end(true).
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import layout.LayoutWeightElement
import layout.Spacers.spacer as Spacer
import layout.ColumnPolicies.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import layout.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import layout.RowPolicies.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import S.LocalColorScheme
import material.LocalShapes
import material.LocalTypography
import androidx.compose.material3.Shapes
import material.Surface
import material.Text
import S.P3_2.l as TextButton
import androidx.compose.material3.Typography
import runtime.Composer
import runtime.ComposerImpl
import uinode.Updater
import d0.d_2 as ComposableLambda
import d0.j_2.d as rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import uinode.ComposeUiNode
import androidx.compose.ui.unit.dp
import o.E_2.o as applyCompositeKeyHash

// Variant 0 lays out the column content; any other variant wraps it in a Surface.
class LabeledRow(
    private val variant: Int,
    private val leadingIcon: ComposableLambda,
    private val trailingIcon: ComposableLambda,
    private val text: String,
    private val onClick: Function0<Unit>,
    private val onLongClick: Function0<Unit>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ) {
        when (variant) {
            0 -> {
                composer as Composer
                // Skips when the low two bits equal 2 and the composer is skipping; a value of 2
                // may skip, while 0 or 3 redraw.
                if (((changed as Number).toInt() and 0x3) == 0x2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val edgePadding = 8.dp
                    // 8 dp on the start, end and bottom, and 24 dp on top.
                    val columnModifier = modifier.padding(edgePadding, 24.dp, edgePadding, edgePadding)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    // Key hash, locals and the materialized modifier are taken before the node
                    // opens and applied to it right after.
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifierMaterialized = composer.materialize(columnModifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // Inserting on first composition creates a new node; later passes reuse the
                    // node already there.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so an unchanged node skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(composer, columnModifierMaterialized, setModifier)
                    // Full width with 16 dp start and 20 dp bottom padding, styled with
                    // titleMedium.
                    val textModifier = modifier.fillMaxWidth(1.0f).padding(start = 16.dp, bottom = 20.dp)
                    val typographyLocal = LocalTypography
                    val titleStyle = ((composer as ComposerImpl).consume(typographyLocal) as Typography).titleMedium
                    Text(text, textModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532)
                    // Called after the title and before the row opens, so it sits inside the
                    // column between them.
                    leadingIcon.invoke(composer, 0)
                    val rowModifier = modifier.height(40.dp).fillMaxWidth(1.0f)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifierMaterialized = composer.materialize(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, rowModifierMaterialized, setModifier)
                    trailingIcon.invoke(composer, 0)
                    // The weight checked is the constant 1.0, so this never throws.
                    if (!(1.0f.toDouble() > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill true, the spacer takes the row width left after the
                    // trailing icon, pushing both buttons to the end.
                    Spacer(composer, LayoutWeightElement(1.0f, true))
                    val primaryButtonContent = DialogButtonContents.primaryButtonContent
                    // onClick drives the primary button and onLongClick the secondary one.
                    TextButton(onClick, null, false, null, null, null, primaryButtonContent, composer, 805306368, 510)
                    val secondaryButtonContent = DialogButtonContents.secondaryButtonContent
                    TextButton(
                        onLongClick, null, false, null, null, null, secondaryButtonContent, composer, 805306368, 510,
                    )
                    // The first end closes the row and the second the column; both are needed to
                    // balance the two startReusableNode calls.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }

            else -> {
                composer as Composer
                if (((changed as Number).toInt() and 0x3) == 0x2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shapesLocal = LocalShapes
                    val composerImpl = composer as ComposerImpl
                    // The same extraLarge shape is read twice, once for the Surface and once for
                    // the background, so both outlines match.
                    val shape = (composerImpl.consume(shapesLocal) as Shapes).extraLarge
                    // Minimum intrinsic width keeps the card as narrow as its content allows;
                    // imePadding keeps it clear of the keyboard.
                    val sizeModifier = Modifier.width(IntrinsicSize.Min).imePadding()
                    val backgroundShape = (composerImpl.consume(shapesLocal) as Shapes).extraLarge
                    val surfaceModifier =
                        sizeModifier.background(
                            (composerImpl.consume(LocalColorScheme) as ColorScheme).surface,
                            backgroundShape,
                        )
                    // Its content is this class in variant 0 with the same icons, text and
                    // callbacks, so both variants read one set of values.
                    Surface(
                        surfaceModifier,
                        shape,
                        0L,
                        0L,
                        6.dp,
                        0.dp,
                        rememberComposableLambda(
                            1169260998,
                            LabeledRow(0, leadingIcon, trailingIcon, text, onClick, onLongClick),
                            composer,
                        ),
                        composer,
                        12607488,
                        108,
                    )
                }
            }
        }
    }
}
