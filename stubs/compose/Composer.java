// Stand-in for Jetpack Compose runtime (not served by any reachable registry): the composer that runs a composition and emits Android views.
package compose;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import locals.Locals;

import measure.LayoutPolicy;
import node.KeyHashSetter;
import platform.CompositionLocals;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.ProvidedLocal;
import ui.UiModifier;

/**
 * One composition. Groups form a tree of paths (parent path, key, occurrence); remembered values
 * live in slot lists keyed by path and survive recomposition while their group is reached. Nothing
 * is skipped: each recomposition reruns the root content and rebuilds the views.
 */
public class Composer {
   /** The composer running a composition on the main thread; states read meanwhile register it. */
   public static Composer current;

   static final class Frame {
      final String path;
      final Frame parent;
      final List<Object> slots;
      final boolean inserting;
      final HashMap<Integer, Integer> seen = new HashMap<>();
      int slot, lastRead = -1, fields;
      ViewGroup container;
      View node;

      Frame(String path, Frame parent, List<Object> slots, boolean inserting, ViewGroup container) {
         this.path = path;
         this.parent = parent;
         this.slots = slots;
         this.inserting = inserting;
         this.container = container;
      }
   }

   /** A LaunchedEffect (launch) or DisposableEffect (dispose) kept in a slot. */
   static final class Effect {
      final Object key;
      final Function2 launch;
      final Function1 dispose;
      Job job;
      DisposableEffectResult result;

      Effect(Object key, Function2 launch, Function1 dispose) {
         this.key = key;
         this.launch = launch;
         this.dispose = dispose;
      }

      void start(Composer c) {
         if (launch != null) {
            if (c.scope == null) {
               c.scope = CoroutineScopeKt.MainScope();
            }
            job = BuildersKt.launch(c.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launch);
         } else {
            result = (DisposableEffectResult) dispose.invoke(new DisposableEffectScope());
         }
      }

      void stop() {
         if (job != null) {
            job.cancel((CancellationException) null);
         }
         if (result != null) {
            result.dispose();
         }
         job = null;
         result = null;
      }
   }

   /** The EditText a text field keeps across recompositions; onChange gets the user's edits. */
   public static final class Field extends EditText {
      public Function1 onChange;
      public boolean quiet;

      public Field(Context context) {
         super(context);
         addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
               if (!quiet && onChange != null) {
                  onChange.invoke(s.toString());
               }
            }
         });
      }
   }

   public Context context;
   public LocalsMap locals;
   /** While set, texts are collected here (a button label or a field's hint) instead of shown. */
   public StringBuilder labels;
   public Runnable recompose;
   private Frame top;
   private HashMap<String, List<Object>> old = new HashMap<>(), cur = new HashMap<>();
   private HashMap<String, View> oldViews = new HashMap<>(), views = new HashMap<>();
   private final ArrayList<Effect> pending = new ArrayList<>();
   private final Handler main = new Handler(Looper.getMainLooper());
   CoroutineScope scope;

   /** Composes content into root (its views are already removed). */
   public final void compose(ViewGroup root, Function2 content) {
      context = root.getContext();
      locals = new O.l0_2();
      locals.put(CompositionLocals.LocalContext, context);
      if (context instanceof LifecycleOwner) {
         locals.put(Locals.LocalLifecycleOwner, context);
      }
      cur = new HashMap<>();
      views = new HashMap<>();
      List<Object> rootSlots = old.remove("");
      top = new Frame("", null, rootSlots == null ? new ArrayList<>() : rootSlots, rootSlots == null, root);
      cur.put("", top.slots);
      sync(top.inserting, 0);
      Composer previous = current;
      current = this;
      try {
         content.invoke(this, 0);
      } finally {
         current = previous;
         for (List<Object> slots : old.values()) {
            stopAll(slots);
         }
         old = cur;
         oldViews = views;
         ArrayList<Effect> starting = new ArrayList<>(pending);
         pending.clear();
         for (Effect effect : starting) {
            effect.start(this);
         }
      }
   }

   /** The composition leaves: every effect is cancelled or disposed and the slots forgotten. */
   public final void dispose() {
      for (List<Object> slots : old.values()) {
         stopAll(slots);
      }
      old.clear();
      oldViews.clear();
   }

   private static void stopAll(List<Object> slots) {
      for (Object value : slots) {
         if (value instanceof Effect) {
            ((Effect) value).stop();
         }
      }
   }

   /** Posts one recomposition to the main looper unless one is already waiting. */
   public final synchronized void invalidate() {
      // Every recomposition here reruns the whole root content, while Compose invalidates only the
      // scopes that read the changed state.
      if (recompose != null && !main.hasCallbacks(recompose)) {
         main.post(recompose);
      }
   }

   protected void sync(boolean inserting, int keyHash) {
   }

   protected final void open(int key) {
      Frame parent = top;
      int occurrence = parent.seen.merge(key, 1, Integer::sum) - 1;
      String path = parent.path + '/' + key + ':' + occurrence;
      List<Object> slots = old.remove(path);
      top = new Frame(path, parent, slots == null ? new ArrayList<>() : slots, slots == null, parent.container);
      cur.put(path, top.slots);
      sync(top.inserting, path.hashCode());
   }

   protected final void close() {
      if (top.parent != null) {
         top = top.parent;
      }
      sync(top.inserting, top.path.hashCode());
   }

   public final void startRestartGroup(int key) {
      open(key);
   }

   public final void startReplaceableGroup(int key) {
      open(key);
   }

   /**
    * isNode is ignored, so no node is closed here; views are added to their container as apply and
    * emit make them, while Compose's end(isNode) also finishes the node the group emitted.
    */
   public final void end(boolean isNode) {
      close();
   }

   /**
    * A fresh scope comes back on every call, and any block set on it is never run; in Compose the
    * block given through updateScope reruns just this group, and null comes back when the group
    * read no state.
    */
   public ScopeUpdateScope endRestartGroup() {
      close();
      return new ScopeUpdateScope();
   }

   /**
    * Always true, so every argument counts as changed; Compose compares the value with the one
    * stored in the slot table and returns false when they are equal.
    */
   public final boolean changed(Object value) {
      return true;
   }

   /**
    * Always false, so each group's body runs on every recomposition; Compose reports true when a
    * recomposing group's inputs are unchanged, and the group is then skipped.
    */
   public final boolean getSkipping() {
      return false;
   }

   /**
    * Does nothing, unlike Compose, where it moves past the group's recorded content; with
    * getSkipping always false, no group here is skipped.
    */
   public final void skipToGroupEnd() {
   }

   public final Object rememberedValue() {
      Frame f = top;
      int i = f.slot++;
      f.lastRead = i;
      return i < f.slots.size() ? f.slots.get(i) : ComposerConstants.EMPTY;
   }

   public final void updateRememberedValue(Object value) {
      Frame f = top;
      int i = f.lastRead >= 0 && f.lastRead == f.slot - 1 ? f.lastRead : f.slot++;
      f.lastRead = -1;
      while (f.slots.size() <= i) {
         f.slots.add(ComposerConstants.EMPTY);
      }
      f.slots.set(i, value);
   }

   public final Object consume(LocalKey local) {
      return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
   }

   /** LaunchedEffect (launch) or DisposableEffect (dispose): restarted only when key changes. */
   public final void effect(Object key, Function2 launch, Function1 dispose) {
      Object value = rememberedValue();
      if (value instanceof Effect) {
         Effect effect = (Effect) value;
         if (Objects.equals(effect.key, key)) {
            return;
         }
         effect.stop();
      }
      Effect effect = new Effect(key, launch, dispose);
      updateRememberedValue(effect);
      pending.add(effect);
   }

   public final void provide(ProvidedLocal[] provided, Function2 content) {
      LocalsMap previous = locals;
      LocalsMap map = new O.l0_2();
      map.putAll(previous);
      for (ProvidedLocal p : provided) {
         map.put(p.local, p.value);
      }
      locals = map;
      content.invoke(this, 0);
      locals = previous;
   }

   /** A node setter: the measure policy makes the node's view, the modifier styles it. */
   public final void apply(Object setter, Object value) {
      int kind = ((KeyHashSetter) setter).kind;
      if (kind == 0) {
         LayoutPolicy policy = (LayoutPolicy) value;
         ViewGroup group;
         if (policy.kind == 2) {
            group = new FrameLayout(context);
         } else {
            LinearLayout linear = linear(policy.kind == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL, policy.spacing);
            linear.setGravity(policy.gravity);
            group = linear;
         }
         top.container.addView(group);
         top.container = group;
         top.node = group;
      } else if (kind == 3 && top.node != null) {
         modify(top.node, (UiModifier) value);
      }
   }

   public final LinearLayout linear(int orientation, float spacing) {
      LinearLayout linear = new LinearLayout(context);
      linear.setOrientation(orientation);
      if (spacing > 0) {
         GradientDrawable gap = new GradientDrawable();
         gap.setSize(px(spacing), px(spacing));
         linear.setDividerDrawable(gap);
         linear.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
      }
      return linear;
   }

   public final int px(float dp) {
      return Math.round(dp * context.getResources().getDisplayMetrics().density);
   }

   /** Adds view to the current container, laid out and styled by modifier. */
   public final void emit(View view, UiModifier modifier) {
      top.container.addView(view);
      modify(view, modifier);
   }

   /** Runs body with views going into group. */
   public final void into(ViewGroup group, Runnable body) {
      Frame f = top;
      ViewGroup previous = f.container;
      f.container = group;
      body.run();
      f.container = previous;
   }

   /** Runs content (with scope for a RowScope lambda) and returns the texts it wrote. */
   public final String capture(Object content, Object scope) {
      StringBuilder previous = labels;
      labels = new StringBuilder();
      into(new FrameLayout(context), () -> {
         if (scope != null) {
            ((Function3) content).invoke(scope, this, 0);
         } else {
            ((Function2) content).invoke(this, 0);
         }
      });
      String text = labels.toString();
      labels = previous;
      return text;
   }

   /** The text field at this place of the group, kept from the last composition if there was one. */
   public final Field field() {
      String key = top.path + '#' + top.fields++;
      View view = oldViews.remove(key);
      Field field = view instanceof Field ? (Field) view : new Field(context);
      if (field.getParent() != null) {
         ((ViewGroup) field.getParent()).removeView(field);
      }
      views.put(key, field);
      return field;
   }

   private void modify(View view, UiModifier modifier) {
      ArrayList<UiModifier> elements = new ArrayList<>();
      if (modifier != null) {
         modifier.collect(elements);
      }
      int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
      float weight = 0;
      GradientDrawable background = null;
      for (UiModifier e : elements) {
         switch (e.kind) {
            case UiModifier.FILL:
               if (((int) e.value & 1) != 0) {
                  width = ViewGroup.LayoutParams.MATCH_PARENT;
               }
               if (((int) e.value & 2) != 0) {
                  height = ViewGroup.LayoutParams.MATCH_PARENT;
               }
               break;
            case UiModifier.HEIGHT:
               height = px(e.value);
               break;
            case UiModifier.SIZE:
               width = height = px(e.value);
               break;
            case UiModifier.WEIGHT:
               weight = e.value;
               break;
            case UiModifier.PADDING:
               int p = px(e.value);
               view.setPadding(p, p, p, p);
               break;
            case UiModifier.CLICK:
               Function0 onClick = (Function0) e.extra;
               view.setOnClickListener(v -> onClick.invoke());
               break;
            case UiModifier.BACKGROUND:
               if (background == null) {
                  background = new GradientDrawable();
               }
               background.setColor((int) (long) (Long) e.extra);
               break;
            case UiModifier.BORDER:
               if (background == null) {
                  background = new GradientDrawable();
               }
               BorderModifierNodeElement border = (BorderModifierNodeElement) e;
               background.setStroke(px(border.value), (int) border.brush.color);
               background.setCornerRadius(px(border.shape.radius));
               view.setSelected(true);
               break;
            default:
         }
      }
      if (background != null) {
         view.setBackground(background);
      }
      ViewGroup parent = (ViewGroup) view.getParent();
      if (parent instanceof LinearLayout) {
         if (weight > 0 && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
            width = 0;
         }
         view.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
      } else {
         view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
      }
   }
}
