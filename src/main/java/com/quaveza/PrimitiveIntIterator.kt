package com.quaveza

/** An iterator over ints without boxing (Kotlin's IntIterator). */
abstract class PrimitiveIntIterator : IntIterator()
