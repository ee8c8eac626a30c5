package com.quaveza

import kotlin.jvm.JvmStatic

object GroupedNumberFormat {
    @JvmStatic
    fun format(value: Int): String {
        var sb: StringBuffer
        val text = value.toString()
        val negative = text[0] == '-'
        var digits = if (negative) text.substring(1) else text
        val stringBuffer = StringBuffer()
        if (digits.length == 1) {
            stringBuffer.append(StringDecoder.decode("NxYI")).append(digits)
            sb = stringBuffer
        } else if (digits.length == 2) {
            stringBuffer.append(StringDecoder.decode("NxY=")).append(digits)
            sb = stringBuffer
        } else {
            // Digits before the last two are copied from the end, with a mark every three, then reversed
            val integerPart = digits.substring(0, digits.length - 2)
            var integerLength = integerPart.length
            var index = 1
            if (1 <= integerLength) {
                while (true) {
                    if ((index - 1) % 3 == 0 && index != 1) {
                        stringBuffer.append(StringDecoder.decode("Kw=="))
                    }
                    val digit = integerPart.substring(integerPart.length - index, (integerPart.length - index) + 1)
                    stringBuffer.append(digit)
                    if (index == integerLength) {
                        break
                    }
                    ++index
                }
            }
            stringBuffer.reverse().append(StringDecoder.decode("KQ==")).append(digits.substring(digits.length - 2))
            sb = stringBuffer
        }
        return if (negative) {
            '-'.toString() + sb
        } else {
            sb.toString()
        }
    }
}
