package com.quaveza;

public class ColorUtil {
    public static float toLinear(float sc) {
        return sc <= 0.04045f ? (sc / 12.92f) : (float)Math.pow((sc + 0.055f) / 1.055f, 2.4f);
    }

    public static float toSrgb(float sc) {
        return sc <= 0.0031308f ? sc * 12.92f : (float)(1.055f * Math.pow(sc, 1/2.4f) - 0.055f);
    }

    public static int blendColors(float t, int color1, int color2) {
        int a1 = (color1 >> 24) & 0xFF, a2 = (color2 >> 24) & 0xFF;
        int r1 = (color1 >> 16) & 0xFF, r2 = (color2 >> 16) & 0xFF;
        int g1 = (color1 >> 8) & 0xFF, g2 = (color2 >> 8) & 0xFF;
        int b1 = (color1) & 0xFF, b2 = (color2) & 0xFF;

        float cr1 = toLinear(r1 / 255.0f), cr2 = toLinear(r2 / 255.0f);
        float cg1 = toLinear(g1 / 255.0f), cg2 = toLinear(g2 / 255.0f);
        float cb1 = toLinear(b1 / 255.0f), cb2 = toLinear(b2 / 255.0f);

        float ca1 = (a1 / 255.0f), ca2 = (a2 / 255.0f);
        float cor = toSrgb(cr1 + t * (cr2 - cr1)) * 255.0f;
        float cog = toSrgb(cg1 + t * (cg2 - cg1)) * 255.0f;
        float cob = toSrgb(cb1 + t * (cb2 - cb1)) * 255.0f;
        int roa = Math.round((ca1 + t * (ca2 - ca1)) * 255.0f);
        int ror = Math.round(cor), rog = Math.round(cog), rob = Math.round(cob);
        return (roa << 24) | (ror << 16) | (rog << 8) | rob;
    }

}
