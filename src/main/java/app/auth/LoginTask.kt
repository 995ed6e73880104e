/*
 * Submits the login form on the IO dispatcher and turns the JSON reply into either a saved session
 * or an error message. An ApiException with code totp_required switches to the code-entry screen.
 * When delivery is by app and no code is typed yet, it retries at once with the app's current
 * code. Both paths share saveSession, and every exit, early returns included, ends in the finally
 * call to setEnabled(false).
 */
package app.auth

import app.auth2.ApiException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.valrotra.b2b.MainActivity

/**
 * Отправка формы входа:
 *  - при успехе сохраняет сессию и открывает главный экран,
 *  - если сервер требует TOTP — переводит UI на экран ввода кода
 */
internal class LoginTask(private val activity: MainActivity, private val code: Ref.ObjectRef<String>) {

    suspend fun run(): Unit {
        try {
            val response = withContext(
                Dispatchers.IO,
                LoginRequest(activity, code, null) as suspend CoroutineScope.() -> JSONObject
            )
            val token = response.optString("token")
            val username = response.optString("username")
            // optString gives an empty string for a missing key, so a reply without either field
            // counts as no session rather than failing.
            if (token.isBlank() || username.isBlank()) {
                activity.setErrorMessage("Сервер не вернул сессию.")
            } else {
                saveSession(token, username)
            }
        } catch (error: ApiException) {
            if (error.code != "totp_required") {
                activity.setErrorMessage(error.message ?: "Вход не выполнен.")
                return
            }

            val method = error.method
            // A blank method from the server falls back to "app"; for example, "" becomes "app",
            // while any non-blank value is kept as is.
            activity.deliveryMethod.value = if (method.isBlank()) "app" else method
            activity.setErrorMessage(error.message ?: activity.totpPrompt())
            activity.setScreenState(TotpScreen)
            // Only the app method with an empty typed code goes on to the automatic retry. Any
            // other method, or a code already entered, leaves the user on the code screen with the
            // prompt shown.
            if (activity.deliveryMethod.value != "app" || !(activity.otpCode.value as String).isBlank()) {
                return
            }

            // Метод "app" без введённого кода: сразу входим с кодом этого приложения
            val code = activity.getCurrentCode()
            if (code.isBlank()) {
                return
            }

            try {
                val response = withContext(
                    Dispatchers.IO,
                    CodeLoginRequest(activity, code, null) as suspend CoroutineScope.() -> JSONObject
                )
                val token = response.optString("token")
                val name = response.optString("username")
                if (token.isBlank() || name.isBlank()) {
                    return
                }

                saveSession(token, name)
            } catch (codeError: ApiException) {
                activity.setErrorMessage(codeError.message ?: activity.totpPrompt())
            }
        } catch (error: Exception) {
            activity.setErrorMessage(error.message ?: "Вход не выполнен.")
        } finally {
            activity.setEnabled(false)
        }
    }

    /**
     * Saves the token and username under the current origin, then clears the password, code and
     * delivery method so the form starts empty before the logged-in screen opens.
     */
    private fun saveSession(token: String, username: String): Unit {
        val prefs = activity.prefs
        prefs.saveToken(activity.getOrigin(), token)
        val sessionPrefs = activity.prefs
        sessionPrefs.saveUsername(activity.getOrigin(), username)
        activity.password.value = ""
        activity.setPasswordVisible(false)
        activity.otpCode.value = ""
        activity.deliveryMethod.value = ""
        activity.setScreenState(MainActivity.loggedInState(activity))
    }
}
