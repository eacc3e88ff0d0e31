/*
 * Wraps a task so it first blocks the current thread for delayTime milliseconds, skipping the
 * sleep when the delay is zero or negative.
 */
package com.anythink.debug.manager

internal class DelayedRunnable(val runnable: Runnable, val delayTime: Long) : Runnable {
    override fun run() {
        if (delayTime > 0) {
            try {
                Thread.sleep(delayTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        runnable.run()
    }
}
