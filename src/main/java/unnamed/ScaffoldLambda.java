package unnamed;

/**
 * Kind picks between two otherwise identical bodies. They differ only in the wg0 variant (5 or 8)
 * and the last layout argument passed to kk1.e.
 */
public final class ScaffoldLambda implements ge1 {
   public final int kind;
   public final ce1 content;

   public ScaffoldLambda(ce1 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      n45 unit = n45.a;
      nx empty = x90.a;
      ce1 content = this.content;
      switch (kind) {
         case 0: {
            fa0 composer = (fa0)composerArg;
            // When the low two bits of the changed flags equal 2 and the composer reports it can
            // skip, the body is skipped.
            if ((((Integer)changedArg).intValue() & 3) == 2 && composer.z()) {
               composer.N();
            } else {
               boolean changed = composer.f(content);
               Object onClick = composer.J();
               // The click callback is cached in the composer and rebuilt only when content
               // changes or the slot is still empty, so recompositions reuse the same instance.
               if (changed || onClick == empty) {
                  onClick = new wg0(content, 5);
                  composer.d0(onClick);
               }

               kk1.e((Callback)onClick, null, false, null, ConstraintFactory.l, composer, 196608, 30);
            }

            return unit;
         }
         default: {
            fa0 composer = (fa0)composerArg;
            if ((((Integer)changedArg).intValue() & 3) == 2 && composer.z()) {
               composer.N();
            } else {
               boolean changed = composer.f(content);
               Object onClick = composer.J();
               if (changed || onClick == empty) {
                  onClick = new wg0(content, 8);
                  composer.d0(onClick);
               }

               kk1.e((Callback)onClick, null, false, null, TypeCheckKt.t, composer, 196608, 30);
            }

            return unit;
         }
      }
   }
}
