package io.privonor.wave.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

private val cpu: ScheduledExecutorService =
    Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) { runnable ->
        Thread(runnable, "wave-cpu").apply { isDaemon = true }
    }

private val ui by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the SDK's background threads. */
fun cpuExecutor(block: () -> Unit) {
    cpu.execute(block)
}

/** Runs [block] on the SDK's background threads after [delayMs] milliseconds. */
fun cpuExecutor(delayMs: Long, block: () -> Unit) {
    cpu.schedule(block, delayMs, TimeUnit.MILLISECONDS)
}

/** Runs [block] on the main looper. */
fun uiExecutor(block: () -> Unit) {
    ui.post(block)
}
