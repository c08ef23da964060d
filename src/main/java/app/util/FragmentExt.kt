package app.util

import android.content.ComponentCallbacks
import cache.CacheKey
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.interfaces.RSAPublicKey
import kotlin.concurrent.thread

object FragmentExt {

    /** The Koin scope of an Android component (its own scope or the root scope). */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @JvmStatic
    fun getScope(owner: ComponentCallbacks): Scope = owner.getKoinScope()

    /** Runs a shell command and returns what it printed ("" when it could not run). */
    @JvmStatic
    fun runCommand(command: String): String = runCatching {
        val process = Runtime.getRuntime().exec(command)
        try {
            thread(isDaemon = true) {
                runCatching { process.errorStream.use { s -> val b = ByteArray(8192); while (s.read(b) >= 0) { } } }
            }
            process.inputStream.bufferedReader().use { it.readText() }
        } finally {
            process.destroy()
        }
    }.getOrDefault("")

    /** The RSA public-key modulus (hex) of an X.509 signing certificate, or null if it is not one. */
    @JvmStatic
    fun getSignatureHash(context: CacheKey?, certificate: ByteArray): String? = runCatching {
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certificate))
        (cert.publicKey as? RSAPublicKey)?.modulus?.toString(16)
    }.getOrNull()
}
