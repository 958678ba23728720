package V1

/**
 * The error codes behind AdnAdError; h() gives the code.
 */
enum class a_2(private val code: Int) {
    BadRequest(1),
    HttpRequestError(2),
    NoFillError(3),
    SdkInitError(4),
    SdkNotInit(5),
    LoadTimeout(6),
    ;

    fun h(): Int = code
}
