/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 * An element of a property list.
 */
package com.longevitysoft.android.xml.plist.domain;

public interface PListObject {
}
