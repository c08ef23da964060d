/*
 * Accepts a TLS hostname only if it is in the given array and the platform's default HTTPS
 * hostname verifier also accepts it for the session.
 */
package app.net

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class DomainHostnameVerifier(private val hosts: Array<String>) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return hosts.contains(hostname) &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
