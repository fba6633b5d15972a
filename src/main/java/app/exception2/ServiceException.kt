package app.exception2

/**
 * Base service-level exception.
 *
 * @property errorCode Application-specific error code (default = 0).
 * @property errorMsg  Human-readable message describing the failure.
 */
open class ServiceException(
    val errorCode: Int = 0,
    val errorMsg: String = "",
    cause: Throwable? = null,
) : Throwable(message = errorMsg, cause = cause) {

    /**
     * Equality ignores the cause, so two failures with the same code and message compare equal
     * whatever triggered them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a base instance with identical
        // fields.
        if (javaClass != other?.javaClass) return false
        other as ServiceException
        return errorCode == other.errorCode && errorMsg == other.errorMsg
    }

    /**
     * Uses the same two fields as equals, keeping equal instances in the same hash bucket.
     */
    override fun hashCode(): Int = 31 * errorCode + errorMsg.hashCode()

    override fun toString(): String = "ServiceException(errorCode=$errorCode, errorMsg='$errorMsg')"
}
