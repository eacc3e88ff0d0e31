/*
 * Creates threads named from the prefix and a running count.
 */
package com.anythink.debug.manager

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(private val namePrefix: String) : ThreadFactory {
    private val threadCount = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        // The atomic counter gives concurrent calls distinct numbers, so names go prefix-1,
        // prefix-2 and so on.
        val value = threadCount.incrementAndGet()
        return Thread(runnable, "$namePrefix-$value")
    }
}
