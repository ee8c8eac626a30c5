package com.quaveza

/** The charging animation setting: whether it is on, and the chosen animation (local file, url, page id). */
object PrefsAccessor {
    private const val KEY_ENABLED = "core_charge_anim_enabled"
    private const val KEY_PATH = "core_charge_anim_path"
    private const val KEY_URL = "core_charge_anim_url"
    private const val KEY_PAGE = "core_charge_anim_page"

    /** Whether the charging animation is switched on. */
    @JvmStatic
    fun getBooleanPref(): Boolean = PreferenceStore.getBoolean(KEY_ENABLED, false)

    /**
     * Changes only the switch; the chosen animation stays stored when turned off.
     */
    @JvmStatic
    fun setFlag(enabled: Boolean) = PreferenceStore.putBoolean(KEY_ENABLED, enabled)

    /** Local file of the chosen animation, "" when none was chosen. */
    @JvmStatic
    fun getConfigText(): String = PreferenceStore.getString(KEY_PATH, "")

    /** Url of the chosen animation. */
    @JvmStatic
    fun getStringPref(): String = PreferenceStore.getString(KEY_URL, "")

    @JvmStatic
    fun saveCredentials(localPath: String?, url: String, pageId: Any?) {
        // A null path or page is stored as an empty string, matching the readers' default.
        PreferenceStore.putString(KEY_PATH, localPath ?: "")
        PreferenceStore.putString(KEY_URL, url)
        // pageId may be any object; its toString is stored.
        PreferenceStore.putString(KEY_PAGE, pageId?.toString() ?: "")
    }
}
