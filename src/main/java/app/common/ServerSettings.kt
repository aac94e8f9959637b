package app.common

/**
 * Where the app finds its server. The system property softmask.server, when set, points the API,
 * the web pages and the downloads at that one server (a URL ending in /smp/).
 */
object ServerSettings {
    private val server: String? get() = System.getProperty("softmask.server")

    val baseUrl: String get() = server ?: "https://app.example:12345/smp/"
    val webUrl: String get() = server ?: "https://web.example:12345/smp/"
    val filesUrl: String get() = server ?: "https://files.example:12345/smp/"
}
