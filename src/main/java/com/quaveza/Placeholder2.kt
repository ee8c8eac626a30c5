package com.quaveza

object Placeholder2
