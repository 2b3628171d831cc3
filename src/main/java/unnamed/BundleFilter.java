/*
 * A single-argument function whose behaviour is chosen by mode, reading or updating the value in a
 * shared MutableRef. Mode 0 tests whether a key is absent from a held Bundle. Mode 1 captures the
 * first eligible candidate. Any other mode gathers the targets of traversal nodes into a list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode;

import android.os.Bundle;

import java.util.List;

public final class BundleFilter extends LambdaBase implements
        Function1 {
  public final int mode;
  public final MutableRef holder;

  public BundleFilter(MutableRef holder, int mode) {
    super(1);
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public Object invoke(Object obj) {
    String key;

    int mode = this.mode;
    MutableRef holder = this.holder;
    switch(mode) {
      case 0:
        key = (String)obj;
        key.getClass();
        Object obj2 = holder.value;
        // With no Bundle held, every key counts as absent and the result is true.
        if(obj2 != null && ((Bundle)obj2).containsKey(key)) {
          return false;
        }
        return true;
      case 1:
        Candidate candidate = (Candidate)obj;
        Object obj3 = holder.value;
        // Only the first eligible candidate is kept, and later ones leave the held value as it is.
        // The result is always true, so the caller's iteration continues.
        if(obj3 == null && candidate.eligible) {
          holder.value = candidate;
        } else if(obj3 != null) {
          candidate.getClass();
        }
        return Boolean.TRUE;
      default:
        TraversableNode node = (TraversableNode)obj;
        node.getClass();
        NavTarget nav = ((TraversalNode)node).target;
        List list = (List)holder.value;
        if(list != null) {
          list.add(nav);
        } else {
          // The list is created on the first node, already holding that node's target. Later nodes
          // append to it.
          NavTarget[] end = new NavTarget[]{nav};
          list = ListFactory.mutableListOf(end);
        }

        holder.value = list;
        return TraversalAction.SkipSubtreeAndContinueTraversal;
    }
  }
}
