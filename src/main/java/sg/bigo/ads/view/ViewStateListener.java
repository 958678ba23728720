/*
 * Callbacks for an ad view's visible-rect changes and its state checks.
 */
package sg.bigo.ads.view;

import android.graphics.Rect;

public interface ViewStateListener {
    void onRectChanged(Rect rect);

    void onStateCheck();
}
