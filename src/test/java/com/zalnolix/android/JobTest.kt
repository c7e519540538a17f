package com.zalnolix.android

import backend.StandInBackend
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass

/**
 * The job tests' frame: the stand-in backend on stubs/seed.json for the class (started before the first Application
 * reads the host setting), the app's singletons fresh before each test and the screens it opened closed after it.
 */
abstract class JobTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StartSupport.startBackend("stubs/seed.json")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Before
    fun fresh() = StartSupport.freshActivities()

    @After
    fun closeScreens() = StartSupport.closeAll()
}
