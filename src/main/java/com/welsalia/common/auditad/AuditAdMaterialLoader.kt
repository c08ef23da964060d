/*
 * Fetches audit ad material through the API bean from KoinHelper and keeps it in material, which
 * stays null until fetchMaterial returns.
 */
package com.welsalia.common.auditad

import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.net.AhzyApi
import di.KoinHelper

class AuditAdMaterialLoader {
    @JvmField
    var material: AuditAdMaterialResp? = null

    suspend fun fetchMaterial() {
        val ahzyApi = KoinHelper.getKoinBean(AhzyApi::class.java)
        material = ahzyApi.getAuditAdMaterial()
    }
}
