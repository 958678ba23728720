/*
 * Holds an ad view with its ad and the overlay state last set for it. When the view is not null,
 * the constructor registers a ViewWatcher on the view's tree observer. The watcher calls a
 * StateTrigger made for this controller on each global layout, whenever the view's visible rect
 * changes and whenever its shown state flips.
 */
package sg.bigo.ads.overlay;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import sg.bigo.ads.core.Ad;
import sg.bigo.ads.view.ViewStateListener;

public class AdViewController {
    public final View adView;
    public final AdHolder adHolder;
    /** Overlay state shown (0 while hidden) and the reason of the last show or hide. */
    int state;
    int reason;

    public AdViewController(View adView, Ad ad) {
        this.adView = adView;
        this.adHolder = new AdHolder(ad);
        if (adView != null) {
            // The watcher is kept by the tree observer's listener lists, not by a field.
            new ViewWatcher(adView, new StateTrigger(this));
        }
    }

    public boolean isAdViewReady() {
        // For example, a view that is attached and shown but not yet laid out has width 0, so it
        // is not ready.
        return adView.isAttachedToWindow() && adView.isShown()
                && adView.getWidth() > 0 && adView.getHeight() > 0;
    }

    public boolean isVideo() {
        return adHolder.getAd().isVideo();
    }

    public void showState(int state, int reason) {
        this.state = state;
        this.reason = reason;
    }

    public void hide(int reason) {
        this.state = 0;
        this.reason = reason;
    }

    public static final class AdHolder {
        private final Ad ad;

        AdHolder(Ad ad) {
            this.ad = ad;
        }

        public Ad getAd() {
            return ad;
        }
    }

    /** Runs the listener on layout changes and on changes of the view's shown state or visible rect. */
    private static final class ViewWatcher
            implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnPreDrawListener {
        private final View view;
        private final ViewStateListener listener;
        private final Rect rect = new Rect();
        private boolean shown;

        ViewWatcher(View view, ViewStateListener listener) {
            this.view = view;
            this.listener = listener;
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this);
            observer.addOnPreDrawListener(this);
        }

        @Override
        public void onGlobalLayout() {
            listener.onStateCheck();
        }

        @Override
        public boolean onPreDraw() {
            Rect now = new Rect();
            // When no part of the view is visible the rect is emptied, so every hidden position
            // compares equal and is reported once.
            if (!view.getGlobalVisibleRect(now)) {
                now.setEmpty();
            }
            if (!now.equals(rect)) {
                rect.set(now);
                listener.onRectChanged(now);
            }
            // shown starts false, so the first pre-draw of a shown view flips it and asks for a
            // state check.
            if (shown != view.isShown()) {
                shown = !shown;
                listener.onStateCheck();
            }
            return true;
        }
    }
}
