package com.quaveza

/**
 * Returns a progression from this value down to the specified [to] value with step -1.
 */
infix fun Int.downTo(to: Int): IntRange2 {
    return IntRange2.create(this, to, -1)
}

/**
 * Returns a range from this value up to but excluding the specified [to] value.
 */
infix fun Int.until(to: Int): ClosedIntRange {
    if (to <= Int.MIN_VALUE) return ClosedIntRange.EMPTY
    return ClosedIntRange(this, to - 1)
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
fun Int.coerceAtMost(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}
