package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.util.ActivityStack

/**
 * Root of the library's activities.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers the activity stack's callbacks if the application has not done so yet.
        ActivityStack.init(application)
        super.onCreate(savedInstanceState)
    }
}
