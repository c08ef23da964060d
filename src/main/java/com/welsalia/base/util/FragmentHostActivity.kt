package com.welsalia.base.util

import android.os.Bundle
import androidx.activity.addCallback
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.BaseVMFragment

/**
 * Shows the fragment that [IntentBuilder] started: the class named by [EXTRA_FRAGMENT], with the
 * intent's extras as its arguments. Back goes to the fragment's onKeyBack first.
 */
class FragmentHostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT)
            if (name == null) {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, name)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this) {
            val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
            if (fragment is BaseVMFragment<*, *> && fragment.onKeyBack(false)) {
                return@addCallback
            }
            finish()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "base_host_fragment"
    }
}
