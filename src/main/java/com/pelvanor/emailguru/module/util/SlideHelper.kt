/*
 * Holds a shared exclusive group for swipe consumers and one coroutine job. `initPage` attaches a
 * configured SlideConsumer to a wrapper. `closeAll` replaces any pending job with a new one, and
 * `destroy` cancels whatever job is current.
 */
package com.pelvanor.emailguru.module.util

import app.logging.Logger
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumerExclusiveGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m2.SlideConsumer
import app.ads.SplashAdHelper

object SlideHelper {

    val mHelpers: SwipeConsumerExclusiveGroup = SwipeConsumerExclusiveGroup()

    private var launch: Job? = null


    fun destroy() {
        launch?.cancel()
    }


    fun closeRight() {
        try {
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("closeAll:自动关闭出错")
        }
    }

    fun closeAll() {
        try {
            launch?.cancel()
            // A fresh MainScope is created per call. The stored handle is the only way `destroy`
            // or a later `closeAll` can cancel it.
            launch = MainScope().launch {
                // After 3000 ms the job cancels itself through the shared field.
                delay(3000L)
                launch?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("closeAll:自动关闭出错")
        }
    }

    /**
     * A null wrapper makes this a no-op.
     */
    fun initPage(swipe: SmartSwipeWrapper?) {
        swipe?.addConsumer(SlideConsumer().apply {
            q = SplashAdHelper(29)
        })?.let {
            // enable the extra direction flags 0x4 and 0x8 on the added consumer
            it.m = it.m or 0xc
        }
    }

}
