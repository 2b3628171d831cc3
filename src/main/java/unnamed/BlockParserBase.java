/*
 * ApiTask base that passes its int to the superclass; subclasses test a connection and build its
 * Feature array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class BlockParserBase extends ApiTask {
    public BlockParserBase(int i) {
        super(i);
    }

    public abstract Feature[] parseSegments(ApiClientConnection parseContext);

    public abstract boolean matches(ApiClientConnection parseContext);
}
