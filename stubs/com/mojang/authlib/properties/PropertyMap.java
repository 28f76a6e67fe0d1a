// Stand-in for Mojang's authlib, not the real one: only what the plugin calls.
package com.mojang.authlib.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Properties by name, several to a name: get gives an empty collection for a missing name.
 */
public class PropertyMap {
	
	private HashMap<String, ArrayList<Property>> map = new HashMap<>();
	
	public Collection<Property> get(String name) {
		return map.containsKey(name) ? map.get(name) : new ArrayList<Property>();
	}
	
	public boolean put(String name, Property property) {
		if(!map.containsKey(name)) map.put(name, new ArrayList<Property>());
		return map.get(name).add(property);
	}
	
}
