/*
 * Pins the fully qualified initializer class name of three AdapterManifest entries. The test fails
 * if any of these strings changes.
 */
package io.privonor.wave.mediation

import org.junit.Assert.assertEquals
import org.junit.Test

class AdapterManifestTest {
    @Test
    fun initializerClassNames() {
        assertEquals("io.privonor.wave.mediation.adapter.mintegral.MintegralInitializer", AdapterManifest.MINTEGRAL.initializerClass)
        assertEquals("io.privonor.wave.mediation.adapter.admob.AdmobInitializer", AdapterManifest.ADMOB.initializerClass)
        assertEquals("io.privonor.wave.dsp.adapter.PrivonorDSPAdapterInitializer", AdapterManifest.PRIVONOR.initializerClass)
    }
}
