/*
 * Enum types that JNA passes to and from native calls as plain ints, each backed by one shared
 * reverse-lookup helper.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.FromNativeContext;
import com.sun.jna.NativeMapped;

/**
 * 枚举类型定义 - TypeDef.java
 * The enums are passed straight to native calls, so each one is NativeMapped and reaches C as its
 * int value.
 */
public class TypeDef {

    /**
     * Linear search that returns the constant whose boxed int value equals nativeValue, or null
     * when none matches; for example, a native 3 gives null because each enum here defines only 0.
     */
    private static Object fromValue(NativeMapped[] values, Object nativeValue) {
        for (NativeMapped value : values) {
            if (value.toNative().equals(nativeValue)) {
                return value;
            }
        }
        return null;
    }

    /** 目的点的计算参照属性 */
    public static enum PIF_CalcConditionEnum implements NativeMapped {
        /**
         * This is the only constant, so fromNative maps every native value other than 0 to null.
         */
        PIF_CALC_CONDITION_DEFAULT(0x0);

        /**
         * The int sent to native code; toNative boxes it to an Integer.
         */
        private int value;

        private PIF_CalcConditionEnum(int val) {
            this.value = val;
        }
        /**
         * The context is not used; the result depends only on the raw value.
         */
        public Object fromNative(Object nativeValue, FromNativeContext context) {
            return fromValue(values(), nativeValue);
        }
        public Object toNative() {
            return value;
        }
        /**
         * Integer tells JNA to pass this enum as a 32-bit C int.
         */
        public Class<?> nativeType() {
            return Integer.class;
        }
    }

    /** 道路种别 */
    public static enum PIF_RoadUniteKindEnum implements NativeMapped {
        /**
         * The only constant here, so any other native value converts to null.
         */
        PIF_ROAD_UNITE_KIND_DEFAULT(0x0);

        private int value;

        private PIF_RoadUniteKindEnum(int val) {
            this.value = val;
        }
        public Object fromNative(Object nativeValue, FromNativeContext context) {
            return fromValue(values(), nativeValue);
        }
        public Object toNative() {
            return value;
        }
        public Class<?> nativeType() {
            return Integer.class;
        }
    }

    /** point的子种别 */
    public static enum PIF_MemoSortKindEnum implements NativeMapped {
        /**
         * The only constant here, so any other native value converts to null.
         */
        PIF_MEMO_SORT_KIND_DEFAULT(0x0);

        private int value;

        private PIF_MemoSortKindEnum(int val) {
            this.value = val;
        }
        public Object fromNative(Object nativeValue, FromNativeContext context) {
            return fromValue(values(), nativeValue);
        }
        public Object toNative() {
            return value;
        }
        public Class<?> nativeType() {
            return Integer.class;
        }
    }

    /** 存储媒体种别 */
    public static enum PIF_UD_MediaKind implements NativeMapped {
        /**
         * The only constant here, so any other native value converts to null.
         */
        PIF_UD_MEDIA_KIND_DEFAULT(0x0);

        private int value;

        private PIF_UD_MediaKind(int val) {
            this.value = val;
        }
        public Object fromNative(Object nativeValue, FromNativeContext context) {
            return fromValue(values(), nativeValue);
        }
        public Object toNative() {
            return value;
        }
        public Class<?> nativeType() {
            return Integer.class;
        }
    }

    /** 输入履历的存储类型 */
    public static enum PIF_HistoryStorageTypeEnum implements NativeMapped {
        /**
         * The only constant here, so any other native value converts to null.
         */
        PIF_HISTORY_STORAGE_TYPE_DEFAULT(0x0);

        private int value;

        private PIF_HistoryStorageTypeEnum(int val) {
            this.value = val;
        }
        /**
         * Delegates to the shared linear search over values(), so a value with no matching
         * constant comes back as null.
         */
        public Object fromNative(Object nativeValue, FromNativeContext context) {
            return fromValue(values(), nativeValue);
        }
        public Object toNative() {
            return value;
        }
        public Class<?> nativeType() {
            return Integer.class;
        }
    }
}
