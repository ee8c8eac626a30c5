package com.evremex.fwbattery.modules.content.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gdx.fengwo.battery.R;

/**
 * The article feed: a {@link FunListContentFragment} of the feed whose address is the setting
 * {@link #PREF_FEED_URL} (default preferences), or else the string resource mirror_article_list_url.
 */
public class FunContentFragment extends Fragment {

    /**
     * Key under default SharedPreferences. A stored value replaces the resource default.
     */
    public static final String PREF_FEED_URL = "mirror_article_list_url";

    /** @param name the page's name (the tag it is added under) */
    public static FunContentFragment getInstance(String name) {
        return new FunContentFragment();
    }

    /** The address of the feed's first page. */
    public static String getFeedUrl(Context context) {
        // The resource string is used only when the preference is absent.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_FEED_URL, context.getString(R.string.mirror_article_list_url));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mirror_fragment_fun_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation. After recreation the child fragment manager restores the list
        // fragment, and replacing it again would reset it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mirror_fun_content_list, FunListContentFragment.Companion.newInstance(1, getFeedUrl(requireContext())))
                    .commit();
        }
    }
}
