package adn.analytics

/**
 * Result of converting analytics to protobuf.
 *
 * @property protobufByteArray Serialized protobuf representation of the analytics data
 * @property errors Non-critical errors that occurred during conversion (field-level issues).
 */
public data class ProtoConversionResult public constructor(
    public val protobufByteArray: ByteArray,
    public val errors: List<String>
) {
    /**
     * Compares the byte array by content. The default data-class equals compares array references,
     * so separately built equal results would differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtoConversionResult) return false
        return protobufByteArray.contentEquals(other.protobufByteArray) && errors == other.errors
    }

    override fun hashCode(): Int {
        // Uses the content hash so that hashCode stays consistent with the content-based equals.
        return protobufByteArray.contentHashCode() * 31 + errors.hashCode()
    }
}
