package io.privonor.wave

import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters

/**
 * Builds the tracking parameters of a request: its auction and what the app set of its user.
 */
class TrackingParameterProvider internal constructor(
    private val userIdService: UserIdService,
    private val uaParameterService: UaParameterService,
) {
    /** The tracking parameters of a shown ad's auction. */
    fun provide(event: WaveAdEvent): TrackingParameters = provide(event.ad().id)

    fun provide(auctionId: String): TrackingParameters {
        val profile = userIdService.userProfile
        val user = TrackingParameters.User(id = userIdService.userId, age = profile?.age, gender = profile?.gender)
        val acquisition = uaParameterService.parameters?.let {
            TrackingParameters.UserAcquisition(source = it.source, campaign = it.campaign)
        }
        return TrackingParameters(
            auction = TrackingParameters.Auction(id = auctionId),
            user = user.takeIf { it != TrackingParameters.User() },
            user_acquisition = acquisition,
        )
    }
}
