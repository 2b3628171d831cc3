/*
 * Four navigation tabs; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum NavigationTab {
    HOME,
    PRACTICE,
    STATS,
    PROFILE
}
