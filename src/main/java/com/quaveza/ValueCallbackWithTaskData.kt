package com.quaveza

interface ValueCallbackWithTaskData : ResultCallback3<Sized>
