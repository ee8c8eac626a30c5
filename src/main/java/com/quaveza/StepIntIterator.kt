package com.quaveza

import java.util.NoSuchElementException

class StepIntIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
	private val finalElement = last
	private var hasNext = if (step > 0) first <= last else first >= last
	private var next = if (hasNext) first else finalElement

	override fun hasNext(): Boolean = hasNext

	override fun nextInt(): Int {
		val value = next
		if (value == finalElement) {
			if (!hasNext) throw NoSuchElementException()
			hasNext = false
		}
		else {
			next += step
		}
		return value
	}
}
