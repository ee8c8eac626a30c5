package com.quaveza;

/** View of the personal info page. */
public interface PersonalInfoView extends ViewContract {
}
