/*
 * Shortcut menu item codes held as an int array.
 */
package com.priratia.travel.api.routeguide.mode;

/**
 * 快捷菜单类
 */
public class ShortcutMenus {
    public int[] enShortcutMenuArray; // 【快捷菜单项】

    public int[] getEnShortcutMenuArray() {
        return enShortcutMenuArray;
    }

    public void setEnShortcutMenuArray(int[] enShortcutMenuArray) {
        this.enShortcutMenuArray = enShortcutMenuArray;
    }
}
