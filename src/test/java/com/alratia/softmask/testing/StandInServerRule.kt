package com.alratia.softmask.testing

import org.junit.rules.ExternalResource
import stubs.server.StandInServer
import java.nio.file.Files

/**
 * Starts the stand-in server on a free loopback port and points the app at it for one test.
 */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = StandInServer(0, Files.createTempDirectory("stand-in-server").toFile())
        server.start()
        System.setProperty("softmask.server", server.baseUrl())
    }

    override fun after() {
        System.clearProperty("softmask.server")
        server.stop()
    }
}
