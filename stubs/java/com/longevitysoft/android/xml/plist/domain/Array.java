/*
 * Stand-in for android-plist-parser (com.longevitysoft.android.xml.plist, not served by any
 * registry): the members that the app calls. The parsing itself is done by dd-plist.
 * A plist <array>.
 */
package com.longevitysoft.android.xml.plist.domain;

import java.util.ArrayList;

public class Array extends ArrayList<PListObject> implements PListObject {
}
