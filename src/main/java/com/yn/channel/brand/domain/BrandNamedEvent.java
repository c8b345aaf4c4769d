/*
 * Immutable event carrying a brand's id and name, for creation and renames.
 */
package com.yn.channel.brand.domain;

public class BrandNamedEvent {
	public final String id;
	public final String name;

	public BrandNamedEvent(String id, String name) {
		this.id = id;
		this.name = name;
	}
}
