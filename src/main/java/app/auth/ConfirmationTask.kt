/*
 * Runs the QR login approval on the IO dispatcher with the given username, password and QR
 * payload, then moves the activity to the confirmed screen on success or back to the signed-in
 * screen on failure.
 */
package app.auth

import app.auth2.QrPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.valrotra.b2b.MainActivity

/**
 * Подтверждает вход по QR-данным.
 * При успехе открывает экран подтверждения, при ошибке показывает сообщение и экран ошибки.
 */
internal class ConfirmationTask(
    private val activity: MainActivity,
    private val username: String,
    private val password: String,
    private val credentials: QrPayload,
) {
suspend fun run(): Unit {
        try {
            withContext(
                Dispatchers.IO,
                ApproveQrLoginCall(username, password, credentials, null) as suspend CoroutineScope.() -> JSONObject
            )
            // Reached only if the approval call returned without throwing; its JSON result is
            // ignored, and the pending account is cleared before the confirmed screen opens.
            activity.pendingAccount.value = null
            activity.setScreenState(ConfirmedScreen())
        } catch (error: Exception) {
            activity.setErrorMessage(error.message ?: "Подтверждение не принято.")
            activity.setScreenState(SignedInScreen)
        } finally {
            activity.setEnabled(false)
        }
    }
}
