package V1

/**
 * The error codes behind AdnAdError.
 */
enum class AdnErrorCode(val code: Int) {
    BadRequest(1),
    HttpRequestError(2),
    NoFillError(3),
    SdkInitError(4),
    SdkNotInit(5),
    LoadTimeout(6),
}
