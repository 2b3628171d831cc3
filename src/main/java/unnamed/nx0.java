package unnamed;

/** The event an mx0 observer is told of, under its R8 name; no caller reads its members. */
public class nx0 {
}
