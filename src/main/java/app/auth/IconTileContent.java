package app.auth;

import androidx.compose.foundation.BorderModifierNodeElement;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0;

import app.codec.ClipModifiers;
import app.codec.ImageViews;
import app.codec.Painters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import graphics.Colors;
import graphics.SolidBrush;

import java.util.List;

import layout.BoxPolicies;

import lazy.ItemScope;

import material.ColorPalette;
import material.ColorSchemeLocals;

import measure.ImageScaling;
import measure.LayoutPolicy;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNodes;

import runtime.ComposeOps;
import runtime.ComposerSentinels;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.UiComposer;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import ui.Alignments;
import ui.Materializer;
import ui.UiModifier;
import ui.UiModifiers;

import ru.valrotra.b2b.MainActivity;
import ru.valrotra.b2b.R;

/**
 * Lazy-list item content. It draws icons[index] as a clickable tile and borders it when its
 * iconId matches the selected state.
 */
public final class IconTileContent extends Lambda implements Function4 {
    public final MainActivity activity;
    public final List icons;
    public final MutableValue selectedState;

    public IconTileContent(List list, MainActivity mainActivity, MutableValue state) {
        super(4);
        this.icons = list;
        this.activity = mainActivity;
        this.selectedState = state;
    }

    @Override
    public final Object invoke(Object obj, Object comparable, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) comparable).intValue();
        UiComposer composer = (UiComposer) obj2;
        int changed = ((Number) obj3).intValue();
        // Bits 1-2 carry the change state of itemScope and bits 4-5 that of index. Each is probed
        // only when the caller left its bits at 0.
        if ((changed & 6) == 0) {
            changed |= ((composer.changed(itemScope) ? 4 : 2) | changed);
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedIndex(index) ? 32 : 16;
        }
        // 146 is 128|16|2: both inputs are reported unchanged, bit 128 is set and bit 1 is clear.
        // Only then may the item skip.
        if ((changed & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // index must lie within icons, or get throws.
        LauncherIcon device = (LauncherIcon) IconTileContent.this.icons.get(index);

        composer.startGroup(-915541127);
        // A null selected value never matches, because equals(null) is false.
        boolean selected = device.iconId.equals((String) IconTileContent.this.selectedState.getValue());
        RoundedShape shape = RoundedShapes.rounded(18);
        UiModifier border = UiModifiers.empty;
        UiModifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.a_2.b(), shape);
        // The conditional colour read sits in its own group, so composition slots stay aligned
        // whether or not the tile is selected.
        composer.startGroup(-1276452418);
        if (selected) {
            long primary = ((ColorPalette) composer.consume(ColorSchemeLocals.current)).primary;
            // Selected tiles get a width-3 border in the primary colour, on the same rounded shape
            // as the clip.
            border = new BorderModifierNodeElement(3, new SolidBrush(primary), shape);
        }
        composer.endGroup(false);
        UiModifier framed = clipped.then(border);
        composer.startGroup(-1276443602);
        // The click action is rebuilt only when the activity or device changes. Otherwise the
        // remembered instance is reused.
        boolean invalid = composer.changedInstance(IconTileContent.this.activity) | composer.changed(device);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == ComposerSentinels.empty) {
            rememberedValue = new SelectIconAction(IconTileContent.this.activity, device, IconTileContent.this.selectedState);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup(false);
        UiModifier clickable = androidx.compose.foundation.a_2.c(framed, false, null, (Function0) rememberedValue, 7);
        String title = device.title;
        Integer drawable = device.drawable;
        if (drawable == null) {
            // no drawable: default icon inside a box with a grey background
            composer.startGroup(-914790277);
            UiModifier background = androidx.compose.foundation.a_2.a(clickable, Colors.color(4283268111L), Colors.rectangle);
            LayoutPolicy policy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = Materializer.materialize(composer, background);
            UiNodes.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startNode();
            // A new node is created on first insertion. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeOps.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the stored value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                B0.n(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeOps.set(composer, NodeSetters.setModifier, materialized);
            ImageViews.image(Painters.painter(R.drawable.ic_launcher, composer), title, androidx.compose.foundation.layout.b_2.b, null, null, 0.0f, null, composer, 384, 120);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(-914253388);
            // With a drawable, the image carries the click modifier itself and no box is emitted.
            ImageViews.image(Painters.painter(drawable, composer), title, clickable, null, ImageScaling.standard, 0.0f, null, composer, 24576, 104);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
