/*
 * Holds one node of a reference tree: an id, a title, an optional article id, a section label, a
 * child list and an availability flag, compared and hashed over all six fields. The shorter
 * constructor fills in defaults from a bit mask and forwards to the full one.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ReferenceNode {
    public final boolean available;
    public final List children;
    public final String nodeId;
    public final String section;
    public final String title;
    public final String articleId;

    public ReferenceNode(String str, String str2, String str3, ArrayList arrayList, int i) {
        // Bit 4 of i turns str3 into a null articleId, and bit 16 swaps arrayList for an empty
        // list. Section is always "" and available is always true. Example: i = 20 yields a null
        // articleId and no children.
        this(str, str2, (i & 4) != 0 ? null : str3, "", (i & 16) != 0 ? EmptyList.INSTANCE : arrayList, true);
    }

    public ReferenceNode(String str, String str2, String str3, String str4, List list, boolean z) {
        // Throws NullPointerException when list is null, so children is never null.
        list.getClass();
        this.nodeId = str;
        this.title = str2;
        this.articleId = str3;
        this.section = str4;
        this.children = list;
        this.available = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferenceNode)) {
            return false;
        }
        ReferenceNode referenceNode = (ReferenceNode) obj;
        if (!EqualityUtil.equal(this.nodeId, referenceNode.nodeId) || !EqualityUtil.equal(this.title, referenceNode.title) || !EqualityUtil.equal(this.articleId, referenceNode.articleId) || !EqualityUtil.equal(this.section, referenceNode.section) || !EqualityUtil.equal(this.children, referenceNode.children) || this.available != referenceNode.available) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // nodeId must be non-null here, while a null articleId adds 0 to the hash.
        int m = HtmlBuilder.combineString(this.nodeId.hashCode() * 31, 31, this.title);
        String str = this.articleId;
        return Boolean.hashCode(this.available) + HtmlBuilder.combineList(this.children, HtmlBuilder.combineString((m + (str == null ? 0 : str.hashCode())) * 31, 31, this.section), 31);
    }

    public final String toString() {
        StringBuilder m = HtmlBuilder.beginToString("ReferenceNode(id=", this.nodeId, ", title=", this.title, ", articleId=");
        HtmlBuilder.appendStringFields(m, this.articleId, ", section=", this.section, ", children=");
        m.append(this.children);
        m.append(", available=");
        m.append(this.available);
        m.append(")");
        return m.toString();
    }
}
