/*
 * Runs a single-screen sign-in helper. Its state holders keep the chosen stand origin, the typed
 * login and password, a one-time code, a secret and a pending QR payload, and renderContent picks
 * one screen from screenState on each pass. Incoming strings enter through handleUri, from the
 * launch intent in onCreate or from onNewIntent. An otpauth URI stores a TOTP account, and any
 * other link becomes pendingAccount and drives switchOrigin. Prefs is created in onCreate and
 * holds the selected origin, logins, secrets and launcher icon, so nothing that reads prefs may
 * run before onCreate. startScan either opens the camera screen or launches the permission request
 * registered in the constructor.
 */
package ru.valrotra.b2b;

import A.s_2;
import A.u_2;
import A.v_2;

import A0.I0_2;

import A1.d_2;

import I0.K_2;

import L.X_2;
import L.Y_2;
import L.Z_2;

import N0.m_2;

import O.P0_2;
import O.V_2;
import O.b0_2;
import O.i0_2;
import O.l0_2;
import O.o0_2;

import O0.t_2;

import Y1.g_2;

import a0.o_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.W_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.y;

import app.auth2.QrPayload;
import app.auth2.Stand;
import app.auth2.Stands;
import app.auth2.Totp;
import app.auth2.TotpAccount;

import b.j_2;
import b.l_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

import e.b_2;
import e.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.codec.DeepLinkParser;
import app.codec.OtpAuthParser;

import camera.scan.CameraPreviewHost;
import camera.scan.ScannerTheme;

import storage.Prefs;

import ui.AccountState;
import app.auth.ActionButtonContent;
import app.auth.ActivityActionHandler;
import app.auth.ActivityContentHandler;
import app.auth.ActivityIconHandler;
import app.auth.ActivityInputHandler;
import app.auth.ActivityListHandler;
import app.auth.ActivityPayloadHandler;
import app.auth.ButtonTextContent;
import app.auth.CameraPermissionCallback;
import app.auth.ConfirmedScreen;
import app.auth.SignedInScreen;
import app.auth.IconConstants;
import ui.IconPickerScreen;
import app.auth.LauncherIconManager;
import app.auth.LoggedOutScreen;
import ui.ScanHintScreen;
import app.auth.ScanResultHandler;
import app.auth.ScreenContent;
import ui.ScreenState;
import ui.SecretScreen;
import app.auth.SessionPoller;
import app.auth.TotpScreen;
import app.auth.CodeDisplayScreen;

import z0.f;
import z0.k_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * The render methods pair each button or field with a handler object built from this activity and
 * an int selector. For example, ActivityActionHandler selectors 0 to 4 serve the five login
 * buttons and 9 to 13 the five signed-in buttons, so a selector's meaning is fixed by the handler
 * class, not by this file.
 */
public final class MainActivity extends l_2 {
   /**
    * Assigned at the start of onCreate and null until then. resolveOrigin, loggedInState,
    * switchOrigin, saveOrigin and the render methods all dereference it, so none of them may run
    * before onCreate.
    */
   public Prefs prefs;
   /**
    * The current screen. renderContent branches on its value, and handleUri, switchOrigin,
    * startScan, restoreSavedAccount and onCreate replace it.
    */
   public final i0_2 screenState;
   /**
    * Read through getEnabled. The form buttons and stand buttons receive !getEnabled() as their
    * flag, and renderAccountStep also needs it false before canConfirm can be true.
    */
   public final i0_2 enabled;
   /**
    * An empty string means no message. renderContent draws the text and a spacer only while its
    * length is above zero, and most actions clear it first.
    */
   public final i0_2 errorMessage;
   public final i0_2 login;
   /**
    * switchOrigin clears this together with passwordVisible, otpCode and deliveryMethod, so typed
    * credentials do not carry over to another stand.
    */
   public final i0_2 password;
   /**
    * Chooses the password transformation in renderLoginEntry: true selects O0.G_2.d and false
    * builds a new t_2.
    */
   public final i0_2 passwordVisible;
   public final i0_2 otpCode;
   public final i0_2 secret;
   /**
    * A time in milliseconds that renderLoginEntry and renderCodeDisplay pass to Totp.generateCode
    * and use for the seconds-left count. It starts at construction time.
    */
   public final i0_2 clockMillis;
   /**
    * Compared with "email" and "max" by getCodeLabel and renderLoginEntry. Any other value,
    * including the initial "", is treated as the app code.
    */
   public final i0_2 deliveryMethod;
   /**
    * The QrPayload from the last readable deep link, or null. handleUri sets it just before
    * calling switchOrigin. loggedInState and switchOrigin compare its url with the origin by exact
    * string equality.
    */
   public final i0_2 pendingAccount;
   /**
    * Starts at the test origin. onCreate replaces it with the stored selected_origin when
    * Stands.findOrigin accepts that value, and saveOrigin updates it after writing the preference.
    */
   public final i0_2 origin;
   /**
    * handleUri returns to this screen when a scanned code cannot be parsed, or when saving its
    * TOTP account fails.
    */
   public ScreenState previousState;
   /**
    * Built at the end of the constructor from the registry, key and contract. startScan reads its
    * e, f_2 and g fields back to launch the camera permission request.
    */
   public final d_2 cameraPermissionLauncher;

   /**
    * Builds every state holder with the policy V_2.i and registers the permission request during
    * construction, because the lifecycle check below throws once the state has reached STARTED.
    */
   public MainActivity() {
      LoggedOutScreen loggedOut = LoggedOutScreen.INSTANCE;
      V_2 policy = V_2.i;
      screenState = O.d_2.G(loggedOut, policy);
      Boolean off = Boolean.FALSE;
      enabled = O.d_2.G(off, policy);
      errorMessage = O.d_2.G("", policy);
      login = O.d_2.G("", policy);
      password = O.d_2.G("", policy);
      passwordVisible = O.d_2.G(off, policy);
      otpCode = O.d_2.G("", policy);
      secret = O.d_2.G("", policy);
      clockMillis = O.d_2.G(System.currentTimeMillis(), policy);
      deliveryMethod = O.d_2.G("", policy);
      pendingAccount = O.d_2.G(null, policy);
      origin = O.d_2.G("https://test.portal.example", policy);
      // The default return screen for a failed scan, used until startScan records the screen the
      // scan was started from.
      previousState = SignedInScreen.INSTANCE;
      // Registers the camera permission request with the activity result registry.
      g_2 contract = new g_2(29);
      CameraPermissionCallback callback = new CameraPermissionCallback(this);
      j_2 registry = l;
      // k.getAndIncrement makes the key different on every registration made through this
      // activity.
      String key = "activity_rq#" + k.getAndIncrement();
      y lifecycle = d;
      // Registering at or after STARTED is refused with IllegalStateException, which is why this
      // block runs in the constructor and not in onCreate or later.
      if (lifecycle.d.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
         String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.d
               + ". LifecycleOwners must call register before they are STARTED.";
         throw new IllegalStateException(message);
      }
      LinkedHashMap keyToRequestCode = registry.b;
      // A request code is chosen only for a key that has none yet. registry.b maps keys to codes
      // and registry.a maps codes back to keys, and both maps are filled together so they stay
      // inverse to each other.
      if ((Integer) keyToRequestCode.get(key) == null) {
         e_2 random = e_2.d;
         Sequence candidates = SequencesKt.<Integer>generateSequence(random, new d3.j_2(1, 1));
         Iterator iterator = SequencesKt.constrainOnce(candidates).iterator();
         Number number;
         int candidate;
         Map requestCodeToKey;
         // Draws candidates from a sequence seeded with e_2.d until one is not already a key of
         // registry.a. If the sequence runs out first, NoSuchElementException is thrown.
         // constrainOnce lets the sequence be iterated only once.
         do {
            if (!iterator.hasNext()) {
               throw new NoSuchElementException("Sequence contains no element matching the predicate.");
            }
            number = (Number) iterator.next();
            candidate = number.intValue();
            requestCodeToKey = registry.a;
         } while (requestCodeToKey.containsKey(candidate));
         int requestCode = number.intValue();
         requestCodeToKey.put(requestCode, key);
         keyToRequestCode.put(key, requestCode);
      }
      LinkedHashMap keyToContainer = registry.c;
      // Reuses the container already stored for this key if there is one, otherwise makes a new
      // one bound to this lifecycle. The observer is added to both its a and b members, and the
      // container is stored back under the key.
      e.d_2 container = (e.d_2) keyToContainer.get(key);
      if (container == null) {
         container = new e.d_2(lifecycle);
      }
      b_2 observer = new b_2(registry, key, callback, contract);
      container.a.a(observer);
      container.b.add(observer);
      keyToContainer.put(key, container);
      // The launcher keeps the registry, key and contract so that startScan can look up the
      // request code later without repeating the registration.
      cameraPermissionLauncher = new d_2(registry, key, contract, 16);
   }

   /**
    * AccountState is returned only when the pending payload's url equals the current origin and
    * prefs reports a login there. A null payload, another origin or no login all give SignedInScreen.
    */
   public static final ScreenState loggedInState(MainActivity activity) {
      QrPayload payload = (QrPayload) activity.pendingAccount.getValue();
      String currentOrigin = activity.getOrigin();
      // The check is exact string equality, so a payload whose url differs in form from the stored
      // origin counts as another site and gives SignedInScreen.
      if (payload != null && payload.url.equals(currentOrigin)) {
         if (activity.prefs.isLoggedIn(currentOrigin)) {
            return new AccountState(payload);
         }
      }
      return SignedInScreen.INSTANCE;
   }

   /**
    * The screen changes to CodeDisplayScreen only when StringsKt.isBlank is false for the secret stored under
    * the resolved login on the current origin. Every other case leaves the screen as it is and
    * sets the "scan the QR first" message.
    */
   public final void restoreSavedAccount() {
      setErrorMessage("");
      // Despite its name, resolveOrigin returns a login: the typed login if it has a secret here,
      // otherwise a saved login or the session login.
      String savedLogin = resolveOrigin();
      // An empty login skips the secret lookup and falls through to the message.
      if (savedLogin.length() != 0) {
         if (!StringsKt.isBlank(prefs.getTotpSecret(getOrigin(), savedLogin))) {
            // The resolved login replaces the typed one, so CodeDisplayScreen and the later secret
            // lookups use the same account.
            setLogin(savedLogin);
            setScreenState(CodeDisplayScreen.INSTANCE);
            return;
         }
      }
      setErrorMessage("Сначала отсканируйте QR со страницы «Двухфакторный вход».");
   }

   /**
    * Maps deliveryMethod to a label: "email" gives the mail label, "max" gives the Max label, and
    * anything else, including "", gives the app label. totpPrompt embeds the result in its
    * question.
    */
   public final String getCodeLabel() {
      String method = (String) deliveryMethod.getValue();
      return Intrinsics.areEqual(method, "email") ? "Код из письма"
            : Intrinsics.areEqual(method, "max") ? "Код из Max"
            : "Код из приложения";
   }

   /**
    * Moves the activity to a known stand and picks the screen for it. A URL that Stands.findOrigin
    * rejects is ignored. A call for the current origin is ignored too, unless pendingAccount holds
    * a payload for that origin. That lets handleUri reopen the account screen without changing
    * stand. Example: the origin is the test stand, the url maps to it and pendingAccount is null;
    * the second check returns and nothing is reset.
    */
   public final void switchOrigin(String url) {
      String newOrigin = Stands.findOrigin(url);
      if (newOrigin == null) {
         return;
      }
      QrPayload payload = (QrPayload) pendingAccount.getValue();
      if (newOrigin.equals(getOrigin()) && (payload == null || !payload.url.equals(newOrigin))) {
         return;
      }
      // saveOrigin runs before the fields are reset, so the screen chosen below is rendered
      // against the new stand. pendingAccount is kept, so a later switch back to its origin can
      // show AccountState again.
      saveOrigin(newOrigin);
      password.setValue("");
      setPasswordVisible(false);
      otpCode.setValue("");
      deliveryMethod.setValue("");
      // The login falls back to the session login for the new origin when StringsKt.isBlank holds for the
      // saved one.
      String savedLogin = prefs.getSavedLogin(newOrigin);
      // Example: no saved login for the new origin but a session login of user1 there; the field
      // becomes user1.
      if (StringsKt.isBlank(savedLogin)) {
         savedLogin = prefs.getSessionLogin(newOrigin);
      }
      setLogin(savedLogin);
      boolean loggedIn = prefs.isLoggedIn(newOrigin);
      // The screen is chosen from two conditions: whether the pending payload matches this origin,
      // and whether the user is logged in. A match while logged in gives AccountState. A match
      // while logged out gives LoggedOutScreen with a message naming the site. No match while
      // logged in gives SignedInScreen. Otherwise LoggedOutScreen is shown with no message.
      if (payload != null && payload.url.equals(newOrigin) && loggedIn) {
         setErrorMessage("");
         setScreenState(new AccountState(payload));
      } else {
         LoggedOutScreen loggedOut = LoggedOutScreen.INSTANCE;
         if (payload != null && payload.url.equals(newOrigin) && !loggedIn) {
            // Stands.findStand may return null here. The message then uses the generic "этот сайт"
            // in place of a site name.
            Stand stand = Stands.findStand(newOrigin);
            setErrorMessage("Нет входа на "
                  + (stand != null ? stand.siteName : "этот сайт")
                  + ". Войдите именно туда.");
            setScreenState(loggedOut);
         } else if (loggedIn) {
            setErrorMessage("");
            setScreenState(SignedInScreen.INSTANCE);
         } else {
            setErrorMessage("");
            setScreenState(loggedOut);
         }
      }
   }

   public final void setEnabled(boolean value) {
      Boolean boxed = value;
      enabled.setValue(boxed);
   }

   public final void setErrorMessage(String message) {
      errorMessage.setValue(message);
   }

   public final void setPasswordVisible(boolean value) {
      Boolean boxed = value;
      passwordVisible.setValue(boxed);
   }

   public final void setScreenState(ScreenState state) {
      screenState.setValue(state);
   }

   public final void setLogin(String value) {
      login.setValue(value);
   }

   /**
    * Falls back to the generic phrase when no stand matches the origin or its siteName is null.
    * renderLoginEntry, renderSuccessStep and renderCodeDisplay embed the result in their text.
    */
   public final String getSiteName() {
      Stand stand = Stands.findStand(getOrigin());
      if (stand != null) {
         String siteName = stand.siteName;
         if (siteName != null) {
            return siteName;
         }
      }
      return "этот сайт";
   }

   /**
    * Returns a login in three tries. First comes the trimmed typed login, kept only when a
    * non-blank secret is stored for it on the current origin. Next comes the saved login for the
    * stored selected_origin, or for the test origin when findOrigin rejects it. Last comes the
    * trimmed session login of the current origin, which may be empty. Example: typed "user1 " with
    * no secret and no saved login gives the session login.
    */
   public final String resolveOrigin() {
      String currentLogin = StringsKt.trim((CharSequence) getLogin()).toString();
      if (currentLogin.length() > 0) {
         if (!StringsKt.isBlank(prefs.getTotpSecret(getOrigin(), currentLogin))) {
            return currentLogin;
         }
      }
      Prefs store = this.prefs;
      // This step reads the origin from preferences, not from the origin state. saveOrigin writes
      // both and onCreate sets the state from the same key, so the two agree after either has run.
      String savedOrigin = ((E1.b_2) store.preferences).getString("selected_origin", "");
      String knownOrigin = Stands.findOrigin(savedOrigin != null ? savedOrigin : "");
      String savedLogin = store.getSavedLogin(knownOrigin == null ? "https://test.portal.example" : knownOrigin);
      if (savedLogin.length() > 0) {
         return savedLogin;
      }
      return StringsKt.trim((CharSequence) prefs.getSessionLogin(getOrigin())).toString();
   }

   /**
    * Persists a known stand and then updates the origin state. An unknown URL returns without
    * writing anything.
    */
   public final void saveOrigin(String url) {
      String newOrigin = Stands.findOrigin(url);
      if (newOrigin == null) {
         return;
      }
      Prefs store = this.prefs;
      // The origin found above is looked up again and rejected with IllegalArgumentException if
      // Stands.findOrigin gives null for it. handleUri catches exactly that exception type around
      // its saveOrigin call.
      String checkedOrigin = Stands.findOrigin(newOrigin);
      if (checkedOrigin == null) {
         throw new IllegalArgumentException("Неизвестный стенд.");
      }
      E1.a_2 editor = (E1.a_2) ((E1.b_2) store.preferences).edit();
      editor.putString("selected_origin", checkedOrigin);
      // The preference edit is applied before the origin state changes, so a reader reacting to
      // the new origin finds selected_origin already set.
      editor.apply();
      origin.setValue(newOrigin);
   }

   /**
    * Each ScreenState maps to exactly one render method below, and a type with no branch throws
    * NoWhenBranchMatchedException. A new screen type needs its own branch here.
    */
   public final void renderContent(int changed, O.p composer) {
      composer.R(-295893325);
      int dirty;
      // Bit 4 or bit 2 records whether composer.h(this) reported a change, unless the caller's
      // changed already has bits in mask 6. Every render method here builds its dirty value the
      // same way.
      if ((changed & 6) == 0) {
         dirty = (composer.h(this) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // When the low bits equal 2 and composer.x() returns true, composer.L() runs in place of the
      // body and nothing below is emitted.
      if ((dirty & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         ScreenState state = getScreenState();
         composer.Q(-341297643);
         boolean thisChanged = composer.h(this);
         Object remembered = composer.G();
         // The function that runs SessionPoller is built again only when this has changed or
         // composer.G() returns the O.l_2.a marker. Otherwise the stored function is reused.
         if (thisChanged || remembered == O.l_2.a) {
            remembered = (Function2) (scope, cont) -> new SessionPoller(this).run((Continuation) cont);
            composer.Z(remembered);
         }
         Function2 effect = (Function2) remembered;
         composer.p(false);
         // The current screen state is passed together with the function, as the second argument
         // to O.d_2.d.
         O.d_2.d(composer, effect, state);
         a0.l_2 modifier = a0.l_2.a;
         // The outer column is padded by 20 and holds the title, the optional error text and the
         // chosen screen, in that order.
         o_2 padded = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.b, 20);
         u_2 columnPolicy = s_2.a(6, composer);
         int compositeKey = composer.P_3;
         l0_2 locals = composer.m();
         o_2 columnModifier = a0.a_2.d(composer, padded);
         k_2 factory = f.b;
         composer.T();
         if (composer.O_3) {
            composer.l(factory);
         } else {
            composer.c0();
         }
         O.d_2.N(composer, f.e, columnPolicy);
         O.d_2.N(composer, f.d, locals);
         z0.e_2 setKey = f.f;
         // The composite key is written through B0.n when composer.O_3 is set or when the value
         // read from composer.G() differs from it. The same step appears in every layout built in
         // this class.
         if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKey)) {
            B0.n(compositeKey, composer, compositeKey, setKey);
         }
         O.d_2.N(composer, f.c, columnModifier);
         X_2.b("Demo Portal", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, ((Y_2) composer.k(Z_2.a)).f, composer, 6, 0, 65534);
         float spacing = 12;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         composer.Q(1270356469);
         i0_2 error = this.errorMessage;
         if (((String) error.getValue()).length() > 0) {
            X_2.b((String) error.getValue(), null, ((L.j_2) composer.k(L.l_2.a)).w, 0L, null, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, null, composer, 0, 0, 131066);
            A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         }
         composer.p(false);
         ScreenState current = getScreenState();
         if (Intrinsics.areEqual(current, LoggedOutScreen.INSTANCE)) {
            composer.Q(1270363949);
            // The login, picker, account and confirmed screens take this as their second
            // parameter, so the this bits are shifted into 0x70. The secret, code, success and
            // scan screens take it first and receive dirty & 0xe.
            renderLoginEntry(false, composer, dirty << 3 & 0x70 | 6);
            composer.p(false);
         } else if (Intrinsics.areEqual(current, TotpScreen.INSTANCE)) {
            composer.Q(1270365836);
            renderLoginEntry(true, composer, dirty << 3 & 0x70 | 6);
            composer.p(false);
         } else if (Intrinsics.areEqual(current, SecretScreen.INSTANCE)) {
            composer.Q(1270367874);
            renderSecretStep(dirty & 0xe, composer);
            composer.p(false);
         } else if (Intrinsics.areEqual(current, CodeDisplayScreen.INSTANCE)) {
            composer.Q(1270369538);
            renderCodeDisplay(dirty & 0xe, composer);
            composer.p(false);
         } else if (Intrinsics.areEqual(current, SignedInScreen.INSTANCE)) {
            composer.Q(1270371070);
            renderSuccessStep(dirty & 0xe, composer);
            composer.p(false);
         } else if (Intrinsics.areEqual(current, IconPickerScreen.INSTANCE)) {
            composer.Q(1270372650);
            renderIconPicker(v_2.a(androidx.compose.foundation.layout.b_2.a), composer, dirty << 3 & 0x70);
            composer.p(false);
         } else if (Intrinsics.areEqual(current, ScanHintScreen.INSTANCE)) {
            composer.Q(1270378398);
            renderScanHint(dirty & 0xe, composer);
            composer.p(false);
         } else if (current instanceof AccountState) {
            composer.Q(1270380016);
            renderAccountStep(((AccountState) current).payload, composer, dirty << 3 & 0x70);
            composer.p(false);
         } else {
            // ConfirmedScreen is the only type accepted after the instanceof check on
            // AccountState. Any other state throws NoWhenBranchMatchedException once the group is closed.
            if (!(current instanceof ConfirmedScreen)) {
               composer.Q(1270362611);
               composer.p(false);
               throw new NoWhenBranchMatchedException();
            }
            composer.Q(1270382189);
            renderAccessDenied(dirty << 3 & 0x70, composer);
            composer.p(false);
         }
         composer.p(true);
      }
      // When composer.r() returns a scope, its d field receives an ActivityIconHandler with
      // selector 0 and the original changed value. The other render methods do the same with their
      // own handler and selector.
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 0);
      }
   }

   public final void renderAccountStep(QrPayload payload, O.p composer, int changed) {
      composer.R(-6975687);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(payload) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int dirtyWithThis = (changed & 0x30) == 0 ? dirty | (composer.h(this) ? 32 : 16) : dirty;
      if ((dirtyWithThis & 0x13) == 18 && composer.x()) {
         composer.L();
      } else {
         String url = payload.url;
         Stand stand = Stands.findStand(url);
         boolean isMain = Intrinsics.areEqual(stand != null ? stand.origin : null, "https://portal.example");
         String title = stand != null ? stand.title : "Этот сайт";
         X_2.b("Разрешить вход на компьютере?",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         a0.l_2 modifier = a0.l_2.a;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
         P0_2 typographyLocal = Z_2.a;
         K_2 titleStyle = ((Y_2) composer.k(typographyLocal)).e;
         long titleColor;
         if (isMain) {
            composer.Q(1027750673);
            titleColor = ((L.j_2) composer.k(L.l_2.a)).w;
            composer.p(false);
         } else {
            composer.Q(1027819183);
            titleColor = ((L.j_2) composer.k(L.l_2.a)).a;
            composer.p(false);
         }
         X_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 4));
         // When no stand matches, the text says the address is not in the stand list, but the raw
         // url is still drawn below it.
         X_2.b(stand == null
               ? "Адрес в коде не из списка стендов."
               : "Это " + stand.siteName + ".", null, 0L, 0L, null, null, null, 0L,
               null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         float spacing = 8;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         X_2.b(url, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Y_2) composer.k(typographyLocal)).l, composer,
               0, 0, 65534);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 16));
         // canConfirm needs getEnabled() to be false and a known stand. An unknown url therefore
         // leaves the confirm flag false.
         boolean canConfirm = !getEnabled() && stand != null;
         L.a_2 colors;
         if (isMain) {
            composer.Q(1028339766);
            P0_2 colorSchemeLocal = L.l_2.a;
            long containerColor = ((L.j_2) composer.k(colorSchemeLocal)).w;
            long contentColor = ((L.j_2) composer.k(colorSchemeLocal)).x;
            long unspecified = h0.u_2.g;
            L.a_2 defaults = L.b_2.a((L.j_2) composer.k(colorSchemeLocal));
            // Each custom color is replaced by the default set's entry when it equals 16L. The
            // disabled colors start from h0.u_2.g and follow the same rule.
            long container = containerColor == 16L ? defaults.a : containerColor;
            long content = contentColor == 16L ? defaults.b : contentColor;
            long disabledContainer = unspecified != 16L ? unspecified : defaults.c;
            long disabledContent = unspecified == 16L ? defaults.d : unspecified;
            colors = new L.a_2(container, content, disabledContainer, disabledContent);
            composer.p(false);
         } else {
            composer.Q(1028557107);
            colors = L.b_2.a((L.j_2) composer.k(L.l_2.a));
            composer.p(false);
         }
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         composer.Q(1695736870);
         // The handler is rebuilt when this changes or when the payload slot of dirtyWithThis
         // equals 4, so a changed payload gets a new ScanResultHandler.
         boolean invalid = composer.h(this) | (dirtyWithThis & 0xe) == 4;
         Object primary = composer.G();
         V_2 empty = O.l_2.a;
         if (invalid || primary == empty) {
            primary = new ScanResultHandler(this, payload, 0);
            composer.Z(primary);
         }
         Function0 primaryAction = (Function0) primary;
         composer.p(false);
         L.I_2.a(primaryAction, fillWidth, canConfirm, null, colors, null, null, null, null, W.f.b(-274708151, new ActionButtonContent(title, 2), composer), composer, 805306416,
               488);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         composer.Q(1695754955);
         boolean thisChanged = composer.h(this);
         Object secondary = composer.G();
         if (thisChanged || secondary == empty) {
            secondary = new ActivityActionHandler(this, 7);
            composer.Z(secondary);
         }
         Function0 secondaryAction = (Function0) secondary;
         composer.p(false);
         L.I_2.b(secondaryAction, fillWidth, false, null, null, null, null, null, null, IconConstants.accountSecondButtonLabel, composer, 805306416, 508);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityPayloadHandler(this, payload, changed, 1);
      }
   }

   /**
    * Shows the stand row, a line naming the site and the session login, a hint about signing in on
    * the computer by QR, and five full-width buttons. Their handlers are ActivityActionHandler
    * selectors 9 to 13. The first button is drawn with L.I_2.a and the rest with L.I_2.b, and each
    * receives !getEnabled() as its flag.
    */
   public final void renderSuccessStep(int changed, O.p composer) {
      composer.R(-1907744371);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(this) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((dirty & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         renderOriginList(dirty & 0xe, composer);
         a0.l_2 modifier = a0.l_2.a;
         float spacing = 8;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         String siteName = getSiteName();
         // The greeting reads the session login from prefs, not the login field, so it can differ
         // from what was typed.
         X_2.b("Вы вошли на " + siteName + " как " + prefs.getSessionLogin(getOrigin())
               + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
               131070);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         X_2.b("На компьютере откройте «Войти по QR». Камерой телефона отсканируйте код — откроется это приложение.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 16));
         boolean firstEnabled = !getEnabled();
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         composer.Q(949533046);
         boolean thisChanged = composer.h(this);
         Object first = composer.G();
         V_2 empty = O.l_2.a;
         if (thisChanged || first == empty) {
            first = new ActivityActionHandler(this, 9);
            composer.Z(first);
         }
         Function0 firstAction = (Function0) first;
         composer.p(false);
         L.I_2.a(firstAction, fillWidth, firstEnabled, null, null, null, null, null, null, IconConstants.sessionPrimaryButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean secondEnabled = !getEnabled();
         composer.Q(949539991);
         boolean thisChanged2 = composer.h(this);
         Object second = composer.G();
         if (thisChanged2 || second == empty) {
            second = new ActivityActionHandler(this, 10);
            composer.Z(second);
         }
         Function0 secondAction = (Function0) second;
         composer.p(false);
         L.I_2.b(secondAction, fillWidth, secondEnabled, null, null, null, null, null, null, IconConstants.sessionSecondButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean thirdEnabled = !getEnabled();
         composer.Q(949547106);
         boolean thisChanged3 = composer.h(this);
         Object third = composer.G();
         if (thisChanged3 || third == empty) {
            third = new ActivityActionHandler(this, 11);
            composer.Z(third);
         }
         Function0 thirdAction = (Function0) third;
         composer.p(false);
         L.I_2.b(thirdAction, fillWidth, thirdEnabled, null, null, null, null, null, null, IconConstants.sessionThirdButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean fourthEnabled = !getEnabled();
         composer.Q(949559673);
         boolean thisChanged4 = composer.h(this);
         Object fourth = composer.G();
         if (thisChanged4 || fourth == empty) {
            fourth = new ActivityActionHandler(this, 12);
            composer.Z(fourth);
         }
         Function0 fourthAction = (Function0) fourth;
         composer.p(false);
         L.I_2.b(fourthAction, fillWidth, fourthEnabled, null, null, null, null, null, null, IconConstants.sessionFourthButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean fifthEnabled = !getEnabled();
         composer.Q(949568785);
         boolean thisChanged5 = composer.h(this);
         Object fifth = composer.G();
         if (thisChanged5 || fifth == empty) {
            fifth = new ActivityActionHandler(this, 13);
            composer.Z(fifth);
         }
         Function0 fifthAction = (Function0) fifth;
         composer.p(false);
         L.I_2.b(fifthAction, fillWidth, fifthEnabled, null, null, null, null, null, null, IconConstants.sessionFifthButtonLabel, composer, 805306416, 504);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 3);
      }
   }

   /**
    * Shows the launcher icon choices in a grid. The selected icon is a state holder remembered
    * from the launcher_icon preference, with "default" as the fallback. Unlike the handlers, it is
    * created only when composer.G() returns the empty marker and not again when this changes.
    * ActivityListHandler receives that holder to fill the grid, and the bottom button runs
    * ActivityActionHandler selector 6.
    */
   public final void renderIconPicker(o_2 modifierParam, O.p composer, int changed) {
      composer.R(216392702);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifierParam) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The this bit is folded straight into the skip condition here instead of being kept in
      // dirty.
      if ((((changed & 0x30) == 0 ? dirty | (composer.h(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
         composer.L();
      } else {
         composer.Q(808827964);
         Object remembered = composer.G();
         V_2 empty = O.l_2.a;
         if (remembered == empty) {
            String savedIcon = ((E1.b_2) prefs.preferences).getString("launcher_icon", "default");
            // A null preference value also falls back to "default".
            remembered = O.d_2.G(savedIcon != null ? savedIcon : "default", V_2.i);
            composer.Z(remembered);
         }
         b0_2 selectedIcon = (b0_2) remembered;
         composer.p(false);
         u_2 columnPolicy = s_2.a(0, composer);
         int compositeKey = composer.P_3;
         l0_2 locals = composer.m();
         o_2 columnModifier = a0.a_2.d(composer, modifierParam);
         k_2 factory = f.b;
         composer.T();
         if (composer.O_3) {
            composer.l(factory);
         } else {
            composer.c0();
         }
         O.d_2.N(composer, f.e, columnPolicy);
         O.d_2.N(composer, f.d, locals);
         z0.e_2 setKey = f.f;
         if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKey)) {
            B0.n(compositeKey, composer, compositeKey, setKey);
         }
         O.d_2.N(composer, f.c, columnModifier);
         X_2.b("Нажмите картинку — кнопка на рабочем столе сменится.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         a0.l_2 modifier = a0.l_2.a;
         float spacing = 12;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         B.b_2 cells = new B.b_2(88);
         float gap = 10;
         A.f horizontalSpacing = new A.f(gap);
         A.f verticalSpacing = new A.f(gap);
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         o_2 gridModifier = v_2.a(fillWidth);
         composer.Q(924753481);
         boolean thisChanged = composer.h(this);
         Object grid = composer.G();
         if (thisChanged || grid == empty) {
            grid = new ActivityListHandler(0, this, selectedIcon);
            composer.Z(grid);
         }
         Function1 gridContent = (Function1) grid;
         composer.p(false);
         Y2.a_2.a(cells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 1769472);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
         X_2.b("Если на столе осталась старая картинка — подождите или перезапустите оболочку телефона.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Y_2) composer.k(Z_2.a)).l, composer,
               6, 0, 65534);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         composer.Q(924819936);
         boolean thisChanged2 = composer.h(this);
         Object button = composer.G();
         if (thisChanged2 || button == empty) {
            button = new ActivityActionHandler(this, 6);
            composer.Z(button);
         }
         Function0 buttonAction = (Function0) button;
         composer.p(false);
         L.I_2.b(buttonAction, fillWidth, false, null, null, null, null, null, null, IconConstants.iconPickerButtonLabel, composer, 805306416, 508);
         composer.p(true);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityPayloadHandler(this, modifierParam, changed, 0);
      }
   }

   /**
    * showCode false is LoggedOutScreen and true is TotpScreen. Only TotpScreen adds the code
    * source text and the code field.
    */
   public final void renderLoginEntry(boolean showCode, O.p composer, int changed) {
      i0_2 clock = clockMillis;
      composer.R(1709707965);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(showCode) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(this) ? 32 : 16;
      }
      if ((dirty & 0x13) == 18 && composer.x()) {
         composer.L();
      } else {
         // dirty >> 3 & 0xe moves the this bits down to the first slot, which is where
         // renderOriginList reads them.
         renderOriginList(dirty >> 3 & 0xe, composer);
         a0.l_2 modifier = a0.l_2.a;
         float spacing = 8;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         X_2.b("Вход на " + getSiteName()
               + ". Если нужен код — сервер ответит, поле не пропускается.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         X_2.b(getOrigin(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Y_2) composer.k(Z_2.a)).l,
               composer, 0, 0, 65534);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         // The field shows the login as stored, untrimmed. Trimming happens only in username and
         // resolveOrigin.
         String currentLogin = getLogin();
         E.d_2 shape = ScannerTheme.defaultShape;
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         composer.Q(260535049);
         boolean thisChanged = composer.h(this);
         Object loginInput = composer.G();
         V_2 empty = O.l_2.a;
         if (thisChanged || loginInput == empty) {
            loginInput = new ActivityInputHandler(this, 0);
            composer.Z(loginInput);
         }
         Function1 onLoginChange = (Function1) loginInput;
         composer.p(false);
         L.D_2.a(currentLogin, onLoginChange, fillWidth, false, false, null, IconConstants.loginFieldLabel, null, null, null, null, null, null, false, null, null, null,
               true, 0, 0, null, shape, null, composer, 1573248, 12582912, 0, 6160312);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         String currentPassword = (String) password.getValue();
         // The password field and the code field build their keyboard options with different first
         // values, 7 and 3.
         O0.H_2 transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? O0.G_2.d : new t_2();
         F.V_2 passwordKeyboard = new F.V_2(7, 123);
         composer.Q(260545193);
         boolean thisChanged2 = composer.h(this);
         Object passwordInput = composer.G();
         if (thisChanged2 || passwordInput == empty) {
            passwordInput = new ActivityInputHandler(this, 1);
            composer.Z(passwordInput);
         }
         Function1 onPasswordChange = (Function1) passwordInput;
         composer.p(false);
         L.D_2.a(currentPassword, onPasswordChange, fillWidth, false, false, null, IconConstants.passwordFieldLabel, null, null, W.f.b(1987960591, new ScreenContent(this, 0), composer),
               null, null, null, false, transformation, passwordKeyboard, null, true, 0, 0, null, shape, null, composer, 806879616, 12779520, 0,
               6110648);
         composer.Q(260568468);
         if (showCode) {
            A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
            // Under TotpScreen the text depends on deliveryMethod. Mail and Max get fixed hints,
            // and any other value shows this app's own code when a secret is stored for the login.
            String method = (String) deliveryMethod.getValue();
            if (Intrinsics.areEqual(method, "email")) {
               composer.Q(260570978);
               X_2.b("Код из письма на почту этой учётки. Код из приложения не подставляется.",
                     null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                     131070);
               composer.p(false);
            } else if (Intrinsics.areEqual(method, "max")) {
               composer.Q(260574301);
               X_2.b("Код из Max на телефон этой учётки.",
                     null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                     131070);
               composer.p(false);
            } else {
               composer.Q(-512042382);
               // The secret lookup uses getLogin as typed, not trimmed.
               String totpSecret = prefs.getTotpSecret(getOrigin(), getLogin());
               if (!StringsKt.isBlank(totpSecret)) {
                  composer.Q(-511927651);
                  // The dashes stay when generation throws, so a bad secret shows a placeholder
                  // instead of breaking the screen.
                  String appCode = "------";
                  try {
                     appCode = Totp.generateCode(totpSecret, ((Number) clock.getValue()).longValue());
                  } catch (Exception ignored) {
                  }
                  // The countdown is period minus the elapsed seconds in the current 30-second
                  // window. Example: at 1 000 061 000 ms, seconds is 1 000 061 and 1 000 061 % 30
                  // is 11, so 30 - 11 shows 19 s.
                  long seconds = ((Number) clock.getValue()).longValue() / 1000L;
                  long period = 30;
                  X_2.b("Код в этом приложении: "
                        + appCode + "  (" + (int) (period - seconds % period) + " с)", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((Y_2) composer.k(Z_2.a)).k, composer, 0, 0, 65534);
                  composer.p(false);
               } else {
                  composer.Q(-511469223);
                  X_2.b("Кода в этом приложении нет. Сканируйте QR со страницы «Двухфакторный вход» или введите секрет.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);
                  composer.p(false);
               }
               composer.p(false);
            }
            A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
            String currentOtpCode = (String) otpCode.getValue();
            E.d_2 otpShape = ScannerTheme.defaultShape;
            F.V_2 otpKeyboard = new F.V_2(3, 123);
            FillElement otpWidth = androidx.compose.foundation.layout.b_2.a;
            composer.Q(260605899);
            boolean thisChanged3 = composer.h(this);
            Object otpInput = composer.G();
            if (thisChanged3 || otpInput == empty) {
               otpInput = new ActivityInputHandler(this, 2);
               composer.Z(otpInput);
            }
            Function1 onOtpChange = (Function1) otpInput;
            composer.p(false);
            L.D_2.a(currentOtpCode, onOtpChange, otpWidth, false, false, null, W.f.b(-222530584, new ScreenContent(this, 1), composer), null, null, null,
                  null, null, null, false, null, otpKeyboard, null, true, 0, 0, null, otpShape, null, composer, 1573248, 12779520, 0,
                  6127544);
         }
         composer.p(false);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
         // The five buttons use ActivityActionHandler selectors 0 to 4. Only the first is drawn
         // with L.I_2.a, and all receive !getEnabled() as their flag.
         boolean firstEnabled = !getEnabled();
         FillElement buttonWidth = androidx.compose.foundation.layout.b_2.a;
         composer.Q(260619620);
         boolean thisChanged4 = composer.h(this);
         Object first = composer.G();
         if (thisChanged4 || first == empty) {
            first = new ActivityActionHandler(this, 0);
            composer.Z(first);
         }
         Function0 firstAction = (Function0) first;
         composer.p(false);
         L.I_2.a(firstAction, buttonWidth, firstEnabled, null, null, null, null, null, null, IconConstants.loginPrimaryButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean secondEnabled = !getEnabled();
         composer.Q(260626276);
         boolean thisChanged5 = composer.h(this);
         Object second = composer.G();
         if (thisChanged5 || second == empty) {
            second = new ActivityActionHandler(this, 1);
            composer.Z(second);
         }
         Function0 secondAction = (Function0) second;
         composer.p(false);
         L.I_2.b(secondAction, buttonWidth, secondEnabled, null, null, null, null, null, null, IconConstants.loginSecondButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean thirdEnabled = !getEnabled();
         composer.Q(260633329);
         boolean thisChanged6 = composer.h(this);
         Object third = composer.G();
         if (thisChanged6 || third == empty) {
            third = new ActivityActionHandler(this, 2);
            composer.Z(third);
         }
         Function0 thirdAction = (Function0) third;
         composer.p(false);
         L.I_2.b(thirdAction, buttonWidth, thirdEnabled, null, null, null, null, null, null, IconConstants.loginThirdButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean fourthEnabled = !getEnabled();
         composer.Q(260643877);
         boolean thisChanged7 = composer.h(this);
         Object fourth = composer.G();
         if (thisChanged7 || fourth == empty) {
            fourth = new ActivityActionHandler(this, 3);
            composer.Z(fourth);
         }
         Function0 fourthAction = (Function0) fourth;
         composer.p(false);
         L.I_2.b(fourthAction, buttonWidth, fourthEnabled, null, null, null, null, null, null, IconConstants.loginFourthButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         boolean fifthEnabled = !getEnabled();
         composer.Q(260650887);
         boolean thisChanged8 = composer.h(this);
         Object fifth = composer.G();
         if (thisChanged8 || fifth == empty) {
            fifth = new ActivityActionHandler(this, 4);
            composer.Z(fifth);
         }
         Function0 fifthAction = (Function0) fifth;
         composer.p(false);
         L.I_2.b(fifthAction, buttonWidth, fifthEnabled, null, null, null, null, null, null, IconConstants.loginFifthButtonLabel, composer, 805306416, 504);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityContentHandler(this, showCode, changed);
      }
   }

   /**
    * Shows the text saying sign-in on the computer is allowed, and one button with
    * ActivityActionHandler selector 5. renderContent calls this method for ConfirmedScreen.
    */
   public final void renderAccessDenied(int changed, O.p composer) {
      composer.R(1777442888);
      int dirty;
      if ((changed & 6) == 0) {
         // The change check is made on the fixed text, and its bit is forwarded to the text draw
         // through dirty & 0xe.
         dirty = (composer.f("Вход на компьютере разрешён.")
               ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(this) ? 32 : 16;
      }
      if ((dirty & 0x13) == 18 && composer.x()) {
         composer.L();
      } else {
         X_2.b("Вход на компьютере разрешён.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe, 0,
               131070);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(a0.l_2.a, 16));
         composer.Q(1495218924);
         boolean thisChanged = composer.h(this);
         Object button = composer.G();
         if (thisChanged || button == O.l_2.a) {
            button = new ActivityActionHandler(this, 5);
            composer.Z(button);
         }
         Function0 buttonAction = (Function0) button;
         composer.p(false);
         L.I_2.a(buttonAction, androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null, IconConstants.confirmedButtonLabel, composer,
               805306416, 508);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 1);
      }
   }

   /**
    * Shows a hint, a camera preview inside a box, and a button with ActivityActionHandler selector
    * 16. Each scan result goes to ActivityInputHandler selector 5, which is passed to
    * CameraPreviewHost.CameraPreview. startScan opens this screen directly when the camera
    * permission is already held.
    */
   public final void renderScanHint(int changed, O.p composer) {
      composer.R(1389167659);
      if ((((changed & 6) == 0 ? (composer.h(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         X_2.b("Наведите камеру на QR входа на компьютер или на QR двухфакторного входа.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         a0.l_2 modifier = a0.l_2.a;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         o_2 previewSize = androidx.compose.foundation.layout.b_2.b(fillWidth, 360);
         x0.F_2 boxPolicy = A.o_2.d(a0.b_2.d, false);
         int compositeKey = composer.P_3;
         l0_2 locals = composer.m();
         o_2 boxModifier = a0.a_2.d(composer, previewSize);
         k_2 factory = f.b;
         composer.T();
         if (composer.O_3) {
            composer.l(factory);
         } else {
            composer.c0();
         }
         O.d_2.N(composer, f.e, boxPolicy);
         O.d_2.N(composer, f.d, locals);
         z0.e_2 setKey = f.f;
         if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKey)) {
            B0.n(compositeKey, composer, compositeKey, setKey);
         }
         O.d_2.N(composer, f.c, boxModifier);
         composer.Q(-1040436709);
         boolean thisChanged = composer.h(this);
         Object scan = composer.G();
         V_2 empty = O.l_2.a;
         if (thisChanged || scan == empty) {
            // The scan callback is rebuilt when this changes, like the other handlers.
            scan = new ActivityInputHandler(this, 5);
            composer.Z(scan);
         }
         Function1 onScan = (Function1) scan;
         composer.p(false);
         CameraPreviewHost.CameraPreview(onScan, composer, 0);
         composer.p(true);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
         composer.Q(1434147867);
         boolean thisChanged2 = composer.h(this);
         Object button = composer.G();
         if (thisChanged2 || button == empty) {
            button = new ActivityActionHandler(this, 16);
            composer.Z(button);
         }
         Function0 buttonAction = (Function0) button;
         composer.p(false);
         L.I_2.b(buttonAction, fillWidth, false, null, null, null, null, null, null, IconConstants.scanButtonLabel, composer, 805306416, 508);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 6);
      }
   }

   /**
    * Sets up storage, origin, launcher icon, login and the start screen, then handles the launch
    * URI and attaches the content. handleUri runs after the start screen is set, so a link can
    * replace that screen, and a link that cannot be read falls back to it.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // prefs must exist before anything below, since every later step reads it.
      E1.b_2 preferences = (E1.b_2) (this.prefs = new Prefs(this)).preferences;
      String empty = "";
      String savedOrigin = preferences.getString("selected_origin", "");
      String knownOrigin = Stands.findOrigin(savedOrigin == null ? "" : savedOrigin);
      String defaultOrigin = "https://test.portal.example";
      String startOrigin = knownOrigin == null ? "https://test.portal.example" : knownOrigin;
      origin.setValue(startOrigin);
      String savedIcon = ((E1.b_2) prefs.preferences).getString("launcher_icon", "default");
      // The stored launcher icon is applied on every start, with "default" for a missing value.
      LauncherIconManager.setLauncherIcon(this, savedIcon != null ? savedIcon : "default");
      Prefs store = this.prefs;
      String storedOrigin = ((E1.b_2) store.preferences).getString("selected_origin", "");
      String storedKnownOrigin = Stands.findOrigin(storedOrigin != null ? storedOrigin : empty);
      // The start login is the saved login for the stored origin, or the session login of the
      // current origin when that is blank.
      String startLogin = store.getSavedLogin(storedKnownOrigin != null ? storedKnownOrigin : defaultOrigin);
      if (StringsKt.isBlank(startLogin)) {
         startLogin = prefs.getSessionLogin(getOrigin());
      }
      setLogin(startLogin);
      ScreenState startState;
      // Start screen: SignedInScreen when logged in on the origin. CodeDisplayScreen when the resolved
      // login has a stored secret. LoggedOutScreen otherwise.
      if (prefs.isLoggedIn(getOrigin())) {
         startState = SignedInScreen.INSTANCE;
      } else if (!StringsKt.isBlank(resolveOrigin())) {
         if (!StringsKt.isBlank(prefs.getTotpSecret(getOrigin(), resolveOrigin()))) {
            startState = CodeDisplayScreen.INSTANCE;
         } else {
            startState = LoggedOutScreen.INSTANCE;
         }
      } else {
         startState = LoggedOutScreen.INSTANCE;
      }
      setScreenState(startState);
      Intent intent = getIntent();
      if (intent != null) {
         Uri data = intent.getData();
         if (data != null) {
            handleUri(data.toString());
         }
      }
      ScreenContent rootContent = new ScreenContent(this, 4);
      W.a_2 content = new W.a_2(-54676778, rootContent, true);
      // Reuses an I0_2 view that is already the first child of the content root. Otherwise it
      // creates one, fills in the view-tree owner tags that the decor view lacks, and installs it
      // with setContentView.
      View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      I0_2 existingView;
      if (childAt instanceof I0_2) {
         existingView = (I0_2) childAt;
      } else {
         existingView = null;
      }
      if (existingView != null) {
         existingView.setParentCompositionContext(null);
         existingView.setContent(content);
      } else {
         I0_2 composeView = new I0_2(this);
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
         View decorView = getWindow().getDecorView();
         // Each owner tag is set only when the decor view has none, so an owner that is already
         // present is kept.
         if (W_2.d(decorView) == null) {
            W_2.g(decorView, this);
         }
         if ((e0_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decorView, f0_2.g), f0_2.h)) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
         }
         if (n2.F_2.a(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
         }
         setContentView(composeView, c.a_2.a);
      }
   }

   /**
    * setIntent keeps getIntent in step with the latest intent. A new URI is handled on the current
    * screen, so a link that cannot be read leaves that screen in place.
    */
   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      setIntent(intent);
      Uri data = intent.getData();
      if (data != null) {
         handleUri(data.toString());
      }
   }

   /**
    * Draws one button per entry of Stands.STANDS in a row spaced by 8, each with weight 1 so they
    * share the width equally. The stand equal to the current origin is drawn with L.I_2.a and the
    * others with L.I_2.b. Each button runs a ScanResultHandler with selector 1, rebuilt when this
    * or the stand changes.
    */
   public final void renderOriginList(int changed, O.p composer) {
      composer.R(-187187427);
      if ((((changed & 6) == 0 ? (composer.h(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         A.H_2 rowPolicy = A.F_2.a(new A.f(8), a0.b_2.m, composer, 6);
         int compositeKey = composer.P_3;
         l0_2 locals = composer.m();
         o_2 rowModifier = a0.a_2.d(composer, fillWidth);
         k_2 factory = f.b;
         composer.T();
         if (composer.O_3) {
            composer.l(factory);
         } else {
            composer.c0();
         }
         O.d_2.N(composer, f.e, rowPolicy);
         O.d_2.N(composer, f.d, locals);
         z0.e_2 setKey = f.f;
         if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKey)) {
            B0.n(compositeKey, composer, compositeKey, setKey);
         }
         O.d_2.N(composer, f.c, rowModifier);
         composer.Q(1944247470);
         for (Stand stand : (List<Stand>) Stands.STANDS) {
            // Selection is exact string equality between the current origin and the stand's
            // origin.
            boolean selected = Intrinsics.areEqual(getOrigin(), stand.origin);
            composer.Q(-1921978440);
            boolean invalid = composer.h(this) | composer.f(stand);
            Object select = composer.G();
            if (invalid || select == O.l_2.a) {
               select = new ScanResultHandler(this, stand, 1);
               composer.Z(select);
            }
            Function0 selectAction = (Function0) select;
            composer.p(false);
            if (selected) {
               composer.Q(548276288);
               boolean buttonEnabled = !getEnabled();
               if (!(1.0F > 0.0)) {
                  throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
               }
               L.I_2.a(selectAction, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), buttonEnabled, null, null, null, null,
                     null, null, W.f.b(846589195, new ButtonTextContent(stand, 0), composer), composer, 805306368, 504);
               composer.p(false);
               continue;
            }
            composer.Q(548511640);
            boolean buttonEnabled = !getEnabled();
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            L.I_2.b(selectAction, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), buttonEnabled, null, null, null, null,
                  null, null, W.f.b(-1688105578, new ButtonTextContent(stand, 1), composer), composer, 805306368, 504);
            composer.p(false);
         }
         composer.p(false);
         composer.p(true);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 4);
      }
   }

   /**
    * Shows the code for the login from resolveOrigin on the current origin, grouped by three, with
    * the seconds until it changes, below the stand row. The code is computed before anything is
    * drawn. A blank secret or an exception from Totp.generateCode leaves it empty, and the no-code
    * text is shown instead. The button uses ActivityActionHandler selector 8 with
    * ActionButtonContent selector 1.
    */
   public final void renderCodeDisplay(int changed, O.p composer) {
      i0_2 clock = clockMillis;
      String currentCode = "";
      composer.R(1971690482);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(this) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((dirty & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         String savedLogin = resolveOrigin();
         String totpSecret = prefs.getTotpSecret(getOrigin(), savedLogin);
         try {
            if (!StringsKt.isBlank(totpSecret)) {
               currentCode = Totp.generateCode(totpSecret, ((Number) clock.getValue()).longValue());
            }
         } catch (Exception ignored) {
         }
         renderOriginList(dirty & 0xe, composer);
         a0.l_2 modifier = a0.l_2.a;
         float spacing = 8;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         X_2.b("Код для входа на " + getSiteName() + ": " + savedLogin,
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         if (currentCode.length() == 0) {
            composer.Q(1574271854);
            X_2.b("Кода для этого логина нет. Сканируйте QR со страницы «Двухфакторный вход».",
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                  131070);
            composer.p(false);
         } else {
            composer.Q(1574392723);
            // Splits the code into groups of three digits.
            int length = currentCode.length();
            int fullGroups = length / 3;
            int partialGroup = length % 3 == 0 ? 0 : 1;
            ArrayList groups = new ArrayList<>(fullGroups + partialGroup);
            int end;
            // Example: "12345678" has length 8, so the capacity is 2 + 1, and the loop yields
            // "123", "456" and "78", with the last end clipped to the length.
            for (int start = 0; start >= 0 && start < length; start = end) {
               end = start + 3;
               CharSequence group = currentCode.subSequence(start, end >= 0 && end <= length ? end : length);
               groups.add(group.toString());
            }
            // A limit of -1 means no truncation, so the "..." never appears and the groups are
            // joined with single spaces, for example "123 456 78".
            String groupedCode = CollectionsKt.joinToString(groups, " ", "", "", -1, "...", null);
            K_2 codeStyle = ((Y_2) composer.k(Z_2.a)).d;
            m_2 fontFamily = N0.q.c;
            X_2.b(groupedCode, androidx.compose.foundation.layout.b_2.a, 0L, 0L, null, null, fontFamily, 0L, null, new T0.i_2(3), 0L,
                  0, false, 0, 0, null, codeStyle, composer, 48, 0, 64956);
            A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
            // Same countdown as on the login screen: 30 minus the elapsed seconds in the current
            // window.
            long seconds = ((Number) clock.getValue()).longValue() / 1000L;
            long period = 30;
            X_2.b("Обновится через "
                  + (int) (period - seconds % period) + " с", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, null, composer, 0, 0, 131070);
            composer.p(false);
         }
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 16));
         composer.Q(1159181202);
         boolean thisChanged = composer.h(this);
         Object button = composer.G();
         if (thisChanged || button == O.l_2.a) {
            button = new ActivityActionHandler(this, 8);
            composer.Z(button);
         }
         Function0 buttonAction = (Function0) button;
         composer.p(false);
         L.I_2.a(buttonAction, androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null,
               W.f.b(-1632410110, new ActionButtonContent(this, 1), composer), composer, 805306416, 508);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 2);
      }
   }

   /**
    * A form for entering a login and a secret by hand. The fields use ActivityInputHandler
    * selectors 3 and 4. The primary button uses selector 14 with !getEnabled() as its flag, and
    * the secondary button uses selector 15.
    */
   public final void renderSecretStep(int changed, O.p composer) {
      composer.R(-160973533);
      if ((((changed & 6) == 0 ? (composer.h(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         X_2.b("Секрет со страницы «Двухфакторный вход», без подстановки чужого.",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         a0.l_2 modifier = a0.l_2.a;
         float spacing = 8;
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         String currentLogin = getLogin();
         E.d_2 shape = ScannerTheme.defaultShape;
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         composer.Q(2089951089);
         boolean thisChanged = composer.h(this);
         Object loginInput = composer.G();
         V_2 empty = O.l_2.a;
         if (thisChanged || loginInput == empty) {
            loginInput = new ActivityInputHandler(this, 3);
            composer.Z(loginInput);
         }
         Function1 onLoginChange = (Function1) loginInput;
         composer.p(false);
         L.D_2.a(currentLogin, onLoginChange, fillWidth, false, false, null, IconConstants.secretLoginFieldLabel, null, null, null, null, null, null, false, null, null, null,
               true, 0, 0, null, shape, null, composer, 1573248, 12582912, 0, 6160312);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         String currentSecret = (String) secret.getValue();
         composer.Q(2089961299);
         boolean thisChanged2 = composer.h(this);
         Object secretInput = composer.G();
         if (thisChanged2 || secretInput == empty) {
            secretInput = new ActivityInputHandler(this, 4);
            composer.Z(secretInput);
         }
         Function1 onSecretChange = (Function1) secretInput;
         composer.p(false);
         L.D_2.a(currentSecret, onSecretChange, fillWidth, false, false, null, IconConstants.secretFieldLabel, null, null, null, null, null, null, false, null, null,
               null, true, 0, 0, null, shape, null, composer, 1573248, 12582912, 0, 6160312);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
         boolean primaryEnabled = !getEnabled();
         composer.Q(2089969903);
         boolean thisChanged3 = composer.h(this);
         Object primary = composer.G();
         if (thisChanged3 || primary == empty) {
            primary = new ActivityActionHandler(this, 14);
            composer.Z(primary);
         }
         Function0 primaryAction = (Function0) primary;
         composer.p(false);
         L.I_2.a(primaryAction, fillWidth, primaryEnabled, null, null, null, null, null, null, IconConstants.secretPrimaryButtonLabel, composer, 805306416, 504);
         A.b_2.a(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
         composer.Q(2089976899);
         boolean thisChanged4 = composer.h(this);
         Object secondary = composer.G();
         if (thisChanged4 || secondary == empty) {
            secondary = new ActivityActionHandler(this, 15);
            composer.Z(secondary);
         }
         Function0 secondaryAction = (Function0) secondary;
         composer.p(false);
         L.I_2.b(secondaryAction, fillWidth, false, null, null, null, null, null, null, IconConstants.secretSecondButtonLabel, composer, 805306416, 508);
      }
      o0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ActivityIconHandler(this, changed, 5);
      }
   }

   /**
    * Reads System.currentTimeMillis directly rather than clockMillis, so the result can differ
    * from the code on screen near a window boundary. Returns "" when StringsKt.isBlank holds for the secret
    * or when generation throws.
    */
   public final String getCurrentCode() {
      // Looks up the secret for getLogin, while renderCodeDisplay uses resolveOrigin, so the two
      // can refer to different logins.
      String totpSecret = prefs.getTotpSecret(getOrigin(), getLogin());
      boolean blank = StringsKt.isBlank(totpSecret);
      String result = "";
      if (blank) {
         return "";
      }
      try {
         result = Totp.generateCode(totpSecret, System.currentTimeMillis());
      } catch (Exception ignored) {
      }
      return result;
   }

   /**
    * Parses a scanned or linked string and routes it. An otpauth URI, matched by prefix ignoring
    * case after trimming, becomes a saved TOTP account and opens CodeDisplayScreen for its origin
    * and login. Any other string is parsed as a deep link, and a known origin stores the payload
    * and hands over to switchOrigin. Failures from the parsers and from storage arrive as
    * IllegalArgumentException and become the error text, with "Код не разобран." when the
    * exception has no message.
    */
   public final void handleUri(String uri) {
      setErrorMessage("");
      String trimmed = StringsKt.trim((CharSequence) uri).toString();
      boolean isTotpUri = StringsKt.startsWith(trimmed, "otpauth://", true);
      String fallbackMessage = "Код не разобран.";
      // A scan that cannot be read returns to the screen the scan was started from; a link that
      // cannot be read leaves the screen it came to.
      ScreenState back = Intrinsics.areEqual(getScreenState(), ScanHintScreen.INSTANCE) ? previousState : getScreenState();
      if (isTotpUri) {
         TotpAccount account;
         try {
            account = OtpAuthParser.parse(trimmed);
         } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            setErrorMessage(message != null ? message : fallbackMessage);
            setScreenState(back);
            return;
         }
         String accountLogin = account.username;
         String accountOrigin = account.origin;
         try {
            // The secret is stored before the origin is switched. If saveOrigin then throws
            // IllegalArgumentException, the catch below restores the screen while the secret
            // remains stored.
            prefs.saveTotpAccount(accountOrigin, accountLogin, account.secret);
            saveOrigin(accountOrigin);
            // The login is set before the screen changes, so CodeDisplayScreen resolves the
            // scanned account on its first draw.
            setLogin(accountLogin);
            setScreenState(CodeDisplayScreen.INSTANCE);
         } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            setErrorMessage(message != null ? message : fallbackMessage);
            setScreenState(back);
         }
         return;
      }
      QrPayload payload;
      try {
         payload = DeepLinkParser.parseDeepLink(trimmed);
      } catch (IllegalArgumentException e) {
         String message = e.getMessage();
         setErrorMessage(message != null ? message : fallbackMessage);
         setScreenState(back);
         return;
      }
      String payloadOrigin = Stands.findOrigin(payload.url);
      // An unknown origin is refused without touching pendingAccount. The screen follows the login
      // status of the current origin, not back.
      if (payloadOrigin == null) {
         setErrorMessage("Код с другого сервера. Адрес не подставляем.");
         setScreenState(prefs.isLoggedIn(getOrigin()) ? SignedInScreen.INSTANCE : LoggedOutScreen.INSTANCE);
         return;
      }
      // pendingAccount must be set first, because switchOrigin reads it both for its early return
      // and for choosing AccountState. Example: logged in on the test stand when a payload for it
      // arrives. switchOrigin does not return early because the payload matches, and it shows
      // AccountState.
      pendingAccount.setValue(payload);
      switchOrigin(payloadOrigin);
   }

   public final boolean getEnabled() {
      // enabled starts as Boolean.FALSE and is written only through setEnabled with a boolean, so
      // the unboxing here does not meet null.
      return (Boolean) enabled.getValue();
   }

   public final ScreenState getScreenState() {
      return (ScreenState) screenState.getValue();
   }

   public final String getOrigin() {
      return (String) origin.getValue();
   }

   public final String getLogin() {
      return (String) login.getValue();
   }

   /** The typed login, trimmed: what the login request sends. */
   public final String username() {
      return StringsKt.trim((CharSequence) getLogin()).toString();
   }

   /** Asks for the code that getCodeLabel names. */
   public final String totpPrompt() {
      return "Введите код: " + getCodeLabel() + ".";
   }

   /**
    * Opens the scanner when the camera permission is held, and otherwise launches the permission
    * request. previousState is recorded first, so a scan that cannot be read returns through
    * handleUri to the screen the scan started from.
    */
   public final void startScan() {
      setErrorMessage("");
      previousState = getScreenState();
      // 0 is PackageManager.PERMISSION_GRANTED.
      if (checkSelfPermission("android.permission.CAMERA") == 0) {
         setScreenState(ScanHintScreen.INSTANCE);
      } else {
         // Launches the registered camera permission request.
         d_2 launcher = cameraPermissionLauncher;
         j_2 registry = (j_2) launcher.e;
         LinkedHashMap keyToRequestCode = registry.b;
         String key = (String) launcher.f_2;
         Object requestCode = keyToRequestCode.get(key);
         g_2 contract = (g_2) launcher.g;
         // A key that has no request code throws IllegalStateException. The constructor's
         // registration puts this launcher's key into registry.b.
         if (requestCode == null) {
            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                  + " and input android.permission.CAMERA. You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message);
         }
         int code = ((Number) requestCode).intValue();
         ArrayList launchedKeys = registry.d;
         // The key is recorded as launched before registry.b runs and is removed again if that
         // call throws, so a failed launch leaves no entry behind. The exception is then rethrown
         // to the caller.
         launchedKeys.add(key);
         try {
            registry.b(code, contract);
         } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
         }
      }
   }
}
