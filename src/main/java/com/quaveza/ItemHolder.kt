package com.quaveza

class ItemHolder(item: Sized) : BasePresenter3<Sized>(), ValueCallbackWithTaskData {
}
