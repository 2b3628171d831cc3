/*
 * Singleton TypeCodeItem whose type code is always zero.
 */
package unnamed;

public final class NullSortOrder extends TypeCodeItem {

    public static final NullSortOrder INSTANCE = new NullSortOrder();

    @Override
    public final int typeCode() {
        return 0;
    }

}
