package io.adn.sdk.publisher

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Where the native ad tests and the example screen compose their Compose content. An app would use
 * compose-ui's ComposeView; this build has only the Compose runtime, so: a Recomposer on the main
 * looper and an Applier of no nodes (the content adds its Android views itself).
 */
internal class ComposeHost {
    private val job = Job()
    private val context = job + object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) { Handler(Looper.getMainLooper()).post(block) }
    } + object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(System.nanoTime())
    }
    private val recomposer = Recomposer(context)
    private val writes = Snapshot.registerGlobalWriteObserver { Snapshot.sendApplyNotifications() }
    private val composition = Composition(object : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }, recomposer)

    init {
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    fun setContent(content: @Composable () -> Unit) = composition.setContent(content)

    fun dispose() {
        composition.dispose()
        writes.dispose()
        job.cancel()
    }
}
