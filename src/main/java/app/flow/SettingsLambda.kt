/*
 * Fills lazy lists and a chart transaction, with kind deciding what the untyped fields hold. Kind
 * 0 lays out the sound settings list. That list has user sounds, an add-custom row, system sounds
 * and a silent row, each with keys, content types and item lambdas. Kind 1 turns the default
 * label's values into indexed chart entries and stores dates, labels, configs and range under
 * ChartKeys. The secondary constructor fixes kind 2, which builds a sound picker list from an
 * ArrayList and state holders.
 */
package app.flow


import V.U0_2
import V.a0_2

import chart.ChartConfig
import chart.ChartKeys
import chart.Formats

import adapters.ItemLambda

import keys.ItemKeyAdapter

import media.MediaRepository

import settings.SoundData
import model.StatsConfig

import sounds.SoundPickerItem
import sounds.SoundPickerSingletons

import stats.ChartState

import java.text.DecimalFormat
import java.util.ArrayList

/**
 * The field names fit kind 0 only. For example, systemSounds is a Set in kind 0, a T4.b_2 in kind
 * 1 and a MediaRepository in kind 2.
 */
class SettingsLambda(
    @JvmField val sounds: Any?,
    @JvmField val systemSounds: Any?,
    @JvmField val mediaRepo: Any?,
    @JvmField val onSelect: Any?,
    @JvmField val onPreview: Any?,
    @JvmField val onAdd: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * The arguments are reordered into the primary constructor. onAdd goes last, and the remaining
     * ones shift left into systemSounds, mediaRepo, onSelect and onPreview.
     */
    constructor(
        sounds: ArrayList<*>,
        onAdd: () -> Any?,
        systemSounds: MediaRepository,
        mediaRepo: a0_2,
        onSelect: a0_2,
        onPreview: a0_2,
    ) : this(sounds, systemSounds, mediaRepo, onSelect, onPreview, onAdd, 2)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyList = o as A.j_2
                // The list order is: user header, user sounds, add row, system header, silent row,
                // system sounds. Each fixed row gets a string key.
                A.j_2.n(lazyList, "user sounds", SoundListSingletons.userSoundsHeader)
                // The user sound set is copied to a list so that item lambdas can read sounds by
                // index.
                val userSounds = (sounds as Set<*>).toList()
                val userSoundKey = MappingFunction(0)
                val userSoundCount = userSounds.size
                // Keys come from ItemKeyAdapter 6 with MappingFunction 0 for user sounds. System
                // sounds use adapter 7 with mapping 1.
                val userKeys = ItemKeyAdapter(6, userSoundKey, userSounds)
                val userContentTypes = ItemKeyLambda(0, userSounds)
                val selectedSound = mediaRepo as SoundData
                val select = onSelect as Function1<*, *>
                val preview = onPreview as Function1<*, *>
                // The user item lambda gets both the select and preview callbacks. Each row
                // therefore builds two click actions.
                val userItem = SoundItemLambda(userSounds, selectedSound, select, preview)
                lazyList.o(userSoundCount, userKeys, userContentTypes, d0.d_2(-632812321, userItem, true))
                val addAction = onAdd as () -> Any?
                val addRow = ComposableLambda(0, addAction)
                A.j_2.n(lazyList, "add custom sound", d0.d_2(-1227675986, addRow, true))
                A.j_2.n(lazyList, "system sounds", SoundListSingletons.systemSoundsHeader)
                // The silent row receives the selected sound and the preview callback, which it
                // stores as its click handler.
                val silentRow = ReminderComposables(0, selectedSound, preview)
                A.j_2.n(lazyList, "silent", d0.d_2(1639999724, silentRow, true))
                val systemSoundList = (systemSounds as Set<*>).toList()
                val systemSoundKey = MappingFunction(1)
                val systemSoundCount = systemSoundList.size
                val systemKeys = ItemKeyAdapter(7, systemSoundKey, systemSoundList)
                val systemContentTypes = ItemKeyLambda(1, systemSoundList)
                // The system item lambda gets only one callback, the preview function, as its
                // click handler.
                val systemItem = SystemSoundItemLambda(systemSoundList, selectedSound, preview)
                lazyList.o(systemSoundCount, systemKeys, systemContentTypes, d0.d_2(-632812321, systemItem, true))
                return Unit
            }

            1 -> {
                // In this kind sounds is a map of label to values, mediaRepo is a date list, and
                // onAdd holds the ChartState.
                val transaction = o as T4.F_2
                val labelsByKey = sounds as Map<*, *>
                // A missing default label falls back to an empty list, so the chart still gets a
                // series.
                var values = labelsByKey["PRODUCTIVITY_DEFAULT_LABEL"] as List<*>?
                if (values == null) {
                    values = emptyList<Any?>()
                }
                // Each value is paired with its index as a chart entry
                val xs: Iterable<*> = values.indices.toList()
                val series = transaction.a
                val xIterator = xs.iterator()
                val yIterator = values.iterator()
                // Both inputs have the same length, so capacity equals the number of values.
                // Example: values [3, 5, 2] give xs [0, 1, 2] and entries (0,3), (1,5), (2,2).
                val capacity = Math.min(e5.p_2.b0(xs, 10), e5.p_2.b0(values, 10))
                val entries = ArrayList<Any?>(capacity)
                while (xIterator.hasNext() && yIterator.hasNext()) {
                    val xValue = xIterator.next()
                    val yValue = yIterator.next() as Number
                    entries.add(T4.G_2(xValue as Number, yValue))
                }
                // All entries are added to the transaction's list as one series.
                series.add(entries)
                val extras = systemSounds as T4.b_2
                extras.b.c(ChartKeys.dates, mediaRepo as List<*>)
                val labelKey = ChartKeys.labels
                val keys = labelsByKey.keys
                val store: Y4.f_2 = extras.b
                // The labels stored are all keys of the map, not just the default label.
                store.c(labelKey, keys)
                store.c(ChartKeys.chartConfig, onSelect as ChartConfig)
                store.c(ChartKeys.statsConfig, onPreview as StatsConfig)
                val chartState: U0_2 = onAdd as a0_2
                val rangeKey = ChartKeys.range
                val decimalFormat: DecimalFormat = Formats.decimal
                // The range is read from the ChartState at the moment this lambda runs.
                store.c(rangeKey, (chartState.value as ChartState).range)
                return Unit
            }

            else -> {
                val lazyList = o as A.j_2
                val singletons = SoundPickerSingletons
                // In this kind sounds must be an ArrayList, and its size sets the number of list
                // items.
                val list = sounds as ArrayList<*>
                val size = list.size
                // Keys come from ItemLambda over the list. Content types come from ItemLambda 8
                // over the same list.
                val itemKeys = ItemLambda(list)
                val contentTypes = ItemLambda(8, list)
                val repository = systemSounds as MediaRepository
                val mediaRepoState = mediaRepo as a0_2
                val onSelectState = onSelect as a0_2
                val onPreviewState = onPreview as a0_2
                val addAction = onAdd as () -> Any?
                val item = SoundPickerItem(list, list, addAction, repository, mediaRepoState, onSelectState, onPreviewState)
                lazyList.o(size, itemKeys, contentTypes, d0.d_2(-632812321, item, true))
                return Unit
            }
        }
    }
}
