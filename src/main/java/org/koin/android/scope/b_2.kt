/*
 * Deferred factory that creates a Koin scope for the held fragment. If the fragment currently has
 * a host activity that is a ScopeActivity, it links the new scope to that activity's scope. A root
 * scope cannot be linked, so that case throws instead. A detached fragment or any other activity
 * type gets an unlinked scope.
 */
package org.koin.android.scope

import kotlin.jvm.functions.Function0

import org.koin.core.scope.Scope

import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.scope.createScope

class b_2(private val fragment: ScopeFragment) : Function0<Scope> {
    override fun invoke(): Scope {
        val scope = fragment.createScope(fragment)
        fragment.activity?.let {
            if (it is ScopeActivity) {
                val scopes = arrayOf(it.scope)
                // a root scope can't be linked to the activity's scope
                if (scope.isRoot) {
                    throw IllegalStateException("Can't add scope link to a root scope")
                }
                scope.linkTo(*scopes)
            }
        }
        return scope
    }
}
