/*
 * Loads the StrategyGuide.plist asset once into a singleton and flattens it into one list of
 * Guidebean entries. For each name in First_Section_Title, it adds a heading bean with that title
 * name. It then adds one bean per dictionary in the matching First_Section array, carrying its
 * TITLE_CELL and DETAIL text. Callers get the shared instance, call GetPlistDatas with a Context,
 * then read the list through getTitle.
 */
package com.priratia.travel.util;

import android.content.Context;

import com.longevitysoft.android.xml.plist.PListXMLHandler;
import com.longevitysoft.android.xml.plist.PListXMLParser;
import com.longevitysoft.android.xml.plist.domain.Array;
import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PList;
import com.longevitysoft.android.xml.plist.domain.PListObject;
import com.priratia.travel.guide.guidebean.Guidebean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class GetGuidePlist {

	/**
	 * A flat list of headings and their entries in plist order. An empty list is what marks the
	 * data as not yet loaded.
	 */
	private ArrayList<Guidebean> title = new ArrayList<Guidebean>();
	private ArrayList<Guidebean> guidebeans_list;
	private static GetGuidePlist instance;

	public ArrayList<Guidebean> getTitle() {
		return title;
	}

	public ArrayList<Guidebean> getGuidebeans_list() {
		return guidebeans_list;
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance. GetPlistDatas itself
	 * is not synchronized.
	 */
	public static synchronized GetGuidePlist getInstance() {
		if (instance == null) {
			instance = new GetGuidePlist();
		}
		return instance;
	}
	public void  GetPlistDatas(Context context) {
		// Parsing runs only while the list is empty, so repeated calls reuse the data already
		// loaded.
		if (title.size() == 0) {
			PListXMLParser parser = new PListXMLParser();
			PListXMLHandler handler = new PListXMLHandler();
			parser.setHandler(handler);

			try {
				parser.parse(context.getAssets().open("StrategyGuide.plist"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			PList actualPList = ((PListXMLHandler) parser.getHandler())
					.getPlist();
			Dict root = (Dict) actualPList.getRootElement();
			Map<String, PListObject> contentmap = root.getConfigMap();
			Dict dic = (Dict) contentmap.get("First_Section");
			// The title array fixes the order of the sections. It also supplies the keys used to
			// find each section's entries in the First_Section dictionary.
			Array array = root.getConfigurationArray("First_Section_Title");

			for (int j = 0; j < array.size(); j++) {
				com.longevitysoft.android.xml.plist.domain.String guide = (com.longevitysoft.android.xml.plist.domain.String) array
						.get(j);
				guidebeans_list = new ArrayList<Guidebean>();
				String titleName = guide.getValue();
				Guidebean guidebean = new Guidebean();
				guidebean.setTitleName(titleName);
				title.add(guidebean);
				// Each title name doubles as the key into First_Section. For example, titles A and
				// B holding two and one entries produce the list A, A1, A2, B, B1.
				Array array1 = dic.getConfigurationArray(titleName);
				for (int i = 0; i < array1.size(); i++) {
					Dict content = (Dict) array1.get(i);
					Guidebean guidebean1 = new Guidebean();
					guidebean1.setTitleCell(content.getConfiguration(
							"TITLE_CELL").getValue());
					guidebean1.setDetails(content.getConfiguration("DETAIL")
							.getValue());
					title.add(guidebean1);
				}
			}
		}
	}
}
