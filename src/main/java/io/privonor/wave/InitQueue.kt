package io.privonor.wave

/**
 * Holds the work that waits for the SDK's initialization and runs it, in the order it came,
 * once the SDK is initialized.
 */
class InitQueue {
    private val pending = mutableListOf<() -> Unit>()

    @Volatile
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    /**
     * Queues [block], or returns false when the SDK is already initialized.
     */
    @Synchronized
    internal fun offer(block: () -> Unit): Boolean {
        if (!initialized) pending.add(block)
        return !initialized
    }

    /**
     * Marks the SDK initialized and runs the queued blocks in their order.
     */
    internal fun markInitialized() {
        while (true) {
            val blocks = synchronized(this) {
                if (pending.isEmpty()) {
                    initialized = true
                    return
                }
                pending.toList().also { pending.clear() }
            }
            blocks.forEach { it() }
        }
    }
}

/**
 * Runs [block] now when the SDK is initialized, else once it is.
 */
fun InitQueue.runWhenInitialized(block: () -> Unit) {
    if (!offer(block)) block()
}
