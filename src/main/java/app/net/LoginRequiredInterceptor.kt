/*
 * Answers requests marked with a NEED-LOGIN header with a locally built 401 response when the user
 * is not logged in, without any network call. Marked requests from logged-in users are forwarded
 * with the marker removed, and unmarked requests pass through unchanged.
 */
package app.net

import android.app.Application
import app.ui.StatusBarUtils
import com.welsalia.common.AhzyUserManager as UserManager
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE

class LoginRequiredInterceptor : Interceptor {

    /**
     * Resolved from Koin on the first intercept call that checks login, not at construction.
     */
    val application: Application by lazy { StatusBarUtils.koinGet(Application::class.java) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        if (request.header("NEED-LOGIN") != null) {
            // 模拟一个未登录错误
            if (!UserManager.isLoggedIn(application)) {
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(401) // 错误代码
                    .body(EMPTY_RESPONSE)
                    .message("must login")
                    .build()
            }
        }
        // The header is read again here, so only marked requests are rebuilt without it.
        return if (request.header("NEED-LOGIN") != null) chain.proceed(
            request.newBuilder().removeHeader("NEED-LOGIN").build()
        ) else chain.proceed(request)
    }
}
