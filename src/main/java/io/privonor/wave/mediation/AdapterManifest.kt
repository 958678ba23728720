package io.privonor.wave.mediation

import io.privonor.wave.ClassNameFormatter
import java.util.Locale

/**
 * Defines a manifest for known ad network adapters.
 *
 * Each entry represents a specific ad network and includes the fully qualified class name of its
 * corresponding [io.privonor.wave.mediation.adapter.init.AdapterInitializer], which is responsible
 * for initializing the adapter with its required configuration.
 *
 * This manifest is used by the SDK to dynamically load and manage supported ad network adapters,
 * such as Privonor, Mintegral, Vungle, Meta, Pangle, and AdMob.
 */
enum class AdapterManifest(
    val tag: String,
    val initializerClass: String = "io.privonor.wave.mediation.adapter.${tag.lowercase(Locale.ROOT)}.${
        ClassNameFormatter.format(
            tag
        )
    }Initializer"
) {
    /**
     * PRIVONOR gives its initializer class explicitly because it is outside the package the default
     * would derive.
     */
    PRIVONOR(
        "Privonor",
        "io.privonor.wave.dsp.adapter.PrivonorDSPAdapterInitializer"
    ),
    /**
     * Entries without an explicit class get one derived from the tag: package segment is the
     * lowercased tag, then the formatted tag plus "Initializer".
     */
    MINTEGRAL("Mintegral"),
    VUNGLE("Vungle"),
    META("Meta"),
    PANGLE("Pangle"),
    ADMOB("Admob")
}
