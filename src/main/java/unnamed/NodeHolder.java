/*
 * Base element that exposes a classifier-type node through its single getter.
 */
package unnamed;

public interface NodeHolder extends BaseElement
{
    ClassifierType getNode();
}
