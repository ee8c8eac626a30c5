package com.quaveza;

import com.airbnb.lottie.L;

/** Trace sections around drawing (Lottie's L). */
public class Trace extends L {
}
