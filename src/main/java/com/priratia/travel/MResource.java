/*
 * Looks up resource ids at run time by type and name through Resources.getIdentifier, under the
 * app's package name. Each public method fixes the resource type and returns 0 when no resource
 * has that name.
 */
package com.priratia.travel;

import android.content.Context;

/**
 * 按名称查找资源 id：用运行时的包名（应用 id），不经过 R。找不到时返回 0。
 */
public class MResource {

	public static int getLayoutId(Context context, String name) {
		return getIdByName(context, "layout", name);
	}

	public static int getId(Context context, String name) {
		return getIdByName(context, "id", name);
	}

	public static int getStringId(Context context, String name) {
		return getIdByName(context, "string", name);
	}

	public static int getColorId(Context context, String name) {
		return getIdByName(context, "color", name);
	}

	public static int getDrawableId(Context context, String name) {
		return getIdByName(context, "drawable", name);
	}

	public static int getMipmapId(Context context, String name) {
		return getIdByName(context, "mipmap", name);
	}

	public static int getStyleId(Context context, String name) {
		return getIdByName(context, "style", name);
	}

	/**
	 * getIdentifier takes the name, then the type, then the package; a lookup that finds nothing
	 * returns 0, which is not a valid resource id.
	 */
	private static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
