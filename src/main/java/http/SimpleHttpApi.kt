package http

import app.net.HttpApiService

/**
 * The plain HTTP client (raw Response<ResponseBody> calls against any URL) under the name the
 * calendar uses; Koin hands out the one SimpleNetworkConfig builds (di/AppModule.kt).
 */
typealias SimpleHttpApi = HttpApiService
