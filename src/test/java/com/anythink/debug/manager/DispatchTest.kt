/*
 * Tests DebugThreadPool's thread naming, delayed execution, submit and shutdown, and how
 * MainThreadDispatcher moves work between the main thread and other threads. threadOf hands a task
 * to a given starter and returns the thread the task ran on, waiting up to 5 seconds for it.
 */
package com.anythink.debug.manager

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class DispatchTest {
    private fun threadOf(start: (Runnable) -> Unit): Thread {
        val thread = AtomicReference<Thread>()
        val done = CountDownLatch(1)
        start(Runnable { thread.set(Thread.currentThread()); done.countDown() })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return thread.get()
    }

    @Test
    fun threadPoolRunsDelaysSubmitsAndStopsAfterShutdown() {
        val pool = DebugThreadPool(1, 1, "pool")
        // A pool named "pool" is expected to name its first thread "pool-1".
        assertEquals("pool-1", threadOf { pool.executeDelayed(it) }.name)
        val start = System.nanoTime()
        threadOf { pool.executeDelayed(it, 200) }
        // The 200 ms delay is checked as the wall time from before the call until the task has
        // finished.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200))
        assertEquals(42, pool.submit(Callable { 42 }).get(5, TimeUnit.SECONDS))

        pool.shutdown()
        val ran = CountDownLatch(1)
        // After shutdown, a queued task must not run within 200 ms.
        pool.executeDelayed({ ran.countDown() })
        assertFalse(ran.await(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun dispatcherMovesWorkOffTheMainThreadAndPostsBackToIt() {
        val main = Thread.currentThread()
        assertNotSame(main, threadOf { MainThreadDispatcher.runOnCurrentOrPost(it) })
        assertNotSame(main, threadOf { MainThreadDispatcher.execute(it) })

        var caller: Thread? = null
        // When called from a background thread, runOnCurrentOrPost is expected to run the task on
        // that same thread.
        val ranOn = threadOf { task -> Thread { caller = Thread.currentThread(); MainThreadDispatcher.runOnCurrentOrPost(task) }.start() }
        assertSame(caller, ranOn)

        var looper: Looper? = null
        // A postDelayed call from another thread must not run until the paused main looper is
        // advanced by the 100 ms delay.
        Thread { MainThreadDispatcher.postDelayed({ looper = Looper.myLooper() }, 100) }.apply { start(); join() }
        assertNull(looper)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertSame(Looper.getMainLooper(), looper)
    }
}
