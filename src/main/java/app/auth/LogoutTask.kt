/*
 * Revokes the session on the server on the IO dispatcher. Only after that succeeds does it remove
 * the stored session for the username and open the logged-out screen.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.valrotra.b2b.MainActivity

/**
 * Снимает сессию на сервере, затем удаляет её из настроек и открывает экран выхода.
 */
internal class LogoutTask(
    private val activity: MainActivity,
    private val username: String,
    private val token: String,
) {
suspend fun run(): Unit {
        try {
            withContext(Dispatchers.IO, LogoutRequest(username, token, null) as suspend CoroutineScope.() -> JSONObject)
            val prefs = activity.prefs
            prefs.clearSession(username)
            activity.setScreenState(LoggedOutScreen)
        } catch (error: Exception) {
            // When the server call fails, clearSession is skipped, so the stored session stays in
            // prefs and only the message is shown.
            activity.setErrorMessage(error.message ?: "Сессию на сервере снять не удалось.")
        } finally {
            activity.setEnabled(false)
        }
    }
}
