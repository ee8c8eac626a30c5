package com.quaveza

fun interface ValueProvider {
    operator fun invoke(): Any
}
