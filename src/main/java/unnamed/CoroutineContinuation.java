/*
 * Resumption state for QuestionRepository2.getSessionPageDefault. invokeSuspend stores the resumed
 * value in result, marks labelBits, and re-enters that function with null arguments and this
 * object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;

public final class CoroutineContinuation extends ContinuationImpl {
   public Iterator iterator;
   public QuestionRepository2 owner;
   public String key;
   public ArrayList items;
   public int index;
   public Object result;
   public int labelBits;
   public final QuestionRepository source;

   public CoroutineContinuation(QuestionRepository source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.labelBits |= Integer.MIN_VALUE;
      return QuestionRepository2.getSessionPageDefault(this.source, null, null, null, this);
   }
}
