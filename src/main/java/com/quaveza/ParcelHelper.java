package com.quaveza;

import androidx.versionedparcelable.VersionedParcelable;
import android.os.Parcelable;
import android.support.annotation.RestrictTo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 按字段读写数据的抽象辅助类，VersionedParcelable 对象通过反射按类名写入和还原
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ParcelHelper {

    static {
        StringDecoder.resolve("");
    }

    public <T extends VersionedParcelable> T readVersionedOrDefault(T defaultValue, int fieldId) {
        return !this.isFieldPresent(fieldId)?defaultValue:this.<T>readVersioned();
    }

    public static Class loadClassFor(Class<? extends VersionedParcelable> versionedClass) throws ClassNotFoundException {
        String packageName = versionedClass.getPackage().getName();
        return Class.forName(String.format(StringDecoder.resolve(""), new Object[]{packageName, versionedClass.getSimpleName()}), false, versionedClass.getClassLoader());
    }

    public static <T extends VersionedParcelable> void writeToClass(T value, ParcelHelper helper) {
        try {
            Method writeMethod = getCoreClass(value).getDeclaredMethod(StringDecoder.resolve(""), new Class[]{value.getClass(), ParcelHelper.class});
            writeMethod.invoke(null, new Object[]{value, helper});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringDecoder.resolve(""), e);
        } catch (InvocationTargetException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw new RuntimeException(StringDecoder.resolve(""), e);
            }
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(StringDecoder.resolve(""), e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(StringDecoder.resolve(""), e);
        }
    }

    public int readIntOrDefault(int defaultValue, int fieldId) {
        return !this.isFieldPresent(fieldId)?defaultValue:this.readInt();
    }

    public abstract void writeField(int fieldId);

    public void writeVersionedField(VersionedParcelable value, int fieldId) {
        this.writeField(fieldId);
        this.writeVersioned(value);
    }

    public <T extends VersionedParcelable> T readVersioned() {
        String className = this.readString();
        if(className == null) {
            return null;
        } else {
            ParcelHelper helper = this.createHelper();
            return instantiate(className, helper);
        }
    }

    public static <T extends VersionedParcelable> Class getCoreClass(T value) throws ClassNotFoundException {
        return loadClassFor(value.getClass());
    }

    public boolean isStream() {
        return false;
    }

    public abstract ParcelHelper createHelper();

    public byte[] readBytesOrDefault(byte[] defaultValue, int fieldId) {
        return !this.isFieldPresent(fieldId)?defaultValue:this.readBytes();
    }

    public void writeVersioned(VersionedParcelable value) {
        if(value == null) {
            this.writeString((String)null);
        } else {
            this.writeClassName(value);
            ParcelHelper helper = this.createHelper();
            writeToClass(value, helper);
            helper.flush();
        }
    }

    public static <T extends VersionedParcelable> T instantiate(String className, ParcelHelper helper) {
        try {
            Class targetClass = Class.forName(className, true, ParcelHelper.class.getClassLoader());
            Method readMethod = targetClass.getDeclaredMethod(StringDecoder.resolve(""), new Class[]{ParcelHelper.class});
            return (T) readMethod.invoke(null, new Object[]{helper});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringDecoder.resolve(""), e);
        } catch (InvocationTargetException e) {
            if(e.getCause() instanceof RuntimeException) {
                throw (RuntimeException)e.getCause();
            } else {
                throw new RuntimeException(StringDecoder.resolve(""), e);
            }
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(StringDecoder.resolve(""), e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(StringDecoder.resolve(""), e);
        }
    }

    public void setFlags(boolean first, boolean second) {
    }

    public <T extends Parcelable> T readParcelableOrDefault(T defaultValue, int fieldId) {
        return !this.isFieldPresent(fieldId)?defaultValue:this.<T>readParcelable();
    }

    public final void writeClassName(VersionedParcelable value) {
        Class coreClass;
        try {
            coreClass = loadClassFor(value.getClass());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(value.getClass().getSimpleName() + StringDecoder.resolve(""), e);
        }

        this.writeString(coreClass.getName());
    }

    public abstract void writeString(String value);

    public abstract int readInt();

    public void writeByteArrayField(byte[] bytes, int fieldId) {
        this.writeField(fieldId);
        this.writeBytes(bytes);
    }

    public abstract String readString();

    public void writeStringField(String value, int fieldId) {
        this.writeField(fieldId);
        this.writeString(value);
    }

    public String readStringOrDefault(String defaultValue, int fieldId) {
        return !this.isFieldPresent(fieldId)?defaultValue:this.readString();
    }

    public abstract void writeInt(int value);

    public void writeIntField(int value, int fieldId) {
        this.writeField(fieldId);
        this.writeInt(value);
    }

    public void writeParcelableField(Parcelable value, int fieldId) {
        this.writeField(fieldId);
        this.writeParcelable(value);
    }

    public abstract void writeParcelable(Parcelable value);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void flush();

    public abstract boolean isFieldPresent(int fieldId);

    public abstract byte[] readBytes();

    public abstract void writeBytes(byte[] bytes);

}
