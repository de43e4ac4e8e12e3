/*
 * Provides the body of a menu or panel in one of three layouts, picked by the constructor. The
 * layouts are a list of string options with the selected one highlighted, a fixed menu of four
 * actions each wrapped with an expanded state, or a Panel over combined modifiers. All three
 * constructors write into the same six untyped fields with different meanings. Invoke casts them
 * back by selector, so a field's type depends on which constructor ran. Click handlers are kept in
 * replace groups and rebuilt only when their inputs change.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import S.t_2.b as DropdownMenuItem
import S.LocalColorScheme
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import d0.d_2 as ComposableLambda
import d0.j_2.d as rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import common.DismissingAction
import common.ModifiedContent
import common.PanelSlot
import dividers.MenuDivider
import panels.Panel
import panels.PanelController
import material.PanelState
import texts.LabeledContent
import app.calendar.ContentLambda

class DropdownItems : Function3<Any?, Any?, Any?, Unit> {
	/**
	 * Selector 0 stores the selection callback in content, the dismiss callback in onSelect and
	 * the text style in onDismiss. Invoke reads each back from that same slot, so the slots and
	 * the casts must change together.
	 */
	constructor(
		items: List<*>,
		selectedItem: String,
		onItemSelected: Function1<Int, Unit>,
		onDismissRequest: Function0<Unit>,
		textStyle: TextStyle,
		itemModifier: Modifier,
	) {
		selector = 0
		this.items = items
		this.selectedItem = selectedItem
		this.content = onItemSelected
		this.onSelect = onDismissRequest
		this.onDismiss = textStyle
		this.modifier = itemModifier
	}

	/**
	 * Selector 1 stores the four actions in onSelect, items, content and onDismiss, which invoke
	 * uses for entries one to four in that order. The expanded state goes in modifier and the
	 * label in selectedItem.
	 */
	constructor(
		onFirstItemClick: Function0<Unit>,
		onSecondItemClick: Function0<Unit>,
		onThirdItemClick: Function0<Unit>,
		onFourthItemClick: Function0<Unit>,
		expandedState: MutableState<*>,
		label: String,
	) {
		selector = 1
		this.onSelect = onFirstItemClick
		this.items = onSecondItemClick
		this.content = onThirdItemClick
		this.onDismiss = onFourthItemClick
		this.modifier = expandedState
		this.selectedItem = label
	}

	/**
	 * Selector 2 keeps both modifiers, the panel state, the two lambdas and the controller; invoke
	 * chains modifier and items together.
	 */
	constructor(
		baseModifier: Modifier,
		extraModifier: Modifier,
		panelState: PanelState,
		panelContent: ComposableLambda,
		panelController: PanelController,
		innerContent: ComposableLambda,
	) {
		selector = 2
		this.modifier = baseModifier
		this.items = extraModifier
		this.selectedItem = panelState
		this.content = panelContent
		this.onSelect = panelController
		this.onDismiss = innerContent
	}

	private val selector: Int
	private val modifier: Any?
	private val items: Any?
	private val selectedItem: Any?
	private val content: Function<*>
	private val onSelect: Any?
	private val onDismiss: Any?

	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		scope: Any?,
		columnScope: Any?,
		changed: Any?,
	) {
		when (selector) {
			0 -> {
				val composer = columnScope as Composer
				val flags = (changed as Number).toInt()
				// Skips when only bit 0x10 of the 0x11 pair is set and the composer is skipping;
				// flags 16 may skip, 17 never does.
				if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
					composer.skipToGroupEnd()
				} else {
					val items = this.items as List<*>
					// One item is emitted per option, so an empty list emits no items.
					items.forEachIndexed { index, item ->
						val option = item as String
						val selected = this.selectedItem as String
						// Selection uses string equality, so every option equal to the selected
						// string is highlighted.
						val isSelected = option == selected
						val isFirst = index == 0
						val isLast = index == items.lastIndex
						val plain = Modifier
						// The first and last entries get their own edge modifiers.
						var itemModifier: Modifier =
							when {
								// The first check wins, so a single-option list gets the first
								// modifier, not the last.
								isFirst -> MenuItemModifiers.first
								isLast -> MenuItemModifiers.last
								else -> plain
							}
						val composerImpl = composer as ComposerImpl
						// The highlight is the primary color at 10 percent alpha on a rectangle.
						// It is built for each item but applied only to a selected one.
						val highlight =
							plain.background(
								(composerImpl.consume(LocalColorScheme) as ColorScheme).primary.copy(alpha = 0.1f),
								RectangleShape,
							)
						if (isSelected) {
							// Appended after the edge modifier, so a selected first or last item
							// keeps its edge modifier.
							itemModifier = itemModifier.then(highlight)
						}
						val textStyle = onDismiss as TextStyle
						val rowModifier = modifier as Modifier
						val text =
							rememberComposableLambda(
								-1345308784,
								ContentLambda(option, selected, textStyle, rowModifier, 1),
								composer,
							)
						composerImpl.startReplaceGroup(-1746271574)
						val onItemSelected = content as Function1<Int, Unit>
						// The non-short-circuit or calls changed for the callback, the index and
						// the dismiss callback every time. Each input is therefore recorded even
						// when an earlier one already reported a change.
						val invalid = composerImpl.changed(onItemSelected) or composerImpl.changed(index)
						val onDismissRequest = onSelect as Function0<Unit>
						val shouldRecreate = invalid or composerImpl.changed(onDismissRequest)
						var onClick = composerImpl.rememberedValue()
						// The handler is rebuilt on any input change, or on first composition when
						// the slot still holds Composer.Empty.
						if (shouldRecreate || onClick == Composer.Empty) {
							onClick = SelectItemAction(onItemSelected, index, onDismissRequest)
							composerImpl.updateRememberedValue(onClick)
						}
						composerImpl.end(false)
						DropdownMenuItem(
							text, onClick as Function0<Unit>, itemModifier, null, false, null, null, composerImpl, 6,
							504,
						)
					}
				}
			}

			1 -> {
				val composer = columnScope as Composer
				val flags = (changed as Number).toInt()
				if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
					composer.skipToGroupEnd()
				} else {
					// One 32 dp end padding modifier is shared by all four ModifiedContent
					// lambdas.
					val iconModifier = Modifier.padding(end = 32.dp)
					val firstModifier = MenuItemModifiers.first
					val firstText = rememberComposableLambda(-1705340868, ModifiedContent(iconModifier, 5), composer)
					val composerImpl = composer as ComposerImpl
					composerImpl.startReplaceGroup(-1633490746)
					val firstAction = onSelect as Function0<Unit>
					val firstChanged = composerImpl.changed(firstAction)
					var firstClick = composerImpl.rememberedValue()
					val empty = Composer.Empty
					val expandedState = modifier as MutableState<*>
					// Same caching as selector 0, keyed only on this entry's action; the expanded
					// state is not a key.
					if (firstChanged || firstClick == empty) {
						firstClick = DismissingAction(firstAction, expandedState, 4)
						composerImpl.updateRememberedValue(firstClick)
					}
					composerImpl.end(false)
					// All four LabeledContent lambdas get this label and differ only in their
					// variant number.
					val label = selectedItem as String
					DropdownMenuItem(
						firstText,
						firstClick as Function0<Unit>,
						firstModifier,
						rememberComposableLambda(1579138431, LabeledContent(label, 21), composerImpl),
						false,
						null,
						null,
						composerImpl,
						3462,
						496,
					)
					val secondText = rememberComposableLambda(-651241677, ModifiedContent(iconModifier, 6), composerImpl)
					composerImpl.startReplaceGroup(-1633490746)
					val secondAction = items as Function0<Unit>
					val secondChanged = composerImpl.changed(secondAction)
					var secondClick = composerImpl.rememberedValue()
					if (secondChanged || secondClick == empty) {
						secondClick = DismissingAction(secondAction, expandedState, 5)
						composerImpl.updateRememberedValue(secondClick)
					}
					composerImpl.end(false)
					DropdownMenuItem(
						secondText,
						secondClick as Function0<Unit>,
						null,
						rememberComposableLambda(-1067597898, LabeledContent(label, 22), composerImpl),
						false,
						null,
						null,
						composerImpl,
						3078,
						500,
					)
					// The divider separates the first two entries from the last two.
					MenuDivider(composerImpl, 0)
					val thirdText = rememberComposableLambda(-955099212, ModifiedContent(iconModifier, 7), composerImpl)
					composerImpl.startReplaceGroup(-1633490746)
					val thirdAction = content as Function0<Unit>
					val thirdChanged = composerImpl.changed(thirdAction)
					var thirdClick = composerImpl.rememberedValue()
					if (thirdChanged || thirdClick == empty) {
						thirdClick = DismissingAction(thirdAction, expandedState, 6)
						composerImpl.updateRememberedValue(thirdClick)
					}
					composerImpl.end(false)
					DropdownMenuItem(
						thirdText,
						thirdClick as Function0<Unit>,
						null,
						rememberComposableLambda(-1371455433, LabeledContent(label, 23), composerImpl),
						false,
						null,
						null,
						composerImpl,
						3078,
						500,
					)
					val lastModifier = MenuItemModifiers.last
					val fourthText = rememberComposableLambda(-1258956747, ModifiedContent(iconModifier, 4), composerImpl)
					composerImpl.startReplaceGroup(-1633490746)
					val fourthAction = onDismiss as Function0<Unit>
					val fourthChanged = composerImpl.changed(fourthAction)
					var fourthClick = composerImpl.rememberedValue()
					if (fourthChanged || fourthClick == empty) {
						fourthClick = DismissingAction(fourthAction, expandedState, 7)
						composerImpl.updateRememberedValue(fourthClick)
					}
					composerImpl.end(false)
					DropdownMenuItem(
						fourthText,
						fourthClick as Function0<Unit>,
						lastModifier,
						rememberComposableLambda(-1675312968, LabeledContent(label, 20), composerImpl),
						false,
						null,
						null,
						composerImpl,
						3462,
						496,
					)
				}
			}

			else -> {
				// This branch reads no changed mask, so it never skips.
				val composer = columnScope as Composer
				// The base modifier comes first in the chain, followed by the extra one.
				val panelModifier = (modifier as Modifier).then(items as Modifier)
				val panelState = selectedItem as PanelState
				val innerContent = onDismiss as ComposableLambda
				val slot = rememberComposableLambda(677858111, PanelSlot(12, innerContent, panelState), composer)
				Panel(
					panelModifier,
					panelState,
					content as ComposableLambda,
					onSelect as PanelController,
					slot,
					composer,
					24576,
				)
			}
		}
	}
}
