/*
 * Reacts to each state check by having the shared controller either show the ad in a state picked
 * from its type, or hide it when the view is absent or not ready.
 */
package sg.bigo.ads.overlay;

import android.graphics.Rect;
import sg.bigo.ads.data.AdData;
import sg.bigo.ads.view.ViewStateListener;

public final class StateTrigger implements ViewStateListener {
    public final AdViewController controller;

    @Override
    public final void onRectChanged(Rect rect) {
    }

    @Override
    public final void onStateCheck() {
        if (this.controller.adView != null) {
            if (this.controller.isAdViewReady()) {
                // Video ads pick state 4 or 5 by render style, other ads use state 2
                int state = this.controller.isVideo() ? 1 == ((AdData) this.controller.adHolder.getAd()).renderStyle ? 4 : 5 : 2;
                // The second argument passed to showState is 2 on every path.
                this.controller.showState(state, 2);
                return;
            }
            // A view that exists but is not ready is hidden with the same argument as a missing
            // view.
            this.controller.hide(8);
            return;
        }
        this.controller.hide(8);
    }

    public StateTrigger(AdViewController adViewController) {
        this.controller = adViewController;
    }
}
