package com.quaveza;

/** Presenter of the personal info page; the page reads its data itself. */
public class PersonalInfoPresenter {
}
