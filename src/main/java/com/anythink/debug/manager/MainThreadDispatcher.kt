/*
 * Routes tasks either to a lazily built worker pool or to the main-thread Handler. The pool is
 * created on its first use.
 */
package com.anythink.debug.manager

import android.os.Handler
import android.os.Looper

object MainThreadDispatcher {
    private val workerPool: DebugThreadPool by lazy {
        DebugThreadPool(5, 15)
    }
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    // On the main thread the task goes to the worker pool; elsewhere it runs in place after the delay.
    fun runOnCurrentOrPost(task: Runnable, delayTime: Long = 0) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            workerPool.executeDelayed(task, delayTime)
        } else {
            // Off the main thread, the delay blocks the caller's own thread before the task runs.
            if (delayTime > 0) {
                try {
                    Thread.sleep(delayTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            task.run()
        }
    }

    fun postDelayed(task: Runnable, delayTime: Long = 0) {
        when {
            // A delay of zero or less posts the task immediately, so the task always runs on the
            // main thread.
            delayTime > 0 -> mainHandler.postDelayed(task, delayTime)
            else -> mainHandler.post(task)
        }
    }

    /**
     * This always uses the pool, whatever thread calls it.
     */
    fun execute(task: Runnable, delayTime : Long = 0) {
        workerPool.executeDelayed(task, delayTime)
    }

    fun shutdown() {
        workerPool.shutdown()
    }
}
