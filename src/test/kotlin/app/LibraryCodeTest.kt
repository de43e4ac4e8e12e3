/*
 * Exercises small library pieces through their public calls: unsigned ordering, equality and
 * printing of Uuid; lazy generated, mapped, limited and filtered sequences; FieldDescriptor
 * equality; a scheduler that stops work tokens after a delay; the saving of navigator state; and a
 * holder that fails pending results and task sources. Each test builds its inputs by hand and
 * opens no screen. Robolectric supplies the main looper, the application context and the Android
 * types. Timed work is driven by idling the shadow main looper instead of waiting.
 */
package app

import app.encoding.FieldDescriptor
import app.scheduling.TokenDelayedScheduler
import app.sequence.EmptySequence
import app.sequence.MappingSequence
import app.sequence.SequenceWrapper
import app.uuid.Uuid
import androidx.work.WorkerParameters
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.model.WorkGenerationalId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The library code that stands in the tree, through its public calls. */
@RunWith(RobolectricTestRunner::class)
class LibraryCodeTest {
    /**
     * Wraps a lambda in an explicit (Any?) -> Any? object, so each sequence step gets a plain
     * function whose argument and result are untyped and must be cast inside.
     */
    private fun fn(f: (Any?) -> Any?) = object : (Any?) -> Any? {
        override fun invoke(p: Any?): Any? = f(p)
    }

    @Test
    fun uuidOrdersUnsignedHashesAndPrints() {
        // Long.MAX_VALUE against Long.MIN_VALUE in the high half: compared as signed, MIN would be
        // smaller, so low < high shows the halves are compared as unsigned.
        val low = Uuid(0x7fffffffffffffffL, 0)
        val high = Uuid(Long.MIN_VALUE, 0)
        assertTrue(low < high)
        // The low half is unsigned too: -1 is all ones, the largest unsigned value, so it outranks
        // 1 when the high halves tie.
        assertTrue(Uuid(1, -1) > Uuid(1, 1))
        assertEquals(Uuid(5, 9), Uuid(5, 9))
        assertEquals(Uuid(5, 9).hashCode(), Uuid(5, 9).hashCode())
        assertNotEquals(Uuid(5, 9), Uuid(9, 5))
        // The high long prints as the first three groups and the low long as the last two; a
        // negative low half prints in unsigned hex, with no minus sign.
        assertEquals("123e4567-e89b-12d3-a456-426614174000",
            Uuid(0x123e4567e89b12d3L, -0x5ba9bd99ebe8c000L).toString())
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString())
    }

    @Test
    fun sequencesGenerateMapFilterAndTakeWhile() {
        // 1, 2, 3, ... without end, mapped to their squares, taken while below 30.
        val naturals = SequenceWrapper(1, fn { (it as Int) + 1 }, 1)
        // With kind 1 MappingSequence maps each element; with kind 0, as on the next line, it
        // takes elements while the test holds and stops at the first failure, 36, which ends the
        // endless source.
        val squares = MappingSequence(naturals, fn { (it as Int) * (it as Int) }, 1)
        assertEquals(listOf(1, 4, 9, 16, 25), MappingSequence(squares, fn { (it as Int) < 30 }, 0).toList())
        // map, then drop what the predicate matches (the nulls of a mapNotNull)
        val halves = MappingSequence(MappingSequence(naturals, fn { (it as Int) <= 6 }, 0),
            fn { if ((it as Int) % 2 == 0) it / 2 else null }, 1)
        // Taking while at most 6 gives 1..6, and mapping evens to their half and odds to null
        // gives null, 1, null, 2, null, 3; SequenceWrapper of kind 0 with the null test drops the
        // nulls, leaving 1, 2, 3.
        val kept = SequenceWrapper(halves, v6.c_2 { it == null }, 0)
        assertEquals(listOf(1, 2, 3), kept.toList())
        // hasNext looks ahead once and consumes nothing
        val iterator = kept.iterator()
        // Two hasNext calls before next must not skip an element: the looked-ahead value is kept
        // until next returns it, so next still yields 1.
        assertTrue(iterator.hasNext() && iterator.hasNext())
        assertEquals(1, iterator.next())
        assertFalse(EmptySequence.INSTANCE.iterator().hasNext())
    }

    @Test
    fun fieldDescriptorEquality() {
        assertEquals(FieldDescriptor.of("name"), FieldDescriptor.of("name"))
        assertEquals(FieldDescriptor.of("name").hashCode(), FieldDescriptor.of("name").hashCode())
        assertNotEquals(FieldDescriptor.of("name"), FieldDescriptor.of("other"))
        // Same name but a non-empty property map is not equal, so the properties take part in
        // equality.
        assertNotEquals(FieldDescriptor.of("name"), FieldDescriptor("name", mapOf("k" to 1)))
        // An empty property map prints as [].
        assertEquals("FieldDescriptor{name=name, properties=[]}", FieldDescriptor.of("name").toString())
    }

    @Test
    fun schedulerStopsEachTokenAfterItsTimeUnlessCancelled() {
        // Records each stopWork call with its reason; startWork does nothing here.
        val stopped = mutableListOf<Pair<StartStopToken, Int>>()
        val launcher = object : WorkLauncher {
            override fun startWork(workSpecId: StartStopToken, runtimeExtras: WorkerParameters.RuntimeExtras?) {}
            override fun stopWork(workSpecId: StartStopToken, reason: Int) { stopped += workSpecId to reason }
        }
        // DefaultRunnableScheduler posts to the main looper, so the delays run only when the test
        // idles that looper.
        val scheduler = TokenDelayedScheduler(androidx.work.impl.DefaultRunnableScheduler(), launcher)
        val kept = StartStopToken(WorkGenerationalId("a", 0))
        val cancelled = StartStopToken(WorkGenerationalId("b", 0))
        scheduler.schedule(kept)
        scheduler.schedule(cancelled)
        scheduler.cancel(cancelled)
        // Cancelling a token that was never scheduled must not fail.
        scheduler.cancel(StartStopToken(WorkGenerationalId("unknown", 0)))
        // At 89 minutes neither token has been stopped.
        ShadowLooper.idleMainLooper(89, java.util.concurrent.TimeUnit.MINUTES)
        assertTrue(stopped.isEmpty())
        // One more minute, 90 in all, stops only the token still scheduled, with the timeout
        // reason; the cancelled token never reaches stopWork.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES)
        assertEquals(listOf(kept to androidx.work.WorkInfo.STOP_REASON_TIMEOUT), stopped)
    }

    @Test
    fun navigationStateKeepsTheStateOfEachNavigatorThatHasOne() {
        val controller = androidx.navigation.NavController(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        // A navigator whose onSaveState returns a bundle holding position 3.
        controller.navigatorProvider.addNavigator("saving", object : androidx.navigation.Navigator<androidx.navigation.NavDestination>() {
            override fun createDestination() = androidx.navigation.NavDestination(this)
            override fun onSaveState() = android.os.Bundle().apply { putInt("position", 3) }
        })
        // ZoomConfig of kind 21, invoked with the controller as its second argument, returns the
        // controller's saved state as a Bundle.
        val saved = app.calendar.ZoomConfig(21, 0).invoke(null, controller) as android.os.Bundle
        val navigators = saved.getBundle("android-support-nav:controller:navigatorState")!!
        // Only navigators that saved a state are named, so the list holds just "saving", and its
        // bundle is stored under that name.
        assertEquals(arrayListOf("saving"), navigators.getStringArrayList("android-support-nav:controller:navigatorState:names"))
        assertEquals(3, navigators.getBundle("saving")!!.getInt("position"))
    }

    @Test
    fun listenersFailTheFlaggedPendingResultsAndSourcesOrAllOfThem() {
        val holder = app.core.ComponentHolder(8)
        val flagged = com.google.android.gms.common.api.internal.StatusPendingResult(android.os.Looper.getMainLooper())
        val other = com.google.android.gms.common.api.internal.StatusPendingResult(android.os.Looper.getMainLooper())
        val source = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
        // In the first map flagged is set to true and other to false; in the second map the source
        // is set to false.
        @Suppress("UNCHECKED_CAST")
        (holder.first as MutableMap<Any, Any>).apply { put(flagged, true); put(other, false) }
        @Suppress("UNCHECKED_CAST")
        (holder.second as MutableMap<Any, Any>)[source] = false
        val status = com.google.android.gms.common.api.Status.RESULT_INTERNAL_ERROR
        // With false only the entries flagged true fail: flagged becomes ready, while other and
        // the source stay open.
        holder.notifyListeners(false, status)
        assertTrue(flagged.isReady && !other.isReady && !source.task.isComplete)
        // With true every entry fails, and the source's task fails with an ApiException that
        // carries the same status.
        holder.notifyListeners(true, status)
        assertTrue(other.isReady)
        assertEquals(status, (source.task.exception as com.google.android.gms.common.api.ApiException).status)
    }
}
