/*
 * Produces a value on demand from owner.j.m, chosen by kind: kind 0 wraps a fixed compiler-support
 * warning list in a new bg, or returns the shared p1.B if that list is empty. Any other kind
 * returns owner.j.m.e().
 */
package unnamed;

import java.util.List;

public final class MemberWarningProvider implements rd1 {
    public final int kind;
    public final gz1 owner;

    public MemberWarningProvider(gz1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        gz1 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    List list = e42.z(wf.a(owner.j.m,
                            "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                            "", "WARNING"));
                    return list.isEmpty() ? p1.B : new bg(0, list);
                }
            default:
                return owner.j.m.e();
        }
    }
}
