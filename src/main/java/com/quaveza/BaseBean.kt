package com.quaveza

open class BaseBean : PlaceholderBase()
