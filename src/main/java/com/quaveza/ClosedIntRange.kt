package com.quaveza

/** The ints from [start] to [endInclusive] by 1 (Kotlin's IntRange). */
class ClosedIntRange(start: Int, endInclusive: Int) : IntRange2(start, endInclusive, 1) {
    companion object {
        /**
         * The start is above the end, so it holds no ints.
         */
        val EMPTY = ClosedIntRange(1, 0)
    }
}
