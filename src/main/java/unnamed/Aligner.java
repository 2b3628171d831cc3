package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places content of one packed size inside a packed space, as BiasAbsoluteAlignment implements it.
 */
public interface Aligner {
    /** Where content of the packed size goes in the packed space. */
    long align(long size, long space, LayoutDirection layoutDirection);
}
