package unnamed;

public final class NonFirstItemSemantics extends NodeBase implements LocalReaderNode, PropertyModifierNode {
    @Override
    public final void applySemantics(PropertyScope scope) {
        // Semantics are disabled only when the current input mode's kind is 1; any other kind
        // leaves them enabled.
        scope.setEnabled(!(((InputType) ((InputModeHolder) ThemeKeys.readLocal(this, LocalKeys.inputMode)).state.getValue()).kind == 1));
    }
}
