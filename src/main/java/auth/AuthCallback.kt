package auth

/** Starts a pending third-party authorization. */
interface AuthCallback {
    fun startAuth()
}
