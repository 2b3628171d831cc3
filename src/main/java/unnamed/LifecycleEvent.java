/*
 * Five stages in declaration order: configure, create, upgrade, downgrade and open.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    LifecycleEvent() {
    }
}
