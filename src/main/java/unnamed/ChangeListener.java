/*
 * Callback interface whose onChanged receives the NodeCoordinates a change came through.
 */
package unnamed;

public interface ChangeListener extends SelfFoldingModifier {
    void onChanged(NodeCoordinates via);

}
