/*
 * Deferred factory that, when invoked, creates a Koin scope for the held activity, passing that
 * activity as the argument.
 */
package org.koin.android.scope

import kotlin.jvm.functions.Function0

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.createScope

class a_2(private val activity: ScopeActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return activity.createScope(activity)
    }
}
