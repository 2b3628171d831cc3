package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;


/**
 * Each constructor fixes the kind. Kind 0 shows a spinner or a paged list from the boolean in
 * state. Kind 1 wraps a loading, empty or filled list in a box.
 */
public final class SectionLambda implements TriFunction {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Function1 content;
   public final Callback action;
   public final fs2 state;

   public SectionLambda(fs2 listState, ListController controller, Function1 content, Callback onRetry, fs2 state) {
      this.kind = 1;
      this.primary = listState;
      this.secondary = controller;
      this.content = content;
      this.action = onRetry;
      this.state = state;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = n45.a;
      nx empty = x90.a;
      Object second = this.secondary;
      Object first = this.primary;
      switch (kind) {
         case 0: {
            Callback onPrev = (Callback)first;
            Callback onNext = (Callback)second;
            u33 padding = (u33)paddingArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            padding.getClass();
            // If the padding bits are not yet known, they are derived first: 4 if the padding
            // changed, 2 if not. The body is skipped only when the masked flags equal 18 and the
            // composer reports it can skip.
            if ((((changed & 6) == 0 ? changed | (!composer.changed(padding) ? 2 : 4) : changed) & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               yh4 current = this.state;
               if (((AsyncUtil)current.getValue()).a) {
                  // These integer arguments are group keys. Each branch opens its own group and
                  // must close it with q(false) before leaving.
                  composer.startReplaceGroup(254008449);
                  Modifier modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding);
                  uk2 policy = gt.e(p1.p, false);
                  int hash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = DelayUtils.G(composer, modifier);
                  u90.d.getClass();
                  Function0 factory = t90.b;
                  composer.startNode();
                  // The layout node is created with the factory only on first insertion. Otherwise
                  // the existing node is reused, and the policy, locals and modifier are then
                  // written onto it.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  z55.e(composer, t90.f, policy);
                  z55.e(composer, t90.e, locals);
                  Function2 setHash = t90.g;
                  // The hash is rewritten only when inserting or when it differs from the stored
                  // value.
                  if (composer.getInserting() || !EqualityUtil.k(composer.rememberedValue(), hash)) {
                     HtmlTemplate.p(hash, composer, hash, setHash);
                  }

                  z55.e(composer, t90.d, materialized);
                  ag3.a(null, yk2.a(composer), 0.0F, 0L, 0, composer, 0, 29);
                  // q(true) closes the layout node opened by X(). q(false) then closes the group.
                  // Swapping them would leave the groups unbalanced.
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(254282675);
                  Modifier modifier = androidx.compose.foundation.layout.c.n(
                     androidx.compose.foundation.layout.c.q(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding), 2
                     ),
                     840.0F
                  );
                  v33 contentPadding = new v33(16.0F, 16.0F, 16.0F, 16.0F);
                  ck arrangement = new ck(16.0F, true, gd.u);
                  boolean stateChanged = composer.changed(current);
                  Function1 content = this.content;
                  boolean contentChanged = stateChanged | composer.changed(content);
                  Callback action = this.action;
                  boolean invalid = contentChanged | composer.changed(action) | composer.changed(onPrev) | composer.changed(onNext);
                  Object items = composer.rememberedValue();
                  // The item lambda is rebuilt only if the state, content, retry action or either
                  // page callback changed, or on first composition.
                  if (invalid || items == empty) {
                     cl1 lambda = new cl1(current, content, action, onPrev, onNext, 0);
                     composer.updateRememberedValue(lambda);
                     items = lambda;
                  }

                  RoundingUtil.j(modifier, null, contentPadding, arrangement, null, null, false, (Function1)items, composer, 24576, 234);
                  composer.endReplaceGroup();
               }
            }

            return unit;
         }
         default: {
            yh4 listState = (yh4)first;
            ListController controller = (ListController)second;
            u33 padding = (u33)paddingArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            fr center = p1.p;
            padding.getClass();
            if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fill = androidx.compose.foundation.layout.c.c;
               Modifier modifier = androidx.compose.foundation.layout.a.h(
                  androidx.compose.foundation.a.a(fill, ((w50)composer.consume(x50.a)).n, Checksums.p), padding
               );
               uk2 policy = gt.e(p1.m, false);
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DelayUtils.G(composer, modifier);
               u90.d.getClass();
               Function0 factory = t90.b;
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               z55.e(composer, t90.f, policy);
               z55.e(composer, t90.e, locals);
               Function2 setHash = t90.g;
               if (composer.getInserting() || !EqualityUtil.k(composer.rememberedValue(), hash)) {
                  HtmlTemplate.p(hash, composer, hash, setHash);
               }

               z55.e(composer, t90.d, materialized);
               // The loading flag takes priority. The empty-items message appears only once
               // loading has finished.
               boolean loading = ((ListUiState)listState.getValue()).a;
               Modifier base = lp2.a;
               androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
               if (loading) {
                  composer.startReplaceGroup(-849704480);
                  ag3.a(boxScope.a(base, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                  composer.endReplaceGroup();
               } else if (((ListUiState)listState.getValue()).b.isEmpty()) {
                  composer.startReplaceGroup(-849700881);
                  CloseUtils.a(
                     boxScope.a(
                        androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.i(base, 24.0F), 480.0F), center
                     ),
                     0L,
                     0L,
                     null,
                     at.f0(803442114, new i21(this.action, 6, (byte)0), composer),
                     composer,
                     24576,
                     14
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-849685391);
                  Modifier listModifier = androidx.compose.foundation.layout.c.n(fill, 840.0F);
                  v33 contentPadding = new v33(16.0F, 16.0F, 16.0F, 16.0F);
                  ck arrangement = new ck(16.0F, true, gd.u);
                  // The controller is compared by h rather than f, unlike the other captured
                  // values.
                  boolean stateChanged = composer.changed(listState) | composer.changedInstance(controller);
                  Function1 content = this.content;
                  boolean invalid = stateChanged | composer.changed(content);
                  Object items = composer.rememberedValue();
                  if (invalid || items == empty) {
                     ContentLambda4 lambda = new ContentLambda4(listState, controller, content, this.state, 5);
                     composer.updateRememberedValue(lambda);
                     items = lambda;
                  }

                  RoundingUtil.j(listModifier, null, contentPadding, arrangement, null, null, false, (Function1)items, composer, 24966, 234);
                  composer.endReplaceGroup();
               }

               // This closes the box node opened before the three branches, whichever branch ran.
               composer.endNode();
            }

            return unit;
         }
      }
   }

   /**
    * The flag argument is never read. Kind 0 is selected by the constructor alone.
    */
   public SectionLambda(boolean flag, fs2 state, Function1 content, Callback action, Callback onPrev, Callback onNext) {
      this.kind = 0;
      this.state = state;
      this.content = content;
      this.action = action;
      this.primary = onPrev;
      this.secondary = onNext;
   }
}
