package com.alratia.softmask.data.repository

/**
 * The repositories under the names the view models use; the classes are in app.data.repository.
 */
typealias UserDataRepository = app.data.repository.UserRepository
typealias FeedbackRepository = app.data.repository.RemoteRepository
typealias DfuRepository = app.data.repository.AppVersionRepository
typealias SleepDataRepository = app.data.repository.SleepDataRepository
