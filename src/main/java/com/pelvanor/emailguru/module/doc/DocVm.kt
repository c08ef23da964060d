/*
 * Exposes the docType integer from the fragment's arguments.
 */
package com.pelvanor.emailguru.module.doc

import android.app.Application
import android.os.Bundle
import com.pelvanor.emailguru.module.base.MYBaseViewModel

class DocVm(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * getInt yields 0 when docType is absent.
     */
    val docType=bundle.getInt("docType")
}
