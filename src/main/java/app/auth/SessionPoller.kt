package app.auth

import kotlinx.coroutines.delay
import ru.valrotra.b2b.MainActivity

/**
 * Раз в 500 мс обновляет текущее время в активности, если при запуске открыт экран ввода кода,
 * ожидания или выхода. Экран проверяется только один раз, дальше цикл идёт до отмены корутины.
 */
internal class SessionPoller(private val activity: MainActivity) {
    suspend fun run(): Unit {
        // The screen is checked only here, so moving to another screen later does not stop the
        // loop.
        if (!(activity.getScreenState() == TotpScreen || activity.getScreenState() == CodeDisplayScreen || activity.getScreenState() == LoggedOutScreen)) {
            return
        }
        while (true) {
            activity.clockMillis.value = System.currentTimeMillis()
            // Cancelling the coroutine makes delay throw, which is the only way out of this loop.
            delay(500)
        }
    }
}
