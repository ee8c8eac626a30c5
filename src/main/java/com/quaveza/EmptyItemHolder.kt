package com.quaveza

open class EmptyItemHolder : LegacyBase()
