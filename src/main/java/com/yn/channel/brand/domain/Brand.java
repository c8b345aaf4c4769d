/*
 * Event-sourced aggregate: creating and renaming both only publish a BrandNamedEvent, and fields
 * change solely in the handler, so replaying stored events rebuilds id and name.
 */
package com.yn.channel.brand.domain;

import static org.axonframework.commandhandling.model.AggregateLifecycle.apply;

import java.io.Serializable;

import org.axonframework.commandhandling.model.AggregateIdentifier;
import org.axonframework.eventsourcing.EventSourcingHandler;

public class Brand implements Serializable {
	@AggregateIdentifier
	private String id;
	private String name;

	/**
	 * Lets the framework instantiate an empty aggregate before replaying events into it.
	 */
	public Brand() {
	}

	public Brand(String id, String name) {
		apply(new BrandNamedEvent(id, name));
	}

	/**
	 * Reuses the current id, so it must run on a loaded aggregate.
	 */
	public void rename(String name) {
		apply(new BrandNamedEvent(id, name));
	}

	@EventSourcingHandler
	public void on(BrandNamedEvent event) {
		id = event.id;
		name = event.name;
	}

	public String getName() {
		return name;
	}
}
