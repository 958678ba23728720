/*
 * An ad as far as overlay code needs it: whether it is video.
 */
package sg.bigo.ads.core;

public interface Ad {
    boolean isVideo();
}
