/*
 * Holds one text keyed by a tag, and adds every instance to a shared static list so a loader can
 * overwrite all texts from lines of tags and values.
 */
package de.solriren.lobbyplus.gui;

import java.util.ArrayList;

public class CustomLanguageField {
	
	public static ArrayList<CustomLanguageField> allFields=new ArrayList<>();	
	public String text, tag;
	
	public CustomLanguageField(String defaultString, String tag) {
		this.text=defaultString;
		this.tag=tag;
		allFields.add(this);
	}
	
	public void load(ArrayList<String> inputs) {
		// lines have the form "TAG: value"
		for(String s : inputs) {
			String[] arr=s.split(": ", 2);
			if(arr.length<2) continue;
			String tagAttempt=arr[0];
			String val=arr[1];
			if(tagAttempt.equals(this.tag)) this.text=val;
		}
	}

}
