/*
 * Emits one section of a question-setup form in a composition. g picks a branch from caseIndex,
 * reads an ic3 snapshot from stateHolder, and passes one field of it to a section widget together
 * with a selection callback built from callbacks and cached in the composer. Cases 0 to 3 each
 * open a layout node spaced by 8.0F, emit a fixed title and subtitle, then the widget. Case 4
 * wraps content built by gj. Any other index lays out the whole form with 16.0F padding and 24.0F
 * spacing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import com.example.domain.model.QuestionStatus;
import com.example.domain.model.Subject;

import java.util.List;

public final class SubjectStepContent implements he1 {
   /**
    * Selects the branch of g: 0 to 3 for the single-field sections, 4 for the options section, and
    * any other value, including the 5 set by the two-argument constructor, for the default branch.
    */
   public final int caseIndex;
   /**
    * Read through getValue and cast to ic3 at each use; since g assigns it to a yh4 local, fs2
    * must be assignable to yh4.
    */
   public final fs2 stateHolder;
   /**
    * Passed to every RandomizeToggleAction and to gj and eg, and checked by identity through
    * changedInstance to decide when cached callbacks are rebuilt.
    */
   public final kc3 callbacks;

   /**
    * Always yields caseIndex 5, which no case matches, so g runs the default branch that lays out
    * the whole form.
    */
   public SubjectStepContent(fs2 stateHolder, kc3 callbacks) {
      this.caseIndex = 5;
      this.stateHolder = stateHolder;
      this.callbacks = callbacks;
   }

   // Renders one section of the setup form, chosen by caseIndex
   @Override
   public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
      int section = this.caseIndex;
      // These three values are shared by all branches; empty is compared with rememberedValue as
      // the marker for a slot that holds no stored callback yet.
      Modifier modifier = lp2.a;
      nx empty = x90.a;
      Unit unit = n45.a;
      kc3 callbacks = this.callbacks;
      yh4 state = this.stateHolder;
      switch (section) {
         case 0: {
            // The casts throw ClassCastException unless g gets an s82 scope, a Composer and an
            // Integer; unboxing a null flag value throws NullPointerException.
            s82 scope = (s82)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The getClass result is discarded; the call only makes a null scopeArg throw
            // NullPointerException.
            scope.getClass();
            // The body is skipped only when the bits masked by 17 equal exactly 16 and the
            // composer is skipping. For example, changed 16 gives 16 and may skip, while 17 or 0
            // gives 17 or 0 and always runs.
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // The measure policy is built before the node starts, so it is ready to be set
               // right after the node is created or reused.
               m60 measurePolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = us1.G(composer, modifier);
               u90.d.getClass();
               Function0 factory = t90.b;
               // createNode runs only on first insertion and useNode reuses the existing node on
               // recomposition; the endNode at the end of the branch must pair with this startNode
               // to keep the node tree balanced.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The node is set up in a fixed order: measure policy, composition locals, the
               // compound key hash when needed, then the materialized modifier.
               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 hashSetter = t90.g;
               // The key hash is written only on insertion or when ju1.k does not match the
               // remembered value against keyHash, so an unchanged hash costs no write.
               if (composer.getInserting() || !ju1.k(composer.rememberedValue(), keyHash)) {
                  je.p(keyHash, composer, keyHash, hashSetter);
               }

               z55.e(composer, t90.d, materialized);
               // Title and subtitle are fixed literals, so only the snapshot field read below
               // varies between runs of this section.
               kk1.p("1. Select Subject", "Focus on a clinical specialty or practice across all subjects", null, composer, 54);
               Subject subject = ((ic3)state.getValue()).a;
               // The select callback is cached in the composer slot and rebuilt only when
               // callbacks changed or the slot still holds the empty marker. The same instance is
               // therefore reused across recompositions. The RandomizeToggleAction index (1 to 4) matches the
               // section.
               boolean callbacksChanged = composer.changedInstance(callbacks);
               Object onSelect = composer.rememberedValue();
               if (callbacksChanged || onSelect == empty) {
                  onSelect = new RandomizeToggleAction(callbacks, 1);
                  composer.updateRememberedValue(onSelect);
               }

               // The widget gets the current subject and the cached callback; null and 0 fill its
               // remaining parameters.
               tj1.i(subject, (Function1)onSelect, null, composer, 0);
               composer.endNode();
            } else {
               // Skipping leaves the node and the remembered callback from the previous run in
               // place.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same node setup as case 0, but this section passes two snapshot fields and caches a
         // RandomizeToggleAction with index 2.
         case 1: {
            s82 scope = (s82)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               m60 measurePolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = us1.G(composer, modifier);
               u90.d.getClass();
               Function0 factory = t90.b;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 hashSetter = t90.g;
               if (composer.getInserting() || !ju1.k(composer.rememberedValue(), keyHash)) {
                  je.p(keyHash, composer, keyHash, hashSetter);
               }

               z55.e(composer, t90.d, materialized);
               kk1.p("2. Subspecialty / Topic", "Target specific clinical conditions and organ systems", null, composer, 54);
               // The topic list b and the current choice c come from two separate getValue calls
               // on the state holder.
               List topics = ((ic3)state.getValue()).b;
               String selectedTopic = ((ic3)state.getValue()).c;
               boolean callbacksChanged = composer.changedInstance(callbacks);
               Object onSelect = composer.rememberedValue();
               if (callbacksChanged || onSelect == empty) {
                  onSelect = new RandomizeToggleAction(callbacks, 2);
                  composer.updateRememberedValue(onSelect);
               }

               kj1.c(topics, selectedTopic, (Function1)onSelect, null, composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same setup again; this section passes the int d and caches index 3.
         case 2: {
            s82 scope = (s82)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               m60 measurePolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = us1.G(composer, modifier);
               u90.d.getClass();
               Function0 factory = t90.b;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 hashSetter = t90.g;
               if (composer.getInserting() || !ju1.k(composer.rememberedValue(), keyHash)) {
                  je.p(keyHash, composer, keyHash, hashSetter);
               }

               z55.e(composer, t90.d, materialized);
               // The subtitle text alone mentions capping; this branch passes d through unchanged.
               kk1.p("3. Number of Questions", "Select block length (capped automatically if fewer match)", null, composer, 54);
               int questionCount = ((ic3)state.getValue()).d;
               boolean callbacksChanged = composer.changedInstance(callbacks);
               Object onSelect = composer.rememberedValue();
               if (callbacksChanged || onSelect == empty) {
                  onSelect = new RandomizeToggleAction(callbacks, 3);
                  composer.updateRememberedValue(onSelect);
               }

               qj1.b(questionCount, (Function1)onSelect, null, composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same setup again; this section passes the QuestionStatus e and caches index 4.
         case 3: {
            s82 scope = (s82)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               m60 measurePolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = us1.G(composer, modifier);
               u90.d.getClass();
               Function0 factory = t90.b;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 hashSetter = t90.g;
               if (composer.getInserting() || !ju1.k(composer.rememberedValue(), keyHash)) {
                  je.p(keyHash, composer, keyHash, hashSetter);
               }

               z55.e(composer, t90.d, materialized);
               kk1.p("4. Question Status", "Filter by previous test performance or bookmark status", null, composer, 54);
               QuestionStatus status = ((ic3)state.getValue()).e;
               boolean callbacksChanged = composer.changedInstance(callbacks);
               Object onSelect = composer.rememberedValue();
               if (callbacksChanged || onSelect == empty) {
                  onSelect = new RandomizeToggleAction(callbacks, 4);
                  composer.updateRememberedValue(onSelect);
               }

               tj1.d(status, (Function1)onSelect, null, composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Here the body is built from callbacks and state through gj instead of a cached RandomizeToggleAction
         // callback.
         case 4: {
            s82 scope = (s82)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               m60 measurePolicy = k60.a(new ck(8.0F, true, gd.u), p1.x, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = us1.G(composer, modifier);
               u90.d.getClass();
               Function0 factory = t90.b;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, measurePolicy);
               z55.e(composer, t90.e, localMap);
               Function2 hashSetter = t90.g;
               if (composer.getInserting() || !ju1.k(composer.rememberedValue(), keyHash)) {
                  je.p(keyHash, composer, keyHash, hashSetter);
               }

               z55.e(composer, t90.d, materialized);
               // Unlike cases 0 to 3, this branch reads no snapshot field itself; state and
               // callbacks reach the content only through gj.
               kk1.p("6. Presentation Options", "Control question sequence and presentation", null, composer, 54);
               // The key passed to at.f0 is a constant, so the wrapped content keeps the same
               // identity key on every run; the trailing 24582 and 14 go to w4.a unchanged.
               w4.a(androidx.compose.foundation.layout.c.a, 0L, 0L, null, at.f0(-1676245388, new gj(4, callbacks, state), composer), composer, 24582, 14);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // The default branch gets a u33 padding value instead of an s82 scope, so its flag
            // handling differs.
            u33 padding = (u33)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            padding.getClass();
            // If bits 6 are clear, 4 or 2 is added depending on whether padding changed, and the
            // body is skipped only when the result masked by 19 equals 18. For example, changed 16
            // with unchanged padding gives 18 and may skip; with changed padding it gives 20,
            // which masks to 16 and runs; changed 0 gives 2 or 4 and always runs.
            if ((((changed & 6) != 0 ? changed : changed | (composer.changed(padding) ? 4 : 2)) & 19) != 18 || !composer.getSkipping()) {
               // The padding from the scope is applied to the base modifier before the list-style
               // call below gets it.
               Modifier paddedModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding);
               // 16.0F on all four sides, with 24.0F spacing between items, three times the 8.0F
               // used inside each section.
               v33 contentPadding = new v33(16.0F, 16.0F, 16.0F, 16.0F);
               ck arrangement = new ck(24.0F, true, gd.u);
               // state is compared with changed and callbacks with changedInstance. Either
               // difference, or an empty slot, rebuilds the eg content with index 27, so a new
               // state holder also refreshes the cached content.
               boolean stateChanged = composer.changed(state);
               boolean callbacksChanged = composer.changedInstance(callbacks);
               Object content = composer.rememberedValue();
               if (stateChanged || callbacksChanged || content == empty) {
                  content = new eg(27, callbacks, state);
                  composer.updateRememberedValue(content);
               }

               // The remembered content is cast to Function1 and passed with the padded modifier,
               // content padding and arrangement; the trailing 24960 and 234 go through unchanged.
               mi1.j(paddedModifier, null, contentPadding, arrangement, null, null, false, (Function1)content, composer, 24960, 234);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Here caseIndex is taken as given; values outside 0 to 4, such as -1 or 7, fall to the default
    * branch just as 5 does.
    */
   public SubjectStepContent(kc3 callbacks, fs2 stateHolder, int caseIndex) {
      this.caseIndex = caseIndex;
      this.callbacks = callbacks;
      this.stateHolder = stateHolder;
   }
}
