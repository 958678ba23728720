/*
 * An ad's data: whether it is video and its render style, both fixed at construction.
 */
package sg.bigo.ads.data;

import sg.bigo.ads.core.Ad;

public class AdData implements Ad {
    public final int renderStyle;
    private final boolean video;

    public AdData(boolean video, int renderStyle) {
        this.video = video;
        this.renderStyle = renderStyle;
    }

    @Override
    public boolean isVideo() {
        return video;
    }
}
