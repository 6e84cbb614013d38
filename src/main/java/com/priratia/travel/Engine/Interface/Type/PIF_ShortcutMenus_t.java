/*
 * One inline array of eight ints; JNA sizes the struct from the array length, so it must equal the
 * native count.
 */
package com.priratia.travel.Engine.Interface.Type;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * 快捷菜单 - PIF_ShortcutMenus_t.java
 */
public class PIF_ShortcutMenus_t extends Structure {
    public int[] enShortcutMenuArray = new int[8];

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{
                "enShortcutMenuArray"
        });
    }
}
