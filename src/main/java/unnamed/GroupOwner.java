package unnamed;

/**
 * The owner that ItemGroup holds; no member of it is called.
 */
public interface GroupOwner {
}
