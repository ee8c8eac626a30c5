package com.evremex.fwbattery.modules.main.base;

import android.support.v4.app.Fragment;

/** Plain base page of the app's fragments. */
public abstract class AbstractBaseFragment extends Fragment {
}
