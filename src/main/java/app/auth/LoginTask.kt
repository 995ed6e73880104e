package app.auth

import app.auth2.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valrotra.b2b.MainActivity

/**
 * Отправка формы входа:
 *  - при успехе сохраняет сессию и открывает главный экран,
 *  - если сервер требует TOTP — переводит UI на экран ввода кода
 */
internal class LoginTask(private val activity: MainActivity, private val loginForm: W2.u_2) {

    suspend fun run(): Unit {
        try {
            val response = withContext(Dispatchers.IO) {
                LoadAccountRequest(
                    activity,
                    loginForm
                ).run()
            }
            val token = response.optString("token")
            val username = response.optString("username")
            // optString returns an empty string for a missing key, so an absent token or username
            // also ends here.
            if (token.isBlank() || username.isBlank()) {
                activity.showMessage("Сервер не вернул сессию.")
            } else {
                saveSession(token, username)
            }
        } catch (error: ApiException) {
            // Only "totp_required" opens the code screen; every other API error just shows its
            // message.
            if (error.code != "totp_required") {
                activity.showMessage(error.message ?: "Вход не выполнен.")
                return
            }

            val method = error.method
            activity.totpMethod.value = if (method.isBlank()) "app" else method
            activity.showMessage(error.message ?: activity.totpPrompt())
            activity.showScreen(TotpScreen)
            // Continues only for the "app" method with no code typed yet.
            if (activity.totpMethod.value != "app" || !activity.totpCode.value.isBlank()) {
                return
            }

            // Метод "app" без введённого кода: сразу запрашиваем вход для введённого пользователя
            val username = activity.enteredUsername()
            if (username.isBlank()) {
                return
            }

            try {
                val response = withContext(Dispatchers.IO) {
                    SendCodeRequest(
                        activity,
                        username
                    ).run()
                }
                val token = response.optString("token")
                val name = response.optString("username")
                // An incomplete session is dropped silently, leaving the code screen open.
                if (token.isBlank() || name.isBlank()) {
                    return
                }

                saveSession(token, name)
            } catch (codeError: ApiException) {
                activity.showMessage(codeError.message ?: activity.totpPrompt())
            }
        } catch (error: Exception) {
            activity.showMessage(error.message ?: "Вход не выполнен.")
        } finally {
            // Busy is reset on every exit, including the early returns.
            activity.setBusy(false)
        }
    }

    /**
     * Token and username are stored under the same accountKey; password, code and method are
     * cleared before the main screen opens.
     */
    private fun saveSession(token: String, username: String): Unit {
        val prefs = activity.prefs
        prefs.saveToken(activity.accountKey(), token)
        val sessionPrefs = activity.prefs
        sessionPrefs.saveUsername(activity.accountKey(), username)
        activity.password.value = ""
        activity.setPasswordVisible(false)
        activity.totpCode.value = ""
        activity.totpMethod.value = ""
        activity.showScreen(MainActivity.mainScreen(activity))
    }
}
