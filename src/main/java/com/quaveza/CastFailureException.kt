package com.quaveza

open class CastFailureException(message: String?) : ClassCastException(message) {
}
