package unnamed

/**
 * A no-argument supplier of a value, read each time it is invoked (the account's access state,
 * the app session token): the Kotlin function type that ServiceFactory's callbacks implement.
 */
typealias ValueSupplier = () -> Any?
