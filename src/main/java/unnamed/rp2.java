/*
 * Default behaviour for a node that provides and reads keyed values. k gives the provided map, and
 * xy0.b is the default. h resolves a key by walking away from this node: first along its node
 * chain, then through successive layout nodes. It returns the value from the first rp2 whose map
 * contains the key, or else the key's fallback.
 */
package unnamed;

public interface rp2 extends tp2, yo0 {
  default pi1 k() {
    return xy0.b;
  }

  @Override
  default Object h(fj3 key) {
    // The lookup runs through this node's j, which must be attached; when it is not, f0 is called
    // and the method throws.
    np2 self = ((np2) this).j;
    boolean attached = self.v;
    if (!attached) {
      sj1.f0("ModifierLocal accessed from an unattached node");
      throw null;
    }
    if (!attached) {
      xe.s("visitAncestors called on an unattached node");
      return null;
    }
    // The scan starts at j.n rather than at j, so a node never reads a value it provides itself,
    // and each later step follows n again.
    np2 node = self.n;
    a72 layoutNode = iu1.N(this);
    while (layoutNode != null) {
      // Before any of a layout node's entries is scanned, F.f is tested with m & 32, so a layout
      // node whose m lacks bit 32 is skipped entirely.
      if ((((np2) layoutNode.F.f).m & 32) != 0) {
        while (node != null) {
          if ((node.l & 32) != 0) {
            np2 current = node;
            ks2 stack = null;
            while (current != null) {
              if (current instanceof rp2) {
                rp2 provider = (rp2) current;
                // A provider wins only if its map contains the key; a provider that lacks it does
                // not stop the search, which goes on to farther nodes.
                if (provider.k().t(key)) {
                  return provider.k().x(key);
                }
              } else if ((current.l & 32) != 0 && (current instanceof fp0)) {
                // An fp0 node is expanded through its child list, linked by o, and only children
                // with bit 32 in l are visited.
                np2 child = ((fp0) current).x;
                int count = 0;
                while (child != null) {
                  if ((child.l & 32) != 0) {
                    count++;
                    // With exactly one qualifying child, the loop moves straight to that child
                    // without a stack. From the second child on, current and each further child
                    // are pushed onto a ks2 that is created lazily with room for 16.
                    if (count == 1) {
                      current = child;
                    } else {
                      if (stack == null) {
                        stack = new ks2(new np2[16]);
                      }
                      if (current != null) {
                        stack.b(current);
                        current = null;
                      }
                      stack.b(child);
                    }
                  }
                  child = child.o;
                }
                if (count == 1) {
                  continue;
                }
              }
              // The next pending node comes from iu1.j(stack). When no delegate branched, stack is
              // still null at this point and is passed along as it is.
              current = iu1.j(stack);
            }
          }
          node = node.n;
        }
      }
      layoutNode = layoutNode.s();
      // The walk continues at layoutNode.s(), starting from that layout node's F.e entry; a null
      // layout node or a null F gives a null node.
      node = (layoutNode == null || layoutNode.F == null) ? null : (eq4) layoutNode.F.e;
    }
    // No provider held the key, so key.a, the key's own supplier, produces the result.
    return key.a.invoke();
  }
}
