package com.pelvanor.emailguru.data.net

import app.net.MainNetworkConfig as NetworkConfig

class MainApiService : NetworkConfig() {
    /**
     * genRetrofitClient() is called again on every call of this function.
     */
    fun getService(): MainApi =
        genRetrofitClient().create(MainApi::class.java)
}
