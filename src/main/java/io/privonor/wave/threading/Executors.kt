package io.privonor.wave.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * One thread, so blocks run in the order they were handed in (PrivonorWave's settings queued
 * before init keep their order); blocking network I/O runs on AppDispatchers.io() instead.
 */
private val cpu: ScheduledExecutorService =
    Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "wave-cpu").apply { isDaemon = true }
    }

private val ui by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the SDK's background thread. */
fun cpuExecutor(block: () -> Unit) {
    cpu.execute(block)
}

/** Runs [block] on the SDK's background thread after [delayMs] milliseconds. */
fun cpuExecutor(delayMs: Long, block: () -> Unit) {
    cpu.schedule(block, delayMs, TimeUnit.MILLISECONDS)
}

/** Runs [block] on the main looper. */
fun uiExecutor(block: () -> Unit) {
    ui.post(block)
}
