package io.privonor.wave

/**
 * The backend environment that the SDK's requests go to. It starts as [PRODUCTION]; at start the
 * SDK takes the url from the app's settings when one is set there.
 */
object EnvironmentConfig {

    data class Environment(val name: String, val url: String)

    val PRODUCTION = Environment("production", "https://wave.privonor.io")

    @Volatile
    private var current: Environment = PRODUCTION
    private val listeners = mutableListOf<(Environment) -> Unit>()

    fun current(): Environment = current

    /**
     * Sets the environment from the app's setting [SharedPreferencesReader.ENVIRONMENT_URL_KEY],
     * or production when it has none.
     */
    internal fun load(reader: SharedPreferencesReader) {
        update(reader.getString(SharedPreferencesReader.ENVIRONMENT_URL_KEY)
            ?.takeIf { it.isNotBlank() }
            ?.let { Environment("custom", it) } ?: PRODUCTION)
    }

    fun update(environment: Environment) {
        current = environment
        synchronized(listeners) { listeners.toList() }.forEach { it(environment) }
    }

    /**
     * The listener hears the current environment at once, then each change.
     */
    fun addChangeListener(listener: (Environment) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
        listener(current)
    }
}
