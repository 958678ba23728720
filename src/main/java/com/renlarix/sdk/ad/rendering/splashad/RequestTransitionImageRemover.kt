/*
 * Callable that, when invoked, makes the controller's web view visible and then detaches the given
 * image view from its parent; any Throwable raised along the way is logged through StabilityHelper
 * and not rethrown.
 */
package com.renlarix.sdk.ad.rendering.splashad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

internal class RequestTransitionImageRemover(
    private val imageView: ImageView?,
    private val controller: SplashAdController
) : () -> Unit {
    override operator fun invoke() {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            controller.webView.visibility = View.VISIBLE
            // A null image view, or one whose parent is not a ViewGroup, leaves parent null, so
            // nothing is removed.
            val parent = imageView?.parent as? ViewGroup
            parent?.removeView(imageView)
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore ->
                    StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }
    }
}
