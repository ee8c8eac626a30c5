package com.quaveza;

/** What an {@link ItemAdapter} hands the rows it binds. */
public interface BindCallback {
}
