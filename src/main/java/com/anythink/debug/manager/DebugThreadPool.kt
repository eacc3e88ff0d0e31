/*
 * Runs tasks on one ThreadPoolExecutor: executeDelayed wraps them in DelayedRunnable, submit
 * passes Callables unchanged, and shutdown ends intake for both.
 */
package com.anythink.debug.manager

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DebugThreadPool(
    corePoolSize: Int,
    maxPoolSize: Int,
    threadNamePrefix: String = "TopOn_Debugger"
) {
    /**
     * A core size below 1 becomes 1, and a smaller maxPoolSize makes the constructor throw. The
     * unbounded queue holds surplus tasks instead of adding threads.
     */
    private val executorService: ExecutorService = ThreadPoolExecutor(
        corePoolSize.coerceAtLeast(1),
        maxPoolSize,
        60,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        NamedThreadFactory(threadNamePrefix)
    )

    fun executeDelayed(task: Runnable, delayTime: Long = 0) {
        // After shutdown, tasks are silently dropped here rather than rejected.
        if (!executorService.isShutdown && !executorService.isTerminated) {
            executorService.execute(DelayedRunnable(task, delayTime))
        }
    }

    fun submit(task: Callable<*>): Future<*> {
        return executorService.submit(task)
    }

    fun shutdown() {
        executorService.shutdown()
    }
}
