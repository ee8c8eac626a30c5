package com.quaveza;

public class Placeholder {
}
