/*
 * Retries a failed request once on a second domain. proceedWithRetry runs the request. When the
 * host matches mDomainList's first entry and the call threw or answered outside 2xx, it rewrites
 * the URL with the second entry. It then calls itself with retryNum 1, where the retry condition
 * no longer holds. A null final response becomes an IOException.
 */
package app.net

import app.logging.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryInterceptor(private val mDomainList: Array<String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return proceedWithRetry(chain, request, 0, null)
    }

    fun proceedWithRetry(
        chain: Interceptor.Chain,
        request: Request,
        retryNum: Int,
        response: Response?
    ): Response {
        Logger.LogWriter.debug("doRequest, url: " + request.url)
        // Only requests to the first domain are retried; other hosts get a single attempt.
        val sameHost = mDomainList.firstOrNull() == request.url.host
        return runCatching {
            // The failed response from the previous attempt is closed before retrying; it is null
            // on the first call.
            response?.close()
            val responseResult = runCatching { chain.proceed(request) }
                .onFailure { Logger.LogWriter.logThrowable(it) }
            var finalResponse: Response? = responseResult.getOrNull()

            // Retry once on the next domain when the primary one fails
            if (sameHost && (finalResponse == null || !finalResponse.isSuccessful) && retryNum < 1 && retryNum + 1 < mDomainList.size) {
                val newRequest = request.newBuilder()
                val urlString = request.url.toString()
                val nextRetryNum = retryNum + 1
                // With retryNum 0 this swaps mDomainList[0] for mDomainList[1]; a list with one
                // entry skips the retry through the condition above.
                val newUrl = if (nextRetryNum < 2 && retryNum < 2) {
                    // String.replace swaps every occurrence of the domain text in the URL, not
                    // only the host.
                    urlString.replace(mDomainList[retryNum], mDomainList[nextRetryNum])
                } else {
                    urlString
                }
                finalResponse = proceedWithRetry(
                    chain,
                    newRequest.url(newUrl)
                        .build(),
                    nextRetryNum,
                    finalResponse
                )
            }
            // Any exception inside this block, or a null response, ends as an IOException with no
            // message or cause.
            finalResponse
        }.let { result ->
            result.getOrNull() ?: throw IOException()
        }
    }
}
