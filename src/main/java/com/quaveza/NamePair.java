package com.quaveza;

public class NamePair {

        public String key;
        public String value;
    
        public NamePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    
        public String getValue() {
            return value;
        }
    
        public String getKey() {
            return key;
        }
    }
