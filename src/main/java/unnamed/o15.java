package unnamed;

/** kotlin-reflect's TypeProjection under its R8 name, what a t15 substitutes; no caller reads its members. */
public class o15 {
}
