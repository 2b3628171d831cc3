package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Compose's vector converters under an invented holder name.
 */
public final class VectorConverters {
    /** Int.VectorConverter. */
    public static final VectorConverter intConverter = new VectorConverter(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE));

    private VectorConverters() {
    }
}
