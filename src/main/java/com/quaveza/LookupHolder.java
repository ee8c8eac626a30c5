package com.quaveza;

public class LookupHolder extends CacheBackend{

    static{StringDecoder.resolve("");
    }
}
