package com.quaveza;

import com.airbnb.lottie.L;

/** Lottie's debug log (Lottie's L). */
public class Logger7 extends L {
}
