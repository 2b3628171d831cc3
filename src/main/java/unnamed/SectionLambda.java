package unnamed;

import androidx.compose.foundation.layout.FillElement;

/**
 * Each constructor fixes the kind. Kind 0 shows a spinner or a paged list from the boolean in
 * state. Kind 1 wraps a loading, empty or filled list in a box.
 */
public final class SectionLambda implements TriFunction {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final ce1 content;
   public final Callback action;
   public final fs2 state;

   public SectionLambda(fs2 listState, ListController controller, ce1 content, Callback onRetry, fs2 state) {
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
      n45 unit = n45.a;
      nx empty = x90.a;
      Object second = this.secondary;
      Object first = this.primary;
      switch (kind) {
         case 0: {
            Callback onPrev = (Callback)first;
            Callback onNext = (Callback)second;
            u33 padding = (u33)paddingArg;
            fa0 composer = (fa0)composerArg;
            int changed = (Integer)changedArg;
            padding.getClass();
            // If the padding bits are not yet known, they are derived first: 4 if the padding
            // changed, 2 if not. The body is skipped only when the masked flags equal 18 and the
            // composer reports it can skip.
            if ((((changed & 6) == 0 ? changed | (!composer.f(padding) ? 2 : 4) : changed) & 0x13) == 18 && composer.z()) {
               composer.N();
            } else {
               yh4 current = this.state;
               if (((AsyncUtil)current.getValue()).a) {
                  // These integer arguments are group keys. Each branch opens its own group and
                  // must close it with q(false) before leaving.
                  composer.T(254008449);
                  op2 modifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding);
                  uk2 policy = gt.e(p1.p, false);
                  int hash = composer.P;
                  Receiver locals = composer.m();
                  op2 materialized = DelayUtils.G(composer, modifier);
                  u90.d.getClass();
                  rt1 factory = t90.b;
                  composer.X();
                  // The layout node is created with the factory only on first insertion. Otherwise
                  // the existing node is reused, and the policy, locals and modifier are then
                  // written onto it.
                  if (composer.O) {
                     composer.l(factory);
                  } else {
                     composer.g0();
                  }

                  z55.e(composer, t90.f, policy);
                  z55.e(composer, t90.e, locals);
                  gd setHash = t90.g;
                  // The hash is rewritten only when inserting or when it differs from the stored
                  // value.
                  if (composer.O || !EqualityUtil.k(composer.J(), hash)) {
                     HtmlTemplate.p(hash, composer, hash, setHash);
                  }

                  z55.e(composer, t90.d, materialized);
                  ag3.a(null, yk2.a(composer), 0.0F, 0L, 0, composer, 0, 29);
                  // q(true) closes the layout node opened by X(). q(false) then closes the group.
                  // Swapping them would leave the groups unbalanced.
                  composer.q(true);
                  composer.q(false);
               } else {
                  composer.T(254282675);
                  op2 modifier = androidx.compose.foundation.layout.c.n(
                     androidx.compose.foundation.layout.c.q(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, padding), 2
                     ),
                     840.0F
                  );
                  v33 contentPadding = new v33(16.0F, 16.0F, 16.0F, 16.0F);
                  ck arrangement = new ck(16.0F, true, gd.u);
                  boolean stateChanged = composer.f(current);
                  ce1 content = this.content;
                  boolean contentChanged = stateChanged | composer.f(content);
                  Callback action = this.action;
                  boolean invalid = contentChanged | composer.f(action) | composer.f(onPrev) | composer.f(onNext);
                  Object items = composer.J();
                  // The item lambda is rebuilt only if the state, content, retry action or either
                  // page callback changed, or on first composition.
                  if (invalid || items == empty) {
                     cl1 lambda = new cl1(current, content, action, onPrev, onNext, 0);
                     composer.d0(lambda);
                     items = lambda;
                  }

                  RoundingUtil.j(modifier, null, contentPadding, arrangement, null, null, false, (ce1)items, composer, 24576, 234);
                  composer.q(false);
               }
            }

            return unit;
         }
         default: {
            yh4 listState = (yh4)first;
            ListController controller = (ListController)second;
            u33 padding = (u33)paddingArg;
            fa0 composer = (fa0)composerArg;
            int changed = (Integer)changedArg;
            fr center = p1.p;
            padding.getClass();
            if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
               composer.N();
            } else {
               FillElement fill = androidx.compose.foundation.layout.c.c;
               op2 modifier = androidx.compose.foundation.layout.a.h(
                  androidx.compose.foundation.a.a(fill, ((w50)composer.k(x50.a)).n, Checksums.p), padding
               );
               uk2 policy = gt.e(p1.m, false);
               int hash = composer.P;
               Receiver locals = composer.m();
               op2 materialized = DelayUtils.G(composer, modifier);
               u90.d.getClass();
               rt1 factory = t90.b;
               composer.X();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.g0();
               }

               z55.e(composer, t90.f, policy);
               z55.e(composer, t90.e, locals);
               gd setHash = t90.g;
               if (composer.O || !EqualityUtil.k(composer.J(), hash)) {
                  HtmlTemplate.p(hash, composer, hash, setHash);
               }

               z55.e(composer, t90.d, materialized);
               // The loading flag takes priority. The empty-items message appears only once
               // loading has finished.
               boolean loading = ((ListUiState)listState.getValue()).a;
               lp2 base = lp2.a;
               androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
               if (loading) {
                  composer.T(-849704480);
                  ag3.a(boxScope.a(base, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                  composer.q(false);
               } else if (((ListUiState)listState.getValue()).b.isEmpty()) {
                  composer.T(-849700881);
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
                  composer.q(false);
               } else {
                  composer.T(-849685391);
                  op2 listModifier = androidx.compose.foundation.layout.c.n(fill, 840.0F);
                  v33 contentPadding = new v33(16.0F, 16.0F, 16.0F, 16.0F);
                  ck arrangement = new ck(16.0F, true, gd.u);
                  // The controller is compared by h rather than f, unlike the other captured
                  // values.
                  boolean stateChanged = composer.f(listState) | composer.h(controller);
                  ce1 content = this.content;
                  boolean invalid = stateChanged | composer.f(content);
                  Object items = composer.J();
                  if (invalid || items == empty) {
                     ContentLambda4 lambda = new ContentLambda4(listState, controller, content, this.state, 5);
                     composer.d0(lambda);
                     items = lambda;
                  }

                  RoundingUtil.j(listModifier, null, contentPadding, arrangement, null, null, false, (ce1)items, composer, 24966, 234);
                  composer.q(false);
               }

               // This closes the box node opened before the three branches, whichever branch ran.
               composer.q(true);
            }

            return unit;
         }
      }
   }

   /**
    * The flag argument is never read. Kind 0 is selected by the constructor alone.
    */
   public SectionLambda(boolean flag, fs2 state, ce1 content, Callback action, Callback onPrev, Callback onNext) {
      this.kind = 0;
      this.state = state;
      this.content = content;
      this.action = action;
      this.primary = onPrev;
      this.secondary = onNext;
   }
}
