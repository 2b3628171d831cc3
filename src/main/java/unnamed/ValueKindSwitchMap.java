package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * The switch map javac builds for a switch over an annotation argument's value type: the entry
 * at a constant's ordinal is its case number, BYTE 1, CHAR 2, ... ARRAY 13, in declaration order.
 */
public final class ValueKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueKind;

    static {
        ProtoBuf.Annotation.Argument.Value.Type[] types = ProtoBuf.Annotation.Argument.Value.Type.values();
        int[] map = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            map[types[i].ordinal()] = i + 1;
        }
        $SwitchMap$unnamed$ValueKind = map;
    }

    private ValueKindSwitchMap() {
    }
}
