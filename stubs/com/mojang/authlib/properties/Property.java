// Stand-in for Mojang's authlib, not the real one: only what the plugin calls.
package com.mojang.authlib.properties;

public class Property {
	
	private String name, value;
	
	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	
}
