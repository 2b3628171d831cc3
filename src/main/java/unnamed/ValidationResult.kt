package unnamed

import androidx.room.RoomOpenDelegate

/** The outcome of checking an opened database's schema: Room's RoomOpenDelegate.ValidationResult. */
typealias ValidationResult = RoomOpenDelegate.ValidationResult

/**
 * Builds a ValidationResult from the expected/found message first and the validity second, the
 * reverse of Room's constructor.
 */
fun ValidationResult(expectedFoundMsg: String?, isValid: Boolean): ValidationResult =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)
