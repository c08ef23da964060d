package org.koin.android.scope

import kotlin.jvm.functions.Function0

import scopes.ScopeFactory

/**
 * Creates the activity's scope only when invoked.
 */
class a_2(private val activity: ScopeActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        return ScopeFactory.createScope(activity, activity)
    }
}
