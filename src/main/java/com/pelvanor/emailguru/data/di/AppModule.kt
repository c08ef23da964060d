/*
 * Registers the app's dependency graph with Koin as two modules: one with view model factories and
 * one with the network API. Each get() inside a definition is looked up by type when the object is
 * created, so both modules must be loaded together for these lookups to succeed. Constructors that
 * need a Bundle receive it from the screen that requests the view model.
 */
package com.pelvanor.emailguru.data.di

import android.os.Bundle

import com.pelvanor.emailguru.data.net.MainApi
import com.pelvanor.emailguru.data.net.MainApiService
import com.pelvanor.emailguru.module.almanac.AlmanacViewModel
import com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayViewModel
import com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreViewModel
import com.pelvanor.emailguru.module.almanac.should.ShouldViewModel
import com.pelvanor.emailguru.module.calendar.CalenderViewModel
import com.pelvanor.emailguru.module.calendar.hour.HourViewModel
import com.pelvanor.emailguru.module.create.CreateEmailVm
import com.pelvanor.emailguru.module.doc.DocVm
import com.pelvanor.emailguru.module.guide.GuideVm
import com.pelvanor.emailguru.module.home.HomeVm
import com.pelvanor.emailguru.module.mail.AddEmailVm
import com.pelvanor.emailguru.module.mail.SelectEmailVm
import com.pelvanor.emailguru.module.main.MainVm
import com.pelvanor.emailguru.module.mine.MineVm
import com.pelvanor.emailguru.module.mine.vip.VipVm
import com.pelvanor.emailguru.module.other.OtherEmailVm
import com.pelvanor.emailguru.module.page.PageVm
import com.pelvanor.emailguru.module.person.PersonListVm
import com.pelvanor.emailguru.module.reply.ReplyEmailVm
import com.pelvanor.emailguru.module.search.SearchVm
import com.pelvanor.emailguru.module.show.ShowEmailVm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {

    /**
     * Each viewModel definition builds a new instance for each owner that asks for it, and the
     * view model then lives as long as that owner's ViewModelStore.
     */
    val viewModule = module {
        viewModel { VipVm(get()) }
        viewModel { MainVm(get()) }
        viewModel { MineVm(get()) }
        viewModel { HomeVm(get()) }
        viewModel { PageVm(get()) }
        viewModel { GuideVm(get()) }
        viewModel { AddEmailVm(get()) }
        viewModel { SelectEmailVm(get()) }
        viewModel { ShowEmailVm(get()) }
        viewModel { ReplyEmailVm(get()) }
        viewModel { PersonListVm(get()) }
        viewModel { SearchVm(get()) }
        // The Bundle comes from the definition parameters, not from the scope
        viewModel { (bundle: Bundle) -> DocVm(get(), bundle) }
        // Calls for these lambdas must pass a Bundle with parametersOf, or Koin fails when it
        // creates the view model.
        viewModel { (bundle: Bundle) -> CreateEmailVm(get(), bundle) }
        viewModel { (bundle: Bundle) -> AuspiciousDayMoreViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> AuspiciousDayViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> ShouldViewModel(get(), get(), bundle) }
        // These take no parameters, so callers can inject them without supplying a Bundle.
        viewModel { AlmanacViewModel(get(), get()) }
        viewModel { (bundle: Bundle) -> HourViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> OtherEmailVm(get(), bundle) }
        viewModel { CalenderViewModel(get(), get()) }
    }

    val netModule = module {
        // single keeps one shared MainApi, built on the first request and reused everywhere
        // afterwards.
        single<MainApi>() { MainApiService().getService() }
    }
}
