/*
 * Builds the activity's composable screen pieces as two-argument lambdas chosen by kind. The
 * default kind wraps kind 3 in the scanner theme. Kind 3 draws a full-size rectangular surface in
 * the palette's background color and hosts kind 2, which calls the activity's renderContent. Kinds
 * 0 and 1 stand alone. Kind 0 is a text button whose click handler is remembered across
 * recompositions and whose label comes from ActionButtonContent kind 0. Kind 1 is a label showing
 * the activity's code text. Each branch draws only when its changed flags or the composer require
 * it.
 */
package app.auth;

import androidx.compose.foundation.layout.FillElement;

import camera.scan.ScannerTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableBlock;
import composables.ComposableLambdas;

import graphics.ColorValue;
import graphics.Colors;
import graphics.RectShape;

import material.Buttons;
import material.ColorPalette;
import material.ColorSchemeLocals;
import material.ContentColors;
import material.Elevations;
import material.Labels;
import material.SurfaceContent;

import runtime.ComposeOps;
import runtime.ComposerSentinels;
import runtime.LocalKey;
import runtime.ProvidedLocal;
import runtime.StaticLocal;
import runtime.UiComposer;

import units.DpValue;

import ru.valrotra.b2b.MainActivity;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags are read once for all kinds. With flags 2, 2 & 3 is 2, so a branch
        // skips only if the composer is skipping; flags 3 or 0 always draw.
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    composer.startGroup(-1169448328);
                    // The click handler is rebuilt only when a different activity instance is
                    // passed or nothing has been remembered yet, so repeated recompositions reuse
                    // one handler.
                    boolean changed = composer.changedInstance(this.activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSentinels.empty) {
                        remembered = new ActivityActionHandler(this.activity, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    Buttons.textButton((Function0) remembered, null, true, null, null, null, null, null, null, ComposableLambdas.remember(364282636, new ActionButtonContent(this.activity, 0), composer), composer, 805306368);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((intValue & 3) != 2 || !composer2.isSkipping()) {
                    // The text is fetched from getCodeLabel on every composition that draws, so it
                    // follows whatever the activity returns at that moment.
                    Labels.text(this.activity.getCodeLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if ((intValue & 3) != 2 || !composer3.isSkipping()) {
                    this.activity.renderContent(0, (O.p) composer3);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if ((intValue & 3) != 2 || !composer4.isSkipping()) {
                    FillElement fill = androidx.compose.foundation.layout.b_2.b;
                    StaticLocal colorsLocal = ColorSchemeLocals.current;
                    // background comes from the same palette local that is read again below. The
                    // role chain therefore normally matches at the background branch and picks
                    // onBackground, unless primary, secondary or tertiary hold the same color
                    // value and match first.
                    long background = ((ColorPalette) composer4.consume(colorsLocal)).background;
                    // Kind 2 is the surface's inner content and ends in activity.renderContent.
                    ComposableBlock content = ComposableLambdas.remember(-519493547, new ScreenContent(this.activity, 2), composer4);
                    RectShape shape = Colors.rectangle;
                    // startGroup and endGroup bracket the content color lookup, including the
                    // ContentColors read on the fallback path.
                    composer4.startGroup(-1680936624);
                    ColorPalette palette = (ColorPalette) composer4.consume(colorsLocal);
                    // content color that pairs with the background color
                    long onColor;
                    if (ColorValue.same(background, palette.primary)) {
                        onColor = palette.onPrimary;
                    } else if (ColorValue.same(background, palette.secondary)) {
                        onColor = palette.onSecondary;
                    } else if (ColorValue.same(background, palette.tertiary)) {
                        onColor = palette.onTertiary;
                    } else if (ColorValue.same(background, palette.background)) {
                        onColor = palette.onBackground;
                    } else if (ColorValue.same(background, palette.error)) {
                        onColor = palette.onError;
                    } else if (ColorValue.same(background, palette.primaryContainer)) {
                        onColor = palette.onPrimaryContainer;
                    } else if (ColorValue.same(background, palette.secondaryContainer)) {
                        onColor = palette.onSecondaryContainer;
                    } else if (ColorValue.same(background, palette.tertiaryContainer)) {
                        onColor = palette.onTertiaryContainer;
                    } else if (ColorValue.same(background, palette.errorContainer)) {
                        onColor = palette.onErrorContainer;
                    } else if (ColorValue.same(background, palette.inverseSurface)) {
                        onColor = palette.inverseOnSurface;
                    } else {
                        // For surface, surfaceBright and every surfaceContainer role, onColor
                        // stays onSurface. surfaceVariant gets onSurfaceVariant, and any other
                        // color becomes unspecified.
                        boolean isSurface = ColorValue.same(background, palette.surface);
                        onColor = palette.onSurface;
                        if (!isSurface) {
                            if (ColorValue.same(background, palette.surfaceVariant)) {
                                onColor = palette.onSurfaceVariant;
                            } else if (!ColorValue.same(background, palette.surfaceBright) && !ColorValue.same(background, palette.surfaceContainer)
                                    && !ColorValue.same(background, palette.surfaceContainerHigh)
                                    && !ColorValue.same(background, palette.surfaceContainerHighest)
                                    && !ColorValue.same(background, palette.surfaceContainerLow)
                                    && !ColorValue.same(background, palette.surfaceContainerLowest)) {
                                onColor = ColorValue.unspecified;
                            }
                        }
                    }
                    // If onColor equals 16L, the color already provided by ContentColors is kept
                    // in place of the resolved one.
                    long contentColor = onColor == 16L ? ((ColorValue) composer4.consume(ContentColors.current)).value : onColor;
                    composer4.endGroup(false);
                    ProvidedLocal[] provided = new ProvidedLocal[2];
                    // With extra elevation 0, the provided elevation equals the enclosing one; an
                    // enclosing 4 dp yields 4 dp for this surface too.
                    float extraElevation = 0;
                    LocalKey elevation = Elevations.localElevation;
                    float elevationValue = ((DpValue) composer4.consume(elevation)).value + extraElevation;
                    // Both locals are provided around the surface body, so content inside it reads
                    // the resolved content color and elevation.
                    provided[0] = ContentColors.current.provides(new ColorValue(contentColor));
                    provided[1] = elevation.provides(new DpValue(elevationValue));
                    // SurfaceContent receives the fill element, the rectangle shape, the
                    // background color, the summed elevation and the kind 2 content.
                    ComposeOps.provideLocals(provided, ComposableLambdas.remember(-70914509, new SurfaceContent(fill, shape, background, elevationValue, null, extraElevation, content), composer4), composer4, 56);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                UiComposer composer5 = (UiComposer) obj;
                if ((intValue & 3) != 2 || !composer5.isSkipping()) {
                    // The chain starts here: the scanner theme, then the kind 3 surface, then kind
                    // 2's renderContent.
                    ScannerTheme.ScannerContent(ComposableLambdas.remember(1364742864, new ScreenContent(this.activity, 3), composer5), composer5, 6);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
