package unnamed;

import java.util.Set;

/**
 * Gives three sets of names, as EmptySets implements it.
 */
public abstract class SetSource {
    public abstract Set getKeys();

    public abstract Set getValues();

    public abstract Set getNames();
}
