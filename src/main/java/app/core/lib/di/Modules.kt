package app.core.lib.di

import app.di.module.AppModule
import app.di.module.CommandModule
import app.di.module.NetworkModule
import app.di.module.RepositoryModule
import app.di.module.ViewModelModule
import app.di.module.allModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every Koin module of the app: the stores and services, the network, the repositories and the
 * view models of each screen's scope.
 */
fun getAllModules(): List<Module> = allModules + listOf(NetworkModule, RepositoryModule, ViewModelModule, AppModule, CommandModule)
    .map { module(moduleDeclaration = it) }
