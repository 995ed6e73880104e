package ui

import app.auth2.QrPayload

/** One screen of MainActivity; renderContent picks the render method by type. */
abstract class ScreenState

/** "Разрешить вход на компьютере?" for a scanned or opened QR-login payload. */
data class AccountState(@JvmField val payload: QrPayload) : ScreenState()

object IconPickerScreen : ScreenState()

object ScanHintScreen : ScreenState()

object SecretScreen : ScreenState()
