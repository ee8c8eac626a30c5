package com.quaveza;

/**
 * 适配器注册中心
 */
public final class TypeAdapterRegistry {
    //对象
    public static TypeAdapterRegistry instance;
    public ProviderSet primaryProviders;
    //按类型查找适配器时使用
    public ProviderSet adapterProviders;
    public ProviderSet arrayProviders;
    public ProviderSet extendedArrayProviders;
    public ProviderSet basicProviders;

    /**
     * 单例获取
     */
    public static TypeAdapterRegistry getInstance() {
        if (instance == null) {
            instance = new TypeAdapterRegistry();
        }

        return instance;
    }

    public TypeAdapterRegistry() {
        this.primaryProviders = new ProviderSet(new AlarmService[]{BuddyRequestTypeAdapter.INSTANCE, TargetClassAdapter.INSTANCE, CalendarTypeAdapter.INSTANCE, DateProvider.INSTANCE, IntProvider.INSTANCE, ObjectProvider.INSTANCE});
        this.adapterProviders = new ProviderSet(new AlarmService[]{ChronoPartialType.INSTANCE, BuddyRequestTypeAdapter.INSTANCE, TargetClassAdapter.INSTANCE, CalendarTypeAdapter.INSTANCE, DateProvider.INSTANCE, IntProvider.INSTANCE, ObjectProvider.INSTANCE});
        this.arrayProviders = new ProviderSet(new AlarmService[]{ArrayProvider.INSTANCE, CoinTypeAdapter.INSTANCE, TargetClassAdapter.INSTANCE, IntProvider.INSTANCE, ObjectProvider.INSTANCE});
        this.extendedArrayProviders = new ProviderSet(new AlarmService[]{ArrayProvider.INSTANCE, PeriodTypeAdapter.INSTANCE, CoinTypeAdapter.INSTANCE, TargetClassAdapter.INSTANCE, ObjectProvider.INSTANCE});
        this.basicProviders = new ProviderSet(new AlarmService[]{BuddyRequestTypeAdapter.INSTANCE, IntProvider.INSTANCE, ObjectProvider.INSTANCE});
    }

    //对象信息
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(EmojiEditText.getRever(""));
        builder.append(this.primaryProviders.size());
        builder.append(EmojiEditText.getRever(""));
        builder.append(this.adapterProviders.size());
        builder.append(EmojiEditText.getRever(""));
        builder.append(this.arrayProviders.size());
        builder.append(EmojiEditText.getRever(""));
        builder.append(this.extendedArrayProviders.size());
        builder.append(EmojiEditText.getRever(""));
        builder.append(this.basicProviders.size());
        builder.append(EmojiEditText.getRever(""));
        return builder.toString();
    }

    public TypeProvider getAdapter(Object clazz) {
        TypeProvider adapter = (TypeProvider) this.adapterProviders.readObject(clazz == null ? null : clazz.getClass());
        if (adapter == null) {
            throw new IllegalArgumentException(EmojiEditText.getRever("") + (clazz == null ? EmojiEditText.getRever("") : clazz.getClass().getName()));
        } else {
            return adapter;
        }
    }
}
