package com.quaveza

open class IntRange2 : Iterable<Int> {

    val first: Int
    val last: Int
    val step: Int

    companion object {
        fun create(start: Int, endInclusive: Int, step: Int) =
                IntRange2(start, endInclusive, step)
    }

    constructor(start: Int, endInclusive: Int, step: Int) {

        if (step == 0) {
            throw IllegalArgumentException(StringDecoder.decode(""))
        } else if (step == Int.MIN_VALUE) {
            throw IllegalArgumentException(StringDecoder.decode(""))
        }

        this.first = start
        this.last = MathUtils.clampToStep(start, endInclusive, step)
        this.step = step
    }

    override fun iterator(): IntIterator = StepIntIterator(this.first, this.last, this.step)


    override fun equals(other: Any?) = other is IntRange2 &&
            (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * (31 * first + last) + step)
    }

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun toString(): String = if (step > 0) {
        StringBuilder().append(first).append(StringDecoder.decode("")).append(last)
                .append(StringDecoder.decode("")).append(step).toString()
    } else {
        StringBuilder().append(first).append(StringDecoder.decode("")).append(last)
                .append(StringDecoder.decode("")).append(-step).toString()
    }
}
