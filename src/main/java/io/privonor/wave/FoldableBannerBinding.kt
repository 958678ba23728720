/*
 * Inflates the foldable_banner layout into a parent view group and holds its views: the expanded
 * and collapsed containers, the expand and install buttons, the install area, and the icon, title,
 * rating text and star.
 */
package io.privonor.wave

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of R.layout.foldable_banner, inflated into FoldableBannerView.
 */
internal class FoldableBannerBinding private constructor(root: ViewGroup) {
    /**
     * Only inflate builds this, after the layout is attached to the parent. If an id is missing,
     * its !! throws and inflate fails.
     */
    val bannerExpandedContainer: View = root.findViewById(R.id.banner_expanded_container)!!
    val bannerCollapsedContainer: View = root.findViewById(R.id.banner_collapsed_container)!!
    val bannerExpandButton: View = root.findViewById(R.id.banner_expand_button)!!
    val bannerInstallButton: View = root.findViewById(R.id.banner_install_button)!!
    val bannerInstallArea: View = root.findViewById(R.id.banner_install_area)!!
    val bannerIcon: ImageView = root.findViewById(R.id.banner_icon)!!
    val bannerTitle: TextView = root.findViewById(R.id.banner_title)!!
    val bannerRatingText: TextView = root.findViewById(R.id.banner_rating_text)!!
    val bannerRatingStar: View = root.findViewById(R.id.banner_rating_star)!!

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): FoldableBannerBinding {
            inflater.inflate(R.layout.foldable_banner, parent)
            return FoldableBannerBinding(parent)
        }
    }
}
