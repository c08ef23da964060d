package com.pelvanor.emailguru.data.net

import network.NetworkConfig

class MainApiService : NetworkConfig() {
    /**
     * genRetrofitClient() is called again on every read of this property.
     */
    val service: MainApi
        get() = genRetrofitClient().create(MainApi::class.java)
}
