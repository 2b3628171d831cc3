package unnamed;

/**
 * Single-method contract that turns one MatchRow into a TypeParameter.
 */
public interface Mapper {
	TypeParameter map(MatchRow row);
}
