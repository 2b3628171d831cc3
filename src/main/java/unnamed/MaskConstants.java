package unnamed;

public final class MaskConstants extends TypeCodeItem {
    public static final MaskConstants INSTANCE = new MaskConstants();
    // NOTEBOOK bits with the ERROR and INFO bits cleared
    public static final int mask = ~(MaskBits.ERROR | MaskBits.INFO) & MaskBits.NOTEBOOK;

    @Override
    public final int getCode() {
        return mask;
    }
}
