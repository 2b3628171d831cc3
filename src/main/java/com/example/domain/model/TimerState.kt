/*
 * Names four timer states; declaration order sets each constant's ordinal and comparison order.
 */
package com.example.domain.model

enum class TimerState {
    NORMAL,
    WARNING,
    CRITICAL,
    EXPIRED
}
