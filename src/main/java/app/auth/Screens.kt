package app.auth

import ui.ScreenState

/** Sign-in form. */
object LoggedOutScreen : ScreenState()

/** Sign-in form with the second-factor code. */
object TotpScreen : ScreenState()

/** The current TOTP code for the saved login. */
object CodeDisplayScreen : ScreenState()

/** The signed-in screen. */
object SignedInScreen : ScreenState()

/** The computer's QR login was allowed. */
class ConfirmedScreen : ScreenState()
