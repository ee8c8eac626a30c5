package com.quaveza;

public class IntStringPair {

    public int code = 0;
    public String value = "";

    public IntStringPair(int inputCode, String inputValue) {
        code = inputCode;
        value = inputValue;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntStringPair.class != obj.getClass()) {
            return false;
        }
        IntStringPair that = (IntStringPair) obj;
        if (this.code != that.code) {
            return false;
        }
        if (this.value != null) {
            return this.value.equals(that.value);
        } else {
            // this.value is null
            return that.value == null;
        }
    }

    @Override
    public int hashCode() {
        int result = 31 * this.code;
        return result + (this.value != null ? this.value.hashCode() : 0);
    }


}
