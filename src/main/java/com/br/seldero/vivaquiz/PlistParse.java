/*
 * Turns a plist resource into a list of string maps in one pass over the XML pull events. A dict
 * start opens a fresh map, a key remembers its text, a string stores its text under the last key,
 * and a dict end appends the map. Read errors become unchecked exceptions, and the parser is
 * closed in every case.
 */
package com.br.seldero.vivaquiz;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads an Apple-style plist from res/xml: an array of dict, each key followed by its string. Each
 * dict becomes one map in the returned list, which callers shuffle, remove from and clear.
 */
public class PlistParse {

	private Context context;

	public PlistParse(Context context) {
		this.context = context;
	}

	public List<HashMap<String, String>> getPlistValues(int xmlResId) {
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		XmlResourceParser parser = context.getResources().getXml(xmlResId);
		try {
			HashMap<String, String> dict = null;
			String key = null;
			// nextText moves the parser onto the closing tag of key or string, so next() steps
			// past that end tag.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					if (parser.getName().equals("dict"))
						dict = new HashMap<String, String>();
					else if (parser.getName().equals("key"))
						key = parser.nextText();
					else if (parser.getName().equals("string"))
						dict.put(key, parser.nextText());
				} else if (event == XmlPullParser.END_TAG && parser.getName().equals("dict")) {
					list.add(dict);
				}
			}
		} catch (XmlPullParserException | IOException e) {
			// Wrapping the checked errors spares callers a try block, and the message names the
			// resource id.
			throw new RuntimeException("Cannot read plist " + xmlResId, e);
		} finally {
			parser.close();
		}
		return list;
	}

}
