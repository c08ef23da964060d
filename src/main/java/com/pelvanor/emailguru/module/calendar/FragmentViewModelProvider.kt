/*
 * Resolves the calendar fragment's CalenderViewModel through Koin, by default keeping the instance
 * in the fragment's own ViewModelStore.
 */
package com.pelvanor.emailguru.module.calendar

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Callers may pass another owner lambda to keep the instance in a different ViewModelStore.
 */
fun getFragmentViewModel(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner = {
        fragmentViewModelOwner(fragment)
    },
    parameters: ParametersDefinition? = null
): CalenderViewModel = fragment.getViewModel(
    qualifier, owner, parameters
)
