/*
 * Successful read result carrying the read value and an index, with code passed to ReadResult.
 */
package unnamed;

public final class ReadSuccess extends ReadResult {


    public final Object value;
    public final int index;

    public ReadSuccess(int index, int code, Object value) {
        super(code);
        this.value = value;
        this.index = index;

    }
}
