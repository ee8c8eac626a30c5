package com.quaveza;

/**
 * 反射操作的原始类对象
 */
public interface TypeInfo {
    /**
     * 获取原始对象的类对象
     * @return 返回类对象
     */
    Class<?> getType();

    /**
     * 返回父类的类型的对象
     * @return 父类类型对象
     */
    TypeInfo getSuperInfo();

    /**
     * 获取当前类类型的所有字段对象
     * @return 当前类对应的所有字段对象列表
     */
    SubscriberInfo[] getFields();
}
